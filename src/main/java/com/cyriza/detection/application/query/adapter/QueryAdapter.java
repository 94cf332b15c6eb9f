/*
 * Binds each QueryBean in the list it is given to one row of the query layout, filling the store,
 * item, count, handler and creation-date text views.
 */
package com.cyriza.detection.application.query.adapter;

import android.content.Context;

import com.cyriza.detection.R;
import com.cyriza.detection.application.query.pojo.QueryBean;
import com.cyriza.detection.base.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QueryAdapter extends CommonAdapter<QueryBean> {

    public QueryAdapter(Context context, int layoutId, List<QueryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QueryBean bean, int position) {
        holder.setText(R.id.store_tv, bean.getSStoreName());
        holder.setText(R.id.item_tv, bean.getSItemName());
        // The count is a double, so String.valueOf shows a decimal part, for example 3.0 rather
        // than 3.
        holder.setText(R.id.count_tv, String.valueOf(bean.getNCount()));
        holder.setText(R.id.hander_tv, bean.getSHandlerName());
        holder.setText(R.id.date_tv, DateUtils.date2String(bean.getDCreate()));
    }
}
