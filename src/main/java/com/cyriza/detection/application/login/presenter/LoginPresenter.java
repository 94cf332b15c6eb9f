/*
 * Validates the login form, sends the name and password through LoginModel, and saves the user in
 * shared preferences before telling the view it succeeded. The three checks run in order and stop
 * at the first empty field with a toast. No dialog or request starts until all three are filled.
 * The progress dialog opened before the request is closed on every outcome, carrying the message
 * on errors and failures.
 */
package com.cyriza.detection.application.login.presenter;

import android.text.TextUtils;

import com.cyriza.detection.application.login.model.LoginModel;
import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.application.login.view.LoginView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.SPUtils;

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {

    public LoginPresenter(LoginView listener) {
        super(listener);
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel();
    }


    /**
     * jobs is checked only for being non-empty; model.login receives just the name and password.
     */
    public void login(final String userName, final String pwd, String jobs) {
        if (TextUtils.isEmpty(userName)) {
            listener.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            listener.showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(jobs)) {
            listener.showToast("请选择岗位");
            return;
        }
        listener.showDialog("登陆中，请稍候...");
        model.login(userName, pwd, new OnServerListener<UserBean>() {
            @Override
            public void onSuccess(final UserBean userBean) {
                // The name is saved on every successful login, so LoginActivity prefills it next
                // time whatever the remember setting is.
                SPUtils.setString("userName", userName);
                // isrember is written by LoginActivity's checkbox. When it is off, an empty string
                // overwrites any password remembered earlier, so unchecking takes effect at the
                // next successful login.
                if (SPUtils.getBoolean("isrember", false)) {
                    SPUtils.setString("pwd", pwd);
                } else {
                    SPUtils.setString("pwd", "");
                }
                // 存储用户信息
                SPUtils.setUserInfo(userBean);
                listener.hideDialog();
                listener.loginSuccess();
            }

            @Override
            public void onError(String error) {
                // Errors and network failures both close the dialog with their message, and the
                // user stays on the login screen.
                listener.hideDialog(error);
            }

            @Override
            public void onFail(String fail) {
                listener.hideDialog(fail);
            }

        });
    }


}
