/*
 * Reply envelope for the machine list: the inherited error and message fields decide success in
 * EquipmentModel, and data carries the list.
 */
package com.cyriza.detection.application.login.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.List;

public class EquipmentPojo extends BasePojo {
    private List<EquipmentBean> data;

    public List<EquipmentBean> getData() {
        return data;
    }

    public void setData(List<EquipmentBean> data) {
        this.data = data;
    }
}
