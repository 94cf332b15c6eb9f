/*
 * Screen for registering work on a scanned order. A camera scan yields a code, the code loads
 * plate, type, store and date, and three buttons submit a start, a qualified result, or an
 * unqualified result with a cause. Unqualified takes two trips: the presenter first fetches the
 * cause list, then setCause shows a popup whose choice triggers the submit. barCode is the last
 * accepted order code and gates all three buttons. It is set as soon as a code is scanned, before
 * its details arrive, so a failed lookup does not block submitting.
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
import com.cyriza.detection.application.scan.dialog.UnqualifiedDialog;
import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.pojo.InfoBean;
import com.cyriza.detection.application.scan.presenter.ScanPresenter;
import com.cyriza.detection.application.scan.view.OnUnqualifiedClickListener;
import com.cyriza.detection.application.scan.view.ScanView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.activity.PermissionActivity;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.L;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

/**
 * 工作登记
 */
public class ScanActivity extends BaseMvpActivity<ScanPresenter> implements ScanView {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.plate_tv)
    TextView plateTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.store_tv)
    TextView storeTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.result_tv)
    TextView resultTv;
    String barCode;
    /** The code that a cause picked in the popup goes with: the one current when 不合格 was pressed. */
    String causeCode;
    /**
     * Created on the first setCause and reused afterwards, so its listener is built only once.
     */
    UnqualifiedDialog dialog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_scan;
    }

    @Override
    public ScanPresenter createPresenter() {
        return new ScanPresenter(this);
    }

    @Override
    public void initView() {
        setTitle(toolbar, "工作登记");
    }

    @OnClick({R.id.scan_btn, R.id.start_btn, R.id.qualified_btn, R.id.unqualified_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        Intent intent = new Intent(ScanActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }, R.string.ask_again, Manifest.permission.CAMERA);
                break;
            case R.id.start_btn:
                if (!TextUtils.isEmpty(barCode)) {
                    // Start and qualified submit straight away with no cause; the progress dialog
                    // comes from the presenter.
                    presenter.submit(0, barCode, null);
                } else {
                    ToastUtils.showShort("请您先扫描单据");
                }
                break;
            case R.id.qualified_btn:
                if (!TextUtils.isEmpty(barCode)) {
                    presenter.submit(1, barCode, null);
                } else {
                    ToastUtils.showShort("请您先扫描单据");
                }
                break;
            case R.id.unqualified_btn:
                if (!TextUtils.isEmpty(barCode)) {
                    // Only fetches the cause list here; the submit happens later from the popup.
                    presenter.getQualified(barCode);
                } else {
                    ToastUtils.showShort("请您先扫描单据");
                }
                break;
        }
    }

    @Override
    public void setCause(final String barCode, List<CauseBean> data) {
        // The listener reads this field at click time instead of capturing the parameter. It
        // belongs to the single reused dialog and would otherwise keep the code from the first
        // popup.
        causeCode = barCode;
        if (dialog == null) {
            dialog = new UnqualifiedDialog(this, new OnUnqualifiedClickListener() {
                @Override
                public void onClick(String result) {
                    // -1 marks the unqualified submit, with the picked cause passed as result.
                    presenter.submit(-1, causeCode, result);
                }
            });
        }
        dialog.show(this, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A request code other than 1, a missing intent or missing extras leave the screen
            // unchanged. result_type 1 carries decoded text, and 2 means decoding failed.
            if (bundle.getInt("result_type") == 1) {
                String qrCode = bundle.getString("result_string");
                // a post code updates the stored job position instead of loading an order
                if (qrCode != null && qrCode.contains("GangWei=")) {
                    // Everything after the first '=' is stored, e.g. "GangWei=A05" stores "A05".
                    String number = qrCode.substring(qrCode.indexOf("=") + 1);
                    L.showD(number);
                    SPUtils.setString("jobs", number);
                    ToastUtils.showShort("岗位信息更新成功");
                } else if (qrCode != null && !qrCode.contains("GW")) {
                    // The four fields show a placeholder until setInfo replaces it with the
                    // details or with failure text.
                    barCode = qrCode;
                    presenter.getCarInfo(qrCode);
                    plateTv.setText("获取中...");
                    typeTv.setText("获取中...");
                    storeTv.setText("获取中...");
                    dateTv.setText("获取中...");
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
    public void setInfo(InfoBean data) {
        // null is what the presenter passes on error or failure, so every field shows failure text
        // rather than keeping the previous order's values.
        if (data != null) {
            plateTv.setText(data.getSCheID());
            typeTv.setText(data.getSCheTypeName());
            storeTv.setText(data.getSStoreName());
            dateTv.setText(DateUtils.date2String(data.getDDate()));
        } else {
            plateTv.setText("数据获取失败");
            typeTv.setText("数据获取失败");
            storeTv.setText("数据获取失败");
            dateTv.setText("数据获取失败");
        }
    }

    @Override
    public void submitSuccess(String data) {
        // Closes the dialog opened by presenter.submit. The result line stays until the next
        // submit.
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
}
