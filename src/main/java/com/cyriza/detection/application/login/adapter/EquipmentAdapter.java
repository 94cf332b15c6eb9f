/*
 * Binds each EquipmentBean into a recycler row, showing its id and name, and hands a tap on the
 * row to the OnEquipmentListener given at construction.
 */
package com.cyriza.detection.application.login.adapter;

import android.content.Context;
import android.view.View;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.EquipmentBean;
import com.cyriza.detection.application.login.view.OnEquipmentListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EquipmentAdapter extends CommonAdapter<EquipmentBean> {

    private OnEquipmentListener listener;

    /**
     * The listener is stored without a null check, so a null listener only surfaces as a
     * NullPointerException when a row is tapped.
     */
    public EquipmentAdapter(Context context, int layoutId, List<EquipmentBean> datas, OnEquipmentListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final EquipmentBean equipmentBean, int position) {
        // The id goes into jobs_tv and the name into name_tv, the same view ids JobsAdapter fills,
        // so both adapters can use a layout that has those ids.
        holder.setText(R.id.jobs_tv, equipmentBean.getSID());
        holder.setText(R.id.name_tv, equipmentBean.getSName());
        holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured for this row is passed back, not the position, so the callback
                // gets the item even if positions shift later.
                listener.onClick(equipmentBean);
            }
        });
    }
}
