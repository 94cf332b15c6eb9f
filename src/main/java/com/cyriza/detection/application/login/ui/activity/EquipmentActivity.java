/*
 * Shows the equipment list as a pick screen opened for a result. Tapping a row saves that
 * equipment's ID and name in shared preferences, returns result code 1 and closes. initView wires
 * the adapter to the presenter's list, shows the loading page and starts the request. The status
 * view's retry button repeats those last two steps, and getMultipleStatusView supplies that status
 * view to the base class.
 */
package com.cyriza.detection.application.login.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.adapter.EquipmentAdapter;
import com.cyriza.detection.application.login.pojo.EquipmentBean;
import com.cyriza.detection.application.login.presenter.EquipmentPresenter;
import com.cyriza.detection.application.login.view.EquipmentView;
import com.cyriza.detection.application.login.view.OnEquipmentListener;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.SPUtils;
import com.lqr.recyclerview.LQRRecyclerView;

public class EquipmentActivity extends BaseMvpActivity<EquipmentPresenter> implements EquipmentView {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.content_view)
    LQRRecyclerView recyclerView;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;
    EquipmentAdapter adapter;

    @Override
    public EquipmentPresenter createPresenter() {
        return new EquipmentPresenter(this);
    }

    @Override
    public void initView() {
        setTitle(toolbar, "选择设备");
        // The adapter gets the presenter's list instance itself, so rows appended later reach it
        // after notifyAdapter; rows use the item_jobs layout.
        adapter = new EquipmentAdapter(this, R.layout.item_jobs, presenter.getDatas(), new OnEquipmentListener() {
            @Override
            public void onClick(EquipmentBean equipmentBean) {
                // The choice goes through preferences rather than the result Intent. LoginActivity
                // reads equipment_name back when it sees request code 2 with result 1.
                SPUtils.setString("equipment", equipmentBean.getSID());
                SPUtils.setString("equipment_name", equipmentBean.getSName());
                setResult(1);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // The loading page is shown before the request so it stays up until the presenter picks
        // content, empty, error or no-network.
        muView.showLoading();
        presenter.getEquipment();
        muView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                muView.showLoading();
                presenter.getEquipment();
            }
        });
    }

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_equipment;
    }

    @Override
    public void notifyAdapter() {
        // Called by the presenter after it appends rows to the shared list.
        adapter.notifyDataSetChanged();
    }
}
