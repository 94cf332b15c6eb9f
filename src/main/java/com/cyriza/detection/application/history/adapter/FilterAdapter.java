/*
 * Binds JobsBean rows into a RecyclerView list and lets the user select at most one of them.
 * Selection is stored in each bean's selected flag rather than in the adapter, so convert redraws
 * from those flags after every notifyDataSetChanged.
 */
package com.cyriza.detection.application.history.adapter;

import android.content.Context;
import android.view.View;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.base.view.MaterialCheckBox;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FilterAdapter extends CommonAdapter<JobsBean> {
    private List<JobsBean> datas;

    public FilterAdapter(Context context, int layoutId, List<JobsBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, JobsBean item, int position) {
        holder.setText(R.id.jobs_tv, item.getSID());
        holder.setText(R.id.name_tv, item.getSName());

        MaterialCheckBox view = holder.getView(R.id.rember_mcb);
        if (item.isSelected()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        // setChecked runs only when the recycled checkbox's state differs from the bean's flag.
        if (view.isChecked() != item.isSelected()) {
            view.setChecked(item.isSelected());
        }
        holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking flips this item's flag and clears every other bean, so at most one
                // stays selected and a second click on the same row leaves none. Beans are matched
                // by reference.
                for (JobsBean bean : datas) {
                    if (bean == item) {
                        bean.setSelected(!item.isSelected());
                    } else {
                        bean.setSelected(false);
                    }
                }
                // Every row is redrawn because a different row may have just lost its selection.
                notifyDataSetChanged();
            }
        });
    }
}
