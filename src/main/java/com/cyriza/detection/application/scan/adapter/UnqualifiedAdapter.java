/*
 * Shows each cause's name in a row and reports the id of the tapped cause to the listener given at
 * construction.
 */
package com.cyriza.detection.application.scan.adapter;

import android.content.Context;
import android.view.View;

import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.view.OnUnqualifiedClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UnqualifiedAdapter extends CommonAdapter<CauseBean> {
    private OnUnqualifiedClickListener listener;

    public UnqualifiedAdapter(Context context, int layoutId, List<CauseBean> datas, OnUnqualifiedClickListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final CauseBean item, int position) {
        holder.setText(R.id.item_tv, item.getSName());
        // Only the text view takes clicks, and the listener gets the id alone, not the bean or
        // position. An empty id, such as the placeholder cause's, is passed on unchanged.
        holder.setOnClickListener(R.id.item_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item.getSID());
            }
        });
    }
}
