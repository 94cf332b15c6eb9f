/*
 * Adds to BaseView: refresh the list, show a plate value, and report a submit's success data or
 * failure message.
 */
package com.cyriza.detection.application.scan.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface CheckView extends BaseView {

    void notifyAdapter();

    void setPlate(String sCheID);

    void submitSuccess(String data);

    void submitFail(String msg);
}
