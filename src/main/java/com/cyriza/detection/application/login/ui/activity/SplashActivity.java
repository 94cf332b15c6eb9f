/*
 * Splash screen that asks SplashPresenter for the server time once its view is set up, then opens
 * LoginActivity and finishes itself when the presenter reports back. The presenter calls onSuccess
 * on errors and failures too, so the login screen follows every completed request.
 */
package com.cyriza.detection.application.login.ui.activity;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.presenter.SplashPresenter;
import com.cyriza.detection.application.login.view.SplashView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.ActivityUtils;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashView {

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        presenter.getTime();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    public void onSuccess() {
        // The splash is finished as the login screen starts, so it is not returned to.
        ActivityUtils.startActivityAndFinish(SplashActivity.this,LoginActivity.class);
    }


}
