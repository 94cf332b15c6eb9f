/*
 * View contract for a paged list screen: redraw the adapter, close the refresh and load-more
 * indicators, and mark that no more pages remain.
 */
package com.cyriza.detection.application.history.view;

import com.cyriza.detection.base.mvp.BaseView;

public interface HistoryView extends BaseView {

    void notifyAdapter();

    void finishRefresh();

    void finishLoadMore();

    void loadMoreEnd();

}
