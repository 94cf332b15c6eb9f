/*
 * Binds each RecordBean to a list row. It shows five of the bean's text fields directly and shows
 * its date as text produced by DateUtils.date2String.
 */
package com.cyriza.detection.application.history.adapter;

import android.content.Context;

import com.cyriza.detection.R;
import com.cyriza.detection.application.history.pojo.RecordBean;
import com.cyriza.detection.base.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HistoryAdapter extends CommonAdapter<RecordBean> {
    public HistoryAdapter(Context context, int layoutId, List<RecordBean> list) {
        super(context, layoutId, list);
    }

    /**
     * The position argument is not used, so each row's content depends only on its bean.
     */
    @Override
    protected void convert(ViewHolder holder, RecordBean bean, int position) {
        holder.setText(R.id.jobs_tv, bean.getSGangWei());
        holder.setText(R.id.jobs_name, bean.getSGangWeiName());
        holder.setText(R.id.car_tv, bean.getSCheID());
        holder.setText(R.id.type_name, bean.getSCheTypeName());
        holder.setText(R.id.user_tv, bean.getSHandlerName());
        holder.setText(R.id.date_tv, DateUtils.date2String(bean.getDDate()));
    }
}
