/*
 * Shows a paged history list with pull-to-refresh and load-more, and reloads it with filters
 * returned by FilterActivity. Both gestures forward to HistoryPresenter, which reports back
 * through notifyAdapter, finishLoadMore, finishRefresh and loadMoreEnd. jobs, startTime and
 * endTime hold the current filter. They are null on the first load and afterwards hold whatever
 * the last accepted filter result carried. The retry button and each filter result repeat
 * getHistory with those fields.
 */
package com.cyriza.detection.application.history.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.history.adapter.HistoryAdapter;
import com.cyriza.detection.application.history.presenter.HistoryPresenter;
import com.cyriza.detection.application.history.view.HistoryView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.ActivityUtils;
import com.lqr.recyclerview.LQRRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @name HistoryActivity
 * @package com.cyriza.detection.application.history.ui.activity
 */
public class HistoryActivity extends BaseMvpActivity<HistoryPresenter> implements HistoryView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    LQRRecyclerView recyclerView;
    @BindView(R.id.content_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;

    HistoryAdapter adapter;

    /**
     * Null until a filter result arrives, so the first getHistory call receives three nulls.
     */
    private String startTime;
    private String endTime;
    private String jobs;

    @Override
    public int getLayoutID() {
        return R.layout.activity_history;
    }

    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public void initView() {
        setTitle(toolbar,"历史记录","筛选");
        adapter = new HistoryAdapter(this,R.layout.item_history,presenter.getDatas());
        recyclerView.setAdapter(adapter);
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.getMore();
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, which loadMoreEnd may have turned off, before the list
                // restarts from the refresh.
                refreshView.setLoadmoreFinished(false);
                presenter.getRefresh();
            }
        });
        muView.showLoading();
        presenter.getHistory(jobs,startTime,endTime);
        // Retry repeats the last query with the current filter values, not the initial ones.
        muView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muView.showLoading();
                presenter.getHistory(jobs,startTime,endTime);
            }
        });

    }

    @OnClick(R.id.action_text_right)
    public void onViewClicked() {
        // Request code 1 here must match the check in onActivityResult.
        ActivityUtils.startActivityForResult(this, FilterActivity.class,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of FilterActivity gives RESULT_CANCELED (0) and no data, so the filters and
        // list stay unchanged; only code 1 with an Intent triggers a reload.
        if(requestCode==1&&resultCode==1&&data!=null)
        {
            // All three values are replaced; a missing extra becomes null.
            jobs=data.getStringExtra("JOBS");
            startTime=data.getStringExtra("START");
            endTime=data.getStringExtra("END");
            muView.showLoading();
            presenter.getHistory(jobs,startTime,endTime);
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
        // Stops further load-more calls until a refresh turns it back on.
        refreshView.setLoadmoreFinished(true);
    }
}
