/*
 * Loads settings for the set screen: the server config first, then the machine list, shown as two
 * ordered lists for the default log device and the examine device. getMqttConfig calls getMachines
 * in each of its outcomes, so one call loads both. The device ids saved in SPUtils under
 * "machine_default" and "machine_examine" decide which entry moves to the front of each list.
 * showContent runs at the end of every getMachines outcome, even when no list was delivered.
 */
package com.cyriza.detection.application.external.presenter;

import android.text.TextUtils;

import com.cyriza.detection.application.external.model.SetModel;
import com.cyriza.detection.application.external.pojo.ConfigBean;
import com.cyriza.detection.application.external.pojo.MachinesBean;
import com.cyriza.detection.application.external.view.SetView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetPresenter extends BasePresenter<SetView,SetModel>{

    private List<MachinesBean> machinesList = new ArrayList<>();

    public SetPresenter(SetView listener) {
        super(listener);
    }

    @Override
    public SetModel createModel() {
        return new SetModel();
    }

    public void getMqttConfig(){
        model.getMqttConfig(new OnServerListener<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                // A null config skips the address and the stored values but still loads the
                // machines.
                if (configBean != null){
                    listener.setAddress(configBean.getsServer());
                    // An empty area or merchant leaves whatever was stored before under "district"
                    // or "merchant".
                    if (!TextUtils.isEmpty(configBean.getsArea())) {
                        /*设置体检地区*/
                        SPUtils.setString("district",configBean.getsArea());
                    }
                    if (!TextUtils.isEmpty(configBean.getsShangJia())) {
                        /*设置商家*/
                        SPUtils.setString("merchant",configBean.getsShangJia());
                    }
                }
                getMachines();
            }

            @Override
            public void onError(String e) {
                getMachines();
            }

            @Override
            public void onFail(String e) {
                getMachines();
            }
        });
    }

    public void getMachines(){
        model.getMachines(new OnServerListener<List<MachinesBean>>() {
            @Override
            public void onSuccess(List<MachinesBean> list) {
                /*获取本地默认体检日志的设备index*/
                int defIndex = 0;
                String macId = SPUtils.getString("machine_default",null);
                if (!TextUtils.isEmpty(macId)){
                    // The loop does not stop at a match, so the last machine with the stored id
                    // wins; no stored id or no match leaves index 0.
                    for (int a = 0; a < list.size(); a++) {
                        if (macId.equals(list.get(a).getSID())){
                            defIndex = a;
                        }
                    }
                }
                // Only the default and the former first item trade places. The rest keep their
                // server order. An empty list has nothing to swap.
                if (list.size() > 0) Collections.swap(list,defIndex,0);
                /*设置默认上传日志数据*/
                listener.setDeafult(list);
                /*设置考核*/
                List<MachinesBean> machinesList = new ArrayList<>();
                // The examine list starts with a placeholder whose id is null, the "not set"
                // choice, followed by the already reordered default list. Example: list [C,B,A]
                // with stored examine id B gives [placeholder,C,B,A], B is found at index 2, and
                // after the swap the list is [B,C,placeholder,A].
                MachinesBean machinesBean = new MachinesBean();
                machinesBean.setSID(null);
                machinesBean.setSName("不设置");
                machinesList.add(machinesBean);
                machinesList.addAll(list);
                /*获取本地考核设备的index*/
                int kaoheInd = 0;
                String kaoheMachId = SPUtils.getString("machine_examine",null);
                if (!TextUtils.isEmpty(kaoheMachId)){
                    for (int b = 0; b < machinesList.size(); b++) {
                        MachinesBean bean = machinesList.get(b);
                        // The null check skips the placeholder, so a stored id can never select
                        // it; it stays first only when nothing matches.
                        if (bean.getSID() != null && kaoheMachId.equals(bean.getSID())){
                            kaoheInd = b;
                        }
                    }
                }
                // The list always holds at least the placeholder, so the swap never sees an empty
                // list, and index 0 makes it a no-op.
                Collections.swap(machinesList,kaoheInd,0);
                listener.setExamine(machinesList);
                listener.showContent();
            }

            @Override
            public void onError(String e) {
                // On error or failure neither list reaches the view; only showContent is called.
                listener.showContent();
            }

            @Override
            public void onFail(String s) {
                listener.showContent();
            }
        });
    }
}
