/*
 * Reply holding BasePojo's error and message, plus a list of scan InfoBean rows under data.
 */
package com.cyriza.detection.application.scan.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.List;

public class InfoPojo extends BasePojo {
    private List<InfoBean> data;

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }
}
