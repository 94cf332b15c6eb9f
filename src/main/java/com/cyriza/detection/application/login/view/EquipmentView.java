/*
 * Adds notifyAdapter to BaseView, for a presenter to call once the list data has changed.
 */
package com.cyriza.detection.application.login.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface EquipmentView extends BaseView {

    void notifyAdapter();
}
