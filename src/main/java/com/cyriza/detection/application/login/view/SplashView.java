/*
 * Adds onSuccess to BaseView, for the presenter to report that its work has finished.
 */
package com.cyriza.detection.application.login.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface SplashView extends BaseView {

    void onSuccess();
}
