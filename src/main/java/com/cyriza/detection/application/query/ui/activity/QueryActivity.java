/*
 * Shows the paged list of the user's query-log records and lets the user filter it. The activity
 * holds the current filters and passes them to QueryPresenter. The presenter fills the list the
 * adapter was built on and calls back through QueryView to refresh the adapter or switch the
 * status view. Pull-to-refresh maps to getRefresh and load-more maps to getMore. New filters come
 * back from FiltrateActivity through onActivityResult and start a fresh query from page one.
 */
package com.cyriza.detection.application.query.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.query.adapter.QueryAdapter;
import com.cyriza.detection.application.query.presenter.QueryPresenter;
import com.cyriza.detection.application.query.view.QueryView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.ActivityUtils;
import com.lqr.recyclerview.LQRRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QueryActivity extends BaseMvpActivity<QueryPresenter> implements QueryView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    LQRRecyclerView recyclerView;
    @BindView(R.id.content_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;
    QueryAdapter adapter;

    /**
     * All three are null on first launch, so the first query is sent without item or date filters.
     */
    private String itemName, startTime, endTime;

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public QueryPresenter createPresenter() {
        return new QueryPresenter(this);
    }

    @Override
    public void initView() {
        setTitle(toolbar, "项目查询", "筛选");
        // The presenter's list is passed in directly, so notifyAdapter only has to tell the
        // adapter that the list changed.
        adapter = new QueryAdapter(this, R.layout.item_query, presenter.getDatas());
        recyclerView.setAdapter(adapter);
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.getMore();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled before refreshing, because loadMoreEnd switches it off
                // once a page comes back empty.
                refreshView.setLoadmoreFinished(false);
                presenter.getRefresh();
            }
        });
        // The loading state is shown before the first request, and the presenter's callbacks
        // replace it with content, empty, error or no-network.
        muView.showLoading();
        presenter.getRequest(itemName, startTime, endTime);
        muView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs a full query with the current filters rather than a refresh, so the
                // loading state shows and the list is replaced from page one.
                muView.showLoading();
                presenter.getRequest(itemName, startTime, endTime);
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_query;
    }

    @OnClick({R.id.action_text_right})
    public void onViewClicked() {
        // Request code 1 matches the check in onActivityResult.
        ActivityUtils.startActivityForResult(this, FiltrateActivity.class, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the confirm path of FiltrateActivity sets result code 1, so backing out keeps the
        // current filters and list.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                // A date that was never picked comes back as null, and a date that was cleared
                // comes back empty. QueryModel treats both as no filter.
                this.itemName = data.getStringExtra("JOBS");
                this.startTime = data.getStringExtra("START");
                this.endTime = data.getStringExtra("END");
                muView.showLoading();
                presenter.getRequest(itemName, startTime, endTime);
            }
        }
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        refreshView.finishLoadmore();
    }

    @Override
    public void finishRefresh() {
        refreshView.finishRefresh();
    }

    @Override
    public void loadMoreEnd() {
        refreshView.setLoadmoreFinished(true);
    }
}
