/*
 * Fetches the server time at startup, stores its distance from the device clock under the key
 * "diffence", and then lets the splash screen move on. Every outcome calls the view's onSuccess,
 * including errors and network failures, so startup never stalls on the server. Only a successful
 * reply updates the stored offset.
 */
package com.cyriza.detection.application.login.presenter;

import com.cyriza.detection.application.login.model.SplashModel;
import com.cyriza.detection.application.login.view.SplashView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.SPUtils;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> {

    public SplashPresenter(SplashView listener) {
        super(listener);
    }

    @Override
    public SplashModel createModel() {
        return new SplashModel();
    }


    public void getTime() {
        model.getTime(new OnServerListener<Long>() {
            @Override
            public void onSuccess(Long datetime) {
                Long currentstamps = DateUtils.getCurrentStamps();
                // The server value goes through its string form into string2Timestamps, which
                // yields the stamp compared with the device's.
                Long serverstamps = DateUtils.string2Timestamps(String.valueOf(datetime));
                Long difference;
                // If either stamp is null, unboxing for the subtraction throws and the catch
                // stores 0, meaning no correction. Example: server 1000500 and device 1000000 give
                // 500, so the server is 500 ahead.
                try {
                    difference = serverstamps - currentstamps;
                } catch (Exception e) {
                    e.getStackTrace();
                    difference = 0l;
                }

                // Readers of this offset must use the same key spelling, "diffence".
                SPUtils.setLong("diffence", difference);
                listener.onSuccess();
            }

            @Override
            public void onError(String error) {
                // Errors and failures skip storing an offset but still let startup continue.
                listener.onSuccess();
            }

            @Override
            public void onFail(String fail) {
                listener.onSuccess();
            }

        });
    }


}
