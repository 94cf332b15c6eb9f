/*
 * Fetches the JobsBean list from the server with a GET request and reports it through an
 * OnServerListener. The JSON body is parsed into JobsPojo. An error code of 0 delivers its rows, a
 * nonzero code delivers the server's message, and a null parse result delivers the do_fail string.
 */
package com.cyriza.detection.application.history.model;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.pojo.JobsBean;
import com.cyriza.detection.application.login.pojo.JobsPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.CommonUtils;

import java.util.List;

public class FilterModel extends BaseModel {

    public void getJobs(final OnServerListener<List<JobsBean>> onServerListener) {
        String urlGet = baseUrl + "CommBase/GangWeiHandler.ashx?";
        // The query parameters are set on the httpUtils inherited from BaseModel, and this happens
        // before getRequest is issued.
        httpUtils.setParameter("method", "queryData");
        httpUtils.getRequest(HTTP.GET, urlGet, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String json) {
                JobsPojo pojo = JSON.parseObject(json, JobsPojo.class);
                if (pojo != null && pojo.getError() == 0) {
                    onServerListener.onSuccess(pojo.getRows());
                } else {
                    // The outer else is reached both when pojo is null and when its error code is
                    // nonzero, so pojo is tested again here.
                    if (pojo != null && pojo.getError() != 0) {
                        onServerListener.onError(pojo.getMessage());
                    } else {
                        onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                    }
                }
            }
        });
    }
}
