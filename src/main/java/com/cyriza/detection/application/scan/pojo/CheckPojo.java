/*
 * Check reply: BasePojo's error and message, plus two lists, data of scan InfoBean rows and data2
 * of CheckBean rows. A list whose key is missing from the reply stays null, so callers check
 * before they index it.
 */
package com.cyriza.detection.application.scan.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.List;

/**
 * data holds the bill, whose first row gives the plate; data2 holds its items.
 */
public class CheckPojo extends BasePojo {
    private List<InfoBean> data;
    private List<CheckBean> data2;

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }

    public List<CheckBean> getData2() {
        return data2;
    }

    public void setData2(List<CheckBean> data2) {
        this.data2 = data2;
    }
}
