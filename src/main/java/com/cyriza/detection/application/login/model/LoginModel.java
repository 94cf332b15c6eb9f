/*
 * Logs a user in. It resets the base model's address, sends the user name with an MD5 hash of the
 * password to the user API with method loginV2, and gives the parsed user info or an error to the
 * OnServerListener.
 */
package com.cyriza.detection.application.login.model;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.UserBean;
import com.cyriza.detection.application.login.pojo.UserPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.MD5Util;

import java.util.Calendar;

public class LoginModel extends BaseModel {

    public void login(String user, String password, final OnServerListener<UserBean> onServerListener) {
        // This runs before baseUrl is read below, so whatever reSetIP changes in the base model
        // already applies to this request's URL.
        super.reSetIP();
        String publicUrl = baseUrl + "api/user.ashx";
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE) % 10;
        int hour = calendar.get(Calendar.HOUR_OF_DAY) % 10;

        httpUtils.setParameter("method", "loginV2");
        httpUtils.setParameter("user", user);
        // Only the MD5Util hash of the password is sent; the plain text never goes into the
        // parameters.
        httpUtils.setParameter("pass", MD5Util.getMD5(password));
        httpUtils.getRequestNoParam(HTTP.GET, publicUrl, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String result) {
                UserPojo userPojo = JSON.parseObject(result, UserPojo.class);
                // Error 0 yields the userInfo object, which may be null if the reply has none. A
                // non-zero code passes on the server's message. A body that parses to null yields
                // the do_fail string.
                if (userPojo != null && userPojo.getError() == 0) {
                    onServerListener.onSuccess(userPojo.getUserInfo());
                } else if (userPojo != null && userPojo.getError() != 0) {
                    onServerListener.onError(userPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }
}
