/*
 * Fetches the job list from the GangWeiHandler endpoint with method queryData. It parses the reply
 * as a JobsPojo and sends its rows or an error to the OnServerListener.
 */
package com.cyriza.detection.application.login.model;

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

public class JobsModel extends BaseModel {

    public void getJobs(final OnServerListener<List<JobsBean>> onServerListener) {
        String publicUrl = baseUrl + "CommBase/GangWeiHandler.ashx?";
        httpUtils.setParameter("method", "queryData");
        // onServerListener is also passed to getRequest, so request-level failures are reported on
        // the same listener as the parse result below.
        httpUtils.getRequest(HTTP.GET, publicUrl, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String result) {
                JobsPojo jobsPojo = JSON.parseObject(result, JobsPojo.class);
                // Error 0 gives the rows list. A non-zero code gives the server message. A null
                // parse gives the generic do_fail string.
                if (jobsPojo != null && jobsPojo.getError() == 0) {
                    onServerListener.onSuccess(jobsPojo.getRows());
                } else if (jobsPojo != null && jobsPojo.getError() != 0) {
                    onServerListener.onError(jobsPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }
}
