/*
 * Wraps a history response. BasePojo supplies the error code and message, and aaData carries the
 * parsed RecordBean page.
 */
package com.cyriza.detection.application.history.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.List;

public class RecordPojo extends BasePojo{
    private List<RecordBean> aaData;

    public List<RecordBean> getAaData() {
        return aaData;
    }

    public void setAaData(List<RecordBean> aaData) {
        this.aaData = aaData;
    }
}
