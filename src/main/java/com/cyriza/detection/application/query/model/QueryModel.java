/*
 * Builds and sends the paged GET request for the stored user's query log and turns the JSON reply
 * into a list of QueryBean or an error message for the listener. The item and date filters are
 * added only when they are set. The reply's error code decides whether onSuccess or onError fires.
 */
package com.cyriza.detection.application.query.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.query.pojo.QueryBean;
import com.cyriza.detection.application.query.pojo.QueryPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.List;

public class QueryModel extends BaseModel {

    public void getRequest(int page,String itemName, String startTime,
                           String endTime, final OnServerListener<List<QueryBean>> onServerListener) {
        String url = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "queryListLog");
        // The handler parameter is always the stored user's ID, whatever filters the caller
        // passes.
        httpUtils.setParameter("handler", SPUtils.getUserInfo().getSID());
        if (!TextUtils.isEmpty(itemName)) {
            httpUtils.setParameter("itemName", itemName);
        }
        // The date range is sent only when both ends are non-empty, so a lone start or end date is
        // dropped rather than sent by itself.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            httpUtils.setParameter("begin", startTime);
            httpUtils.setParameter("end", endTime);
        }
        httpUtils.setParameter("page", page);
        // The page size is fixed at five rows, and callers change only the page number.
        httpUtils.setParameter("rows", 5);
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String result) {
                QueryPojo qryPojo = JSON.parseObject(result, QueryPojo.class);
                // An error code of 0 passes the parsed list on. Any other code forwards the
                // server's message. A null parse result falls back to the generic failure string.
                // This callback never calls onFail.
                if (qryPojo != null && qryPojo.getError() == 0) {
                    onServerListener.onSuccess(qryPojo.getAaData());
                } else if (qryPojo != null && qryPojo.getError() != 0) {
                    onServerListener.onError(qryPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }
}
