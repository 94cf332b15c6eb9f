/*
 * Carries a CauseBean list, starting empty; getData returns the live list, and setData stores the
 * given reference, null included.
 */
package com.cyriza.detection.application.scan.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class CausePojo extends BasePojo {

    private List<CauseBean> data = new ArrayList<>();

    public List<CauseBean> getData() {
        return data;
    }

    public void setData(List<CauseBean> data) {
        this.data = data;
    }
}
