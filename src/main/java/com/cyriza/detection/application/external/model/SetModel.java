/*
 * Fetches two settings resources: the machine list as an array of MachinesBean and the MQTT
 * configuration as a single ConfigBean. Both set a method parameter on the shared httpUtils
 * against a baseUrl endpoint, and JsonUtils parses the success response and delivers it to the
 * listener.
 */
package com.cyriza.detection.application.external.model;

import com.cyriza.detection.application.external.pojo.ConfigBean;
import com.cyriza.detection.application.external.pojo.MachinesBean;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.JsonUtils;

import java.util.List;

public class SetModel extends BaseModel {
    public void getMachines(final OnServerListener<List<MachinesBean>> onServerListener) {
        String url = baseUrl + "api/basic.ashx?";
        // Same endpoint as ExternalModel's template lookup; only the method value differs.
        httpUtils.setParameter("method", "getMachineList");
        httpUtils.getRequest(url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String response) {
                JsonUtils.jsonArray(response, MachinesBean.class, onServerListener);
            }
        });
    }

    public void getMqttConfig(final OnServerListener<ConfigBean> onServerListener) {
        String url = baseUrl + "api/sys.ashx?";
        // A different endpoint, sys.ashx, returns one configuration object rather than a list.
        httpUtils.setParameter("method", "getMqttConfig");
        httpUtils.getRequest(url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String response) {
                JsonUtils.jsonObject(response,ConfigBean.class, onServerListener);
            }
        });
    }
}
