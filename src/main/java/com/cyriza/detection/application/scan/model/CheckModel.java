/*
 * Sends GET requests to a helper endpoint for checklist scanning. One looks up a vehicle bill by
 * barcode with list mode on, and the other saves which check items were ticked. Each reads the
 * current user's id, and submit also reads the stored job and machine values. Replies are parsed
 * with fastjson and reported to the given listener either as a success or as an error message.
 */
package com.cyriza.detection.application.scan.model;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.pojo.CheckPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.pojo.BasePojo;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.SPUtils;

public class CheckModel extends BaseModel {
    public void getCarInfo(String sBillAutoID, final OnServerListener<CheckPojo> onServerListener) {
        String url = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "getCheByCode");
        httpUtils.setParameter("barcode", sBillAutoID);
        // list=1 is the one parameter that sets this lookup apart from ScanModel's getCheByCode
        // call, and the reply is read as a CheckPojo with a data2 list.
        httpUtils.setParameter("list", 1);
        httpUtils.setParameter("user", SPUtils.getUserInfo().getSID());
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String res) {
                CheckPojo checkPojo = JSON.parseObject(res, CheckPojo.class);
                // Success needs a non-empty data2. A reply with error 0 but an empty or missing
                // data2 is not a success and falls through to the generic do_fail message.
                if (checkPojo != null && checkPojo.getData2() != null && checkPojo.getData2().size() > 0) {
                    onServerListener.onSuccess(checkPojo);
                } else if (checkPojo != null && checkPojo.getError() != 0) {
                    onServerListener.onError(checkPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }

    public void submit(String sCode, String ids, final OnServerListener<String> onServerListener) {
        String url = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "saveListLog");
        httpUtils.setParameter("gangwei", SPUtils.getString("jobs", ""));
        httpUtils.setParameter("sMachine", SPUtils.getString("equipment", ""));
        httpUtils.setParameter("bill", sCode);
        httpUtils.setParameter("handler", SPUtils.getUserInfo().getSID());
        // The ticked items' ids go as one comma-separated value in the GET query.
        httpUtils.setParameter("LIST", ids);
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String res) {
                BasePojo basePojo = JSON.parseObject(res, BasePojo.class);
                // Only error 0 counts as success, and the server's message is handed on as the
                // result. A reply that parses to null gets the generic failure string.
                if (basePojo != null && basePojo.getError() == 0) {
                    onServerListener.onSuccess(basePojo.getMessage());
                } else if (basePojo != null && basePojo.getError() != 0) {
                    onServerListener.onError(basePojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }
}
