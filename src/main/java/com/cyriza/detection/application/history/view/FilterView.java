/*
 * View contract whose one callback tells the implementer to refresh its list adapter after the
 * filter data changes.
 */
package com.cyriza.detection.application.history.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface FilterView extends BaseView {

    void notifyAdapter();
}
