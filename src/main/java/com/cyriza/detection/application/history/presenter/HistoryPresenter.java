/*
 * Keeps the history list shown on screen, together with the filter and the page cursor used to
 * fetch it. getHistory sets a new filter and loads page 1, getRefresh reloads page 1 with the
 * stored filter, and getMore appends the next page. All three go through HistoryModel and report
 * back through listener. Until getHistory runs, jobs, startTime and endTime are null, so the other
 * two calls send no jobs or date parameters.
 */
package com.cyriza.detection.application.history.presenter;

import com.cyriza.detection.application.history.model.HistoryModel;
import com.cyriza.detection.application.history.pojo.RecordBean;
import com.cyriza.detection.application.history.view.HistoryView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenter extends BasePresenter<HistoryView, HistoryModel> {
    /**
     * Each page request replaces or appends to this list in place. Any adapter built on the same
     * list therefore sees the changes once notifyAdapter is called.
     */
    private List<RecordBean> datas = new ArrayList<>();
    private String jobs;
    private String startTime;
    private String endTime;
    /**
     * Holds the last page number requested. Each first-page load resets it to 1.
     */
    private int page = 1;

    public HistoryPresenter(HistoryView view) {
        super(view);
    }

    @Override
    public HistoryModel createModel() {
        return new HistoryModel();
    }

    public void getHistory(String jobs, String start, String end) {
        this.jobs = jobs;
        this.startTime = start;
        this.endTime = end;
        page = 1;
        model.getHistory(1, jobs, start, end, new OnServerListener<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> list) {
                if (list != null && list.size() > 0) {
                    // The list is replaced only when rows arrive. An empty or failed response
                    // leaves the previous rows in datas while the empty or error view is shown.
                    datas.clear();
                    datas.addAll(list);
                    listener.notifyAdapter();
                    listener.showContent();
                } else {
                    if (list != null && list.size() == 0) {
                        listener.showEmpty();
                    } else {
                        // A null list reaches showError with a null message, whereas
                        // FilterPresenter supplies the do_fail text in this case.
                        listener.showError(null);
                    }
                }
            }

            @Override
            public void onError(String message) {
                listener.showError(message);
            }

            @Override
            public void onFail(String message) {
                listener.showNoNetwork();
            }
        });
    }

    /**
     * Makes the same first-page request as getHistory but with the stored filter. Every success,
     * error and failure path calls finishRefresh, so the refresh indicator is always stopped.
     */
    public void getRefresh() {
        page = 1;
        model.getHistory(page, jobs, startTime, endTime, new OnServerListener<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> list) {
                if (list != null && list.size() > 0) {
                    datas.clear();
                    datas.addAll(list);
                    listener.notifyAdapter();
                    listener.finishRefresh();
                } else {
                    if (list != null && list.size() == 0) {
                        listener.finishRefresh();
                        listener.showEmpty();
                    } else {
                        listener.finishRefresh();
                        listener.showError(null);
                    }
                }
            }

            @Override
            public void onError(String message) {
                listener.finishRefresh();
                listener.showError(message);
            }

            @Override
            public void onFail(String message) {
                listener.finishRefresh();
                listener.showNoNetwork();
            }
        });
    }

    public void getMore() {
        // Pre-increment requests the next page, for example page 2 after a first load. The counter
        // is advanced before the result arrives and stepped back if the request fails.
        model.getHistory(++page, jobs, startTime, endTime, new OnServerListener<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> list) {
                // An empty or null page ends loading through loadMoreEnd without stepping page
                // back. For example, after pages 1 and 2, an empty page 3 leaves page at 3.
                if (list != null && list.size() > 0) {
                    // Appends without clearing, so rows from earlier pages stay ahead of the new
                    // ones.
                    datas.addAll(list);
                    listener.notifyAdapter();
                    listener.finishLoadMore();
                } else {
                    listener.finishLoadMore();
                    listener.loadMoreEnd();
                }
            }

            // Errors stop the load-more indicator, so the next load-more asks for the same page.
            // No error view replaces the rows already shown.
            @Override
            public void onError(String message) {
                page--;
                listener.finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                page--;
                listener.finishLoadMore();
            }
        });
    }

    /**
     * Returns the live list itself, not a copy, so callers see every later update.
     */
    public List<RecordBean> getDatas() {
        return datas;
    }
}
