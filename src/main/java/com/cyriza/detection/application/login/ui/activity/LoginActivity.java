/*
 * Login screen that prefills saved values from shared preferences and opens the job and equipment
 * pick screens for a result. It also shows the server-address dialog and forwards the form to
 * LoginPresenter. The pick screens send their choice through preferences and return result code 1.
 * onActivityResult then reads the matching key by request code, 1 for jobs and 2 for equipment.
 * The remember checkbox writes "isrember" as soon as it changes, and LoginPresenter reads that
 * flag after a successful login. On success this screen starts MainActivity and finishes.
 */
package com.cyriza.detection.application.login.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.dialog.SetIpDialog;
import com.cyriza.detection.application.login.presenter.LoginPresenter;
import com.cyriza.detection.application.login.view.LoginView;
import com.cyriza.detection.application.main.MainActivity;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.ActivityUtils;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.view.MaterialCheckBox;
import com.cyriza.detection.base.view.ShopAnimatorView;
import com.jaeger.library.StatusBarUtil;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.back_layout)
    ShopAnimatorView backLayout;
    @BindView(R.id.user_et)
    EditText userEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.equipment_tv)
    TextView equipmentTv;
    @BindView(R.id.rember_mcb)
    MaterialCheckBox remberMcb;

    SetIpDialog setIpDialog;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initView() {
        // The saved name is restored whatever the remember setting is.
        userEt.setText(SPUtils.getString("userName", ""));
        // The password is restored only with the remember flag on, matching LoginPresenter, which
        // keeps it only in that case.
        if (SPUtils.getBoolean("isrember", false)) {
            remberMcb.setChecked(true);
            pwdEt.setText(SPUtils.getString("pwd", ""));
        }
        remberMcb.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View checkBox, boolean isChecked) {
                // The flag is saved immediately, not at login. A password stored earlier stays in
                // preferences until the next successful login overwrites it.
                if (isChecked) {
                    SPUtils.setBoolen("isrember", true);
                } else {
                    SPUtils.setBoolen("isrember", false);
                }
            }
        });
        // With a null default an unset key leaves the layout's text untouched. When set, the field
        // shows the stored job ID exactly as saved.
        String jobs = SPUtils.getString("jobs", null);
        if (!TextUtils.isEmpty(jobs)) {
            positionTv.setText(jobs);
        }
        // The equipment field shows the saved name, while the ID stays in preferences under
        // "equipment".
        String equipment_name = SPUtils.getString("equipment_name", null);
        if (!TextUtils.isEmpty(equipment_name)) {
            equipmentTv.setText(equipment_name);
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.position_layout, R.id.login_btn, R.id.set_btn, R.id.equipment_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.position_layout:
                ActivityUtils.startActivityForResult(this, JobsActivity.class, 1);
                break;
            case R.id.login_btn:
                String userName = userEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                // The job value is read back from positionTv's text rather than from preferences,
                // and the presenter only checks that it is non-empty.
                String jobs = positionTv.getText().toString().trim();
                presenter.login(userName, pwd, jobs);
                break;
            case R.id.set_btn:
                // The dialog is built once with backLayout and reused. backLayout's show animation
                // starts before the dialog appears at the bottom centre of contentLayout.
                if (setIpDialog == null) {
                    setIpDialog = new SetIpDialog(this, backLayout);
                }
                backLayout.startShowAnim();
                setIpDialog.showAtLocation(contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.equipment_layout:
                ActivityUtils.startActivityForResult(this, EquipmentActivity.class, 2);
                break;
        }
    }

    @Override
    public void loginSuccess() {
        ActivityUtils.startActivityAndFinish(LoginActivity.this, MainActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: tapping a job row returns request 1 with result 1, so positionTv reloads from
        // "jobs". Leaving the pick screen with back returns a result other than 1, so nothing
        // changes.
        if (requestCode == 1 && resultCode == 1) {
            positionTv.setText(SPUtils.getString("jobs", ""));
        }
        if (requestCode == 2 && resultCode == 1) {
            equipmentTv.setText(SPUtils.getString("equipment_name", ""));
        }
    }
}
