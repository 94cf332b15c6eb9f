/*
 * Binds each JobsBean into a recycler row, showing its id and name, and passes a tap on the row to
 * the OnJobsListener given at construction.
 */
package com.cyriza.detection.application.login.adapter;

import android.content.Context;
import android.view.View;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.application.login.view.OnJobsListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class JobsAdapter extends CommonAdapter<JobsBean> {

    private OnJobsListener listener;

    /**
     * The listener is kept as given; a null one is only noticed when a row is tapped.
     */
    public JobsAdapter(Context context, int layoutId, List<JobsBean> datas, OnJobsListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final JobsBean jobsBean, int position) {
        holder.setText(R.id.jobs_tv, jobsBean.getSID());
        holder.setText(R.id.name_tv, jobsBean.getSName());
        // A new click listener is set on every bind, so a recycled row always reports the bean it
        // currently shows.
        holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(jobsBean);
            }
        });
    }
}
