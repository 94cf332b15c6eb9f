/*
 * Settings screen that edits a stored address and the chosen machine for two spinners, saving them
 * through SPUtils when the toolbar's right action is tapped. initView shows the loading state,
 * asks SetPresenter for the configuration and fills the fields from stored values. The presenter
 * answers through setAddress, setDeafult and setExamine, which fill the address and the two
 * spinners and track the selected IDs in defaultId and examineId. Nothing is written until
 * onViewClicked, so leaving the screen any other way saves nothing.
 */
package com.cyriza.detection.application.external.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.application.external.pojo.MachinesBean;
import com.cyriza.detection.application.external.presenter.SetPresenter;
import com.cyriza.detection.application.external.view.SetView;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.utils.ToastUtils;

import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetView {
    @BindView(R.id.action_text_right)
    RelativeLayout actionTextRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.compute_sp)
    NiceSpinner computeSp;
    @BindView(R.id.examine_sp)
    NiceSpinner examineSp;
    @BindView(R.id.mu_view)
    MultipleStatusView muView;

    /**
     * SID chosen in computeSp, saved under machine_default; starts as the stored value and may be
     * null.
     */
    String defaultId;
    /**
     * Same for examineSp, saved under machine_examine.
     */
    String examineId;

    @Override
    public SetPresenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    protected MultipleStatusView getMultipleStatusView() {
        return muView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        setTitle(toolbar, "设置", "确定");
        muView.showLoading();
        presenter.getMqttConfig();
        // mqtt.example is shown only when no address has been stored; a later setAddress replaces
        // whatever is here.
        addressEt.setText(SPUtils.getString("mqtt_address", "mqtt.example"));
        defaultId = SPUtils.getString("machine_default", null);
        examineId = SPUtils.getString("machine_examine", null);
    }

    @OnClick(R.id.action_text_right)
    public void onViewClicked() {
        // Trimmed so a spaces-only entry counts as empty. defaultId and examineId start as the
        // stored choices, so those are kept if their list never arrived.
        String address = addressEt.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写打印地址");
            return;
        }
        SPUtils.setString("mqtt_address", address);
        SPUtils.setString("machine_default", defaultId);
        SPUtils.setString("machine_examine", examineId);
        finish();
    }

    @Override
    public void setAddress(String address) {
        // Overwrites the text initView loaded from storage, including anything the user typed
        // before this call arrived.
        addressEt.setText(address);
    }

    @Override
    public void setDeafult(List<MachinesBean> list) {
        computeSp.attachDataSource(list);
        // Index 0 mirrors the item the spinner shows before the user picks one. An empty list
        // keeps the stored choice.
        if (list.size() > 0) defaultId = list.get(0).getSID();
        computeSp.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The list is captured, so position indexes the same list the spinner was given;
                // each pick replaces defaultId at once, but it is stored only on the confirm tap.
                defaultId = list.get(position).getSID();
            }
        });
    }

    @Override
    public void setExamine(List<MachinesBean> list) {
        // Same scheme as setDeafult for the second spinner: the first item's SID becomes the
        // pending examineId until the user picks another.
        examineSp.attachDataSource(list);
        examineId = list.get(0).getSID();
        examineSp.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                examineId = list.get(position).getSID();
            }
        });
    }
}
