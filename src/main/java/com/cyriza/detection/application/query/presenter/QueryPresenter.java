/*
 * Keeps the filters, the page number and the list of records that the query screen and its adapter
 * share, and drives three request flows through QueryModel. getRequest starts a new query that
 * replaces the list. getRefresh re-runs the last stored filters from page 1. getMore appends the
 * next page. getRefresh and getMore reuse whatever filters getRequest last stored. Each flow
 * reports back through the view's loading, content, empty, error and no-network states.
 */
package com.cyriza.detection.application.query.presenter;

import com.cyriza.detection.application.query.model.QueryModel;
import com.cyriza.detection.application.query.pojo.QueryBean;
import com.cyriza.detection.application.query.view.QueryView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class QueryPresenter extends BasePresenter<QueryView, QueryModel> {

    private int page = 1;
    private String itemName, startTime, endTime;
    /**
     * The same list instance is handed to QueryAdapter, so it is cleared and refilled in place and
     * never replaced. Assigning a new list would leave the adapter showing the old one.
     */
    private List<QueryBean> datas = new ArrayList<>();

    public List<QueryBean> getDatas() {
        return datas;
    }

    public QueryPresenter(QueryView queryView) {
        super(queryView);
    }

    @Override
    public QueryModel createModel() {
        return new QueryModel();
    }

    public void getRequest(String itemName, String startTime, String endTime) {
        this.itemName = itemName;
        this.startTime = startTime;
        this.endTime = endTime;
        // Resetting to 1 makes a new filter start from the first page, even after several
        // load-mores have raised page.
        this.page = 1;
        model.getRequest(page, itemName, startTime, endTime, new OnServerListener<List<QueryBean>>() {
            @Override
            public void onSuccess(List<QueryBean> data) {
                // A non-empty page replaces the old rows. An empty page shows the empty state but
                // leaves the previous rows in datas.
                if (data != null && data.size() > 0) {
                    datas.clear();
                    datas.addAll(data);
                    listener.notifyAdapter();
                    listener.showContent();
                } else if (data != null && data.size() == 0) {
                    listener.showEmpty();
                } else {
                    listener.showError(null);
                }
            }

            @Override
            public void onError(String err) {
                listener.showError(err);
            }

            @Override
            public void onFail(String err) {
                listener.showNoNetwork();
            }
        });
    }

    public void getRefresh() {
        // Every branch below calls finishRefresh first, so the pull indicator stops whatever the
        // outcome.
        this.page = 1;
        model.getRequest(page, itemName, startTime, endTime, new OnServerListener<List<QueryBean>>() {
            @Override
            public void onSuccess(List<QueryBean> data) {
                if (data != null && data.size() > 0) {
                    datas.clear();
                    datas.addAll(data);
                    listener.notifyAdapter();
                    listener.finishRefresh();
                } else if (data != null && data.size() == 0) {
                    listener.finishRefresh();
                    listener.showEmpty();
                } else {
                    listener.finishRefresh();
                    listener.showError(null);
                }
            }

            @Override
            public void onError(String err) {
                listener.finishRefresh();
                listener.showError(err);
            }

            @Override
            public void onFail(String err) {
                listener.finishRefresh();
                listener.showNoNetwork();
            }
        });
    }

    /**
     * Pre-increment means the first load-more after a query or refresh asks for page 2. A failed
     * load-more steps the page back, so the next one asks for it again.
     */
    public void getMore() {
        model.getRequest(++page, itemName, startTime, endTime, new OnServerListener<List<QueryBean>>() {
            @Override
            public void onSuccess(List<QueryBean> data) {
                // A null or empty page is taken as the end of the list: the footer stops and
                // load-more is switched off until the activity's refresh handler turns it back on.
                if (data != null && data.size() > 0) {
                    datas.addAll(data);
                    listener.notifyAdapter();
                    listener.finishLoadMore();
                } else {
                    listener.finishLoadMore();
                    listener.loadMoreEnd();
                }
            }

            @Override
            public void onError(String err) {
                // Neither failure path changes the status view, so the rows already loaded stay on
                // screen.
                page--;
                listener.finishLoadMore();
            }

            @Override
            public void onFail(String err) {
                page--;
                listener.finishLoadMore();
            }
        });
    }
}
