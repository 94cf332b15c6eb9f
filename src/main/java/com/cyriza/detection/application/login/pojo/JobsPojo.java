/*
 * Reply envelope for the job list: the inherited error and message fields drive JobsModel's
 * branching, and rows holds the jobs.
 */
package com.cyriza.detection.application.login.pojo;

import com.cyriza.detection.base.pojo.BasePojo;

import java.util.List;

public class JobsPojo extends BasePojo {
    private List<JobsBean> rows;

    public List<JobsBean> getRows() {
        return rows;
    }

    public void setRows(List<JobsBean> rows) {
        this.rows = rows;
    }
}
