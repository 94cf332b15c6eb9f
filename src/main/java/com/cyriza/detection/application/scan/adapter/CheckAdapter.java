/*
 * Binds each check item's name and count to a row and ties the row's checkbox to a boolean
 * preference stored under the item's id. On every bind the stored flag is copied into both the
 * bean and the checkbox, and each tick is written back to both.
 */
package com.cyriza.detection.application.scan.adapter;

import android.content.Context;
import android.view.View;

import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.pojo.CheckBean;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.view.MaterialCheckBox;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CheckAdapter extends CommonAdapter<CheckBean> {
    public CheckAdapter(Context context, int layoutId, List<CheckBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CheckBean item, int position) {
        holder.setText(R.id.name_tv, item.getSName());
        holder.setText(R.id.count_tv, String.valueOf(item.getNCount()));
        // The stored flag decides the state, not the bean: the bean's selected value is
        // overwritten here on every bind, and an item with no stored flag shows as unticked.
        boolean isChecked = SPUtils.getBoolean(item.getSItemID(), false);
        item.setSelected(isChecked);
        MaterialCheckBox materialCheckBox = holder.getView(R.id.rember_mcb);
        // setChecked is called only when the box's current state differs from the stored one.
        if (materialCheckBox.isChecked() != isChecked) {
            materialCheckBox.setChecked(isChecked);
        }
        // A fresh listener is attached on each bind and replaces whatever listener a recycled row
        // held for its previous item, so a tick writes to the item now shown.
        materialCheckBox.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View buttonView, boolean isChecked) {
                item.setSelected(isChecked);
                SPUtils.setBoolen(item.getSItemID(), isChecked);
            }
        });
    }
}
