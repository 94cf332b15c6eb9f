/*
 * Adds loginSuccess to BaseView, which the presenter calls once login has completed.
 */
package com.cyriza.detection.application.login.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface LoginView extends BaseView {

    void loginSuccess();
}
