/*
 * Requests one page of history records for the stored user and reports the page through an
 * OnServerListener. Every query carries the handler, the page number and a fixed page size of 5.
 * The jobs filter and the date range are added only when they are present. The response is parsed
 * into RecordPojo. An error code of 0 yields aaData; otherwise the listener gets the server
 * message, or the do_fail string when parsing gives null.
 */
package com.cyriza.detection.application.history.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.history.pojo.RecordBean;
import com.cyriza.detection.application.history.pojo.RecordPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.List;

public class HistoryModel extends BaseModel {

    public void getHistory(int page, String jobs, String start, String end, final OnServerListener<List<RecordBean>> onServerListener) {
        String urlGet = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "queryLog");
        // The handler parameter is always the SID from the user info that SPUtils has stored, so
        // callers cannot choose whose records are returned.
        httpUtils.setParameter("handler", SPUtils.getUserInfo().getSID());
        if (!TextUtils.isEmpty(jobs)) {
            httpUtils.setParameter("gangwei", jobs);
        }
        // The range is sent only when both ends are non-empty, so a start without an end sends
        // neither of them.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            httpUtils.setParameter("begin", start);
            httpUtils.setParameter("end", end);
        }
        httpUtils.setParameter("page", page);
        // The page size is fixed at 5 rows. With this size, page 3 covers rows 11 to 15 if the
        // server counts from 1.
        httpUtils.setParameter("rows", 5);

        httpUtils.getRequest(HTTP.GET, urlGet, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String json) {
                RecordPojo pojo = JSON.parseObject(json, RecordPojo.class);
                if (pojo != null && pojo.getError() == 0) {
                    onServerListener.onSuccess(pojo.getAaData());
                } else {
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
