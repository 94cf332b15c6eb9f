/*
 * Asks the datetime API for the server's current time and gives it to the OnServerListener as a
 * long.
 */
package com.cyriza.detection.application.login.model;

import android.text.TextUtils;

import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;

public class SplashModel extends BaseModel {

    public void getTime(final OnServerListener<Long> onServerListener) {
        String publicUrl = baseUrl + "api/datetime.ashx?";
        httpUtils.setParameter("method", "now");
        httpUtils.getRequestNoParam(HTTP.GET, publicUrl, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String result) {
                // An empty body gives 0 instead of an error. A numeric body such as "12345" gives
                // 12345L. A non-numeric body throws NumberFormatException from parseLong inside
                // this callback.
                if (!TextUtils.isEmpty(result)) {
                    long time = Long.parseLong(result);
                    onServerListener.onSuccess(time);
                } else {
                    onServerListener.onSuccess(0l);
                }
            }
        });
    }
}
