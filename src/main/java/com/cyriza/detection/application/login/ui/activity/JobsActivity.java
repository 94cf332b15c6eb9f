/*
 * Shows the job list as a pick screen opened for a result. Tapping a row stores the job's ID under
 * "jobs", returns result code 1 and closes. initView hands the adapter the presenter's list, shows
 * loading and starts the request. The retry button repeats the loading and request steps.
 */
package com.cyriza.detection.application.login.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.adapter.JobsAdapter;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.application.login.presenter.JobsPresenter;
import com.cyriza.detection.application.login.view.JobsView;
import com.cyriza.detection.application.login.view.OnJobsListener;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.SPUtils;
import com.lqr.recyclerview.LQRRecyclerView;

public class JobsActivity extends BaseMvpActivity<JobsPresenter> implements JobsView {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.content_view)
    LQRRecyclerView recyclerView;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;
    JobsAdapter adapter;

    @Override
    public JobsPresenter createPresenter() {
        return new JobsPresenter(this);
    }

    @Override
    public void initView() {
        setTitle(toolbar, "选择岗位");
        // The adapter reads presenter.getDatas() directly, so appended rows appear after
        // notifyAdapter.
        adapter = new JobsAdapter(this, R.layout.item_jobs, presenter.getDatas(), new OnJobsListener() {
            @Override
            public void onClick(JobsBean jobsBean) {
                // Only the ID is stored. LoginActivity shows it in its job field on request code 1
                // with result 1 and later sends that text as the job value.
                SPUtils.setString("jobs", jobsBean.getSID());
                setResult(1);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // Loading is shown first; the presenter's callback replaces it with content, empty, error
        // or no-network.
        muView.showLoading();
        presenter.getJobs();
        muView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                muView.showLoading();
                presenter.getJobs();
            }
        });
    }

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jobs;
    }

    @Override
    public void notifyAdapter() {
        // Called by the presenter right after rows are added to the shared list.
        adapter.notifyDataSetChanged();
    }
}
