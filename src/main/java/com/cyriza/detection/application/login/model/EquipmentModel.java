/*
 * Loads the machine list from the basic API and reports it through an OnServerListener. The method
 * parameter is put on the shared httpUtils before the request is sent. The body is parsed as an
 * EquipmentPojo, and its error code picks a success or an error callback.
 */
package com.cyriza.detection.application.login.model;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.EquipmentBean;
import com.cyriza.detection.application.login.pojo.EquipmentPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.CommonUtils;

import java.util.List;

public class EquipmentModel extends BaseModel {

    public void getEquipment(final OnServerListener<List<EquipmentBean>> onServerListener) {
        // The trailing "?" leaves room for the query string that httpUtils builds from the
        // parameters set before the call.
        String publicUrl = baseUrl + "api/basic.ashx?";
        httpUtils.setParameter("method", "getMachineList");
        httpUtils.getRequest(HTTP.GET, publicUrl, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String result) {
                EquipmentPojo equipmentPojo = JSON.parseObject(result, EquipmentPojo.class);
                // An error code of 0 hands over the data list, which can itself be null. Any other
                // code sends the server's message. A body that parses to null falls back to the
                // localized do_fail text.
                if (equipmentPojo != null && equipmentPojo.getError() == 0) {
                    onServerListener.onSuccess(equipmentPojo.getData());
                } else if (equipmentPojo != null && equipmentPojo.getError() != 0) {
                    onServerListener.onError(equipmentPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }
}
