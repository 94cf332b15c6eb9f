/*
 * Wraps the reply of the query-log request: the error code and message come from BasePojo, and
 * aaData holds the records.
 */
package com.cyriza.detection.application.query.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class QueryPojo extends BasePojo {

    /**
     * Starts as an empty list, so a reply without an aaData key yields an empty list, and the
     * presenter shows its empty state.
     */
    private List<QueryBean> aaData = new ArrayList<>();

    public List<QueryBean> getAaData() {
        return aaData;
    }

    public void setAaData(List<QueryBean> aaData) {
        this.aaData = aaData;
    }
}
