/*
 * Callbacks for a list screen: redraw its adapter and end the refresh and load-more states.
 */
package com.cyriza.detection.application.query.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface QueryView extends BaseView {
    void notifyAdapter();

    void finishRefresh();

    void finishLoadMore();

    void loadMoreEnd();
}
