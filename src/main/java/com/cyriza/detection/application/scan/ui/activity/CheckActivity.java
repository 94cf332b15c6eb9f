/*
 * Screen for registering construction items against a scanned order. A camera scan yields a code,
 * the code loads the order's plate and a tickable item list, and the OK button submits the ticked
 * items. The adapter is built once over the presenter's list, so every reload or clear goes
 * through that list followed by notifyAdapter. barCode holds the last accepted order code and is
 * the only gate on submitting. A job-post code updates a stored preference instead and leaves
 * barCode alone.
 */
package com.cyriza.detection.application.scan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.adapter.CheckAdapter;
import com.cyriza.detection.application.scan.presenter.CheckPresenter;
import com.cyriza.detection.application.scan.view.CheckView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.activity.PermissionActivity;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.utils.ToastUtils;
import com.lqr.recyclerview.LQRRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * 施工项登记
 */
public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements CheckView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    LQRRecyclerView recyclerView;
    @BindView(R.id.result_tv)
    TextView resultTv;
    CheckAdapter adapter;
    @BindView(R.id.plate_tv)
    TextView plateTv;
    /**
     * Null until an order code is scanned, and set even before that code's load succeeds.
     */
    String barCode;

    @Override
    public int getLayoutID() {
        return R.layout.activity_check;
    }

    @Override
    public CheckPresenter createPresenter() {
        return new CheckPresenter(this);
    }

    @Override
    public void initView() {
        setTitle(toolbar, "施工项登记");
        recyclerView.setNestedScrollingEnabled(false);
        // Passes the presenter's own list, not a copy, so the presenter's in-place updates reach
        // the adapter.
        adapter = new CheckAdapter(this, R.layout.item_check, presenter.getDatas());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.scan_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // Only checks that a code was scanned; an empty selection is caught by the
                // presenter.
                if (!TextUtils.isEmpty(barCode)) {
                    presenter.submit(barCode);
                } else {
                    ToastUtils.showShort("请您先扫描单据");
                }
                break;
            case R.id.scan_btn:
                // The capture screen opens from the permission callback with CAMERA requested.
                // Request code 1 is the value onActivityResult matches.
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        Intent intent = new Intent(CheckActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }, R.string.ask_again, Manifest.permission.CAMERA);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a missing intent or missing extras return with nothing changed.
        // result_type 1 carries the decoded text, and 2 means decoding failed.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String qrCode = bundle.getString("result_string");
                // a post code updates the stored job position instead of loading an order
                if (qrCode != null && qrCode.contains("GangWei=")) {
                    // Everything after the first '=' becomes the job value, e.g. "GangWei=A05"
                    // stores "A05".
                    String number = qrCode.substring(qrCode.indexOf("=") + 1);
                    SPUtils.setString("jobs", number);
                    ToastUtils.showShort("岗位信息更新成功");
                } else if (qrCode != null && !qrCode.contains("GW")) {
                    showLoading();
                    // The code is kept for submit. The previous order's plate and items go, so
                    // a failed load leaves none to submit. The presenter closes the loading
                    // dialog on every outcome.
                    barCode = qrCode;
                    plateTv.setText("");
                    presenter.getDatas().clear();
                    notifyAdapter();
                    presenter.getCarInfo(qrCode);
                } else {
                    // Reached for a null result, or for a code containing "GW" that is not a post
                    // code.
                    ToastUtils.showShort("解析二维码失败");
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void submitSuccess(String data) {
        // Closes the dialog the presenter opened in submit. resultTv keeps the last outcome until
        // the next submit.
        hideDialog();
        ToastUtils.showShort("提交成功");
        resultTv.setTextColor(CommonUtils.getColor(R.color.textColor));
        resultTv.setText("提交成功");
    }

    @Override
    public void submitFail(String msg) {
        hideDialog();
        ToastUtils.showShort(msg);
        resultTv.setTextColor(CommonUtils.getColor(R.color.red));
        resultTv.setText("提交失败，再试一次");
    }

    @Override
    public void setPlate(String sCheID) {
        plateTv.setText(sCheID);
    }
}
