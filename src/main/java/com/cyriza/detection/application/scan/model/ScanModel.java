/*
 * Talks to the inspection server for scanning a single bill: it looks up a vehicle by barcode,
 * saves a pass or fail result, and loads the list of fail causes. Lookups and saves go to the
 * helper endpoint with the current user's id, and the cause list comes from a basic dictionary
 * endpoint. Each reply is parsed with fastjson and passed to the given listener. The success type
 * differs per call: one vehicle, a server message, or a list of causes.
 */
package com.cyriza.detection.application.scan.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.pojo.CausePojo;
import com.cyriza.detection.application.scan.pojo.InfoBean;
import com.cyriza.detection.application.scan.pojo.InfoPojo;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.pojo.BasePojo;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanModel extends BaseModel {
    public void getCarInfo(String sBillAutoID, final OnServerListener<InfoBean> onServerListener) {
        String url = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "getCheByCode");
        httpUtils.setParameter("barcode", sBillAutoID);
        httpUtils.setParameter("user", SPUtils.getUserInfo().getSID());
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String res) {
                InfoPojo infoPojo = JSON.parseObject(res, InfoPojo.class);
                // Only the first entry of data is used, and a null first entry is handled like an
                // empty list. An empty list with error 0 gives the generic failure message.
                if (infoPojo != null && infoPojo.getData() != null && infoPojo.getData().size() > 0 && infoPojo.getData().get(0) != null) {
                    onServerListener.onSuccess(infoPojo.getData().get(0));
                } else if (infoPojo != null && infoPojo.getError() != 0) {
                    onServerListener.onError(infoPojo.getMessage());
                } else {
                    onServerListener.onError(CommonUtils.getString(R.string.do_fail));
                }
            }
        });
    }

    /**
     * nHege is sent as-is as the hege value, and sCause is the id of the chosen cause, which may
     * be empty.
     */
    public void submit(int nHege, String sCode, String sCause, final OnServerListener<String> onServerListener) {
        String url = baseUrl + "JianYan/helper.ashx?";
        httpUtils.setParameter("method", "saveLog");
        httpUtils.setParameter("hege", nHege);
        // An empty cause, such as the placeholder's empty id, leaves checkMethod out of the
        // request entirely instead of sending it blank.
        if (!TextUtils.isEmpty(sCause)) {
            httpUtils.setParameter("checkMethod", sCause);
        }
        httpUtils.setParameter("gangwei", SPUtils.getString("jobs", ""));
        httpUtils.setParameter("sMachine", SPUtils.getString("equipment", ""));
        httpUtils.setParameter("bill", sCode);
        httpUtils.setParameter("handler", SPUtils.getUserInfo().getSID());
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String res) {
                BasePojo basePojo = JSON.parseObject(res, BasePojo.class);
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

    /**
     * This call never reports an error from the parsed reply: an error code or an unparsable body
     * still ends in success with a one-entry list.
     */
    public void getQualified(final OnServerListener<List<CauseBean>> onServerListener) {
        String url = baseUrl + "api/basic.ashx?";
        httpUtils.setParameter("method", "getBaseDictList");
        httpUtils.setParameter("usage", "checkMethod");
        httpUtils.getRequest(HTTP.GET, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String res) {
                CausePojo causePojo = JSON.parseObject(res, CausePojo.class);
                List<CauseBean> causes = new ArrayList<>();
                // The placeholder entry has an empty id and the name "空". Picking it makes submit
                // leave out checkMethod.
                CauseBean causeBean = new CauseBean();
                causeBean.setSID("");
                causeBean.setSName("空");
                causes.add(causeBean);
                // Server causes are appended only when error is 0 and data is present, so the
                // placeholder always comes first.
                if (causePojo != null && causePojo.getError() == 0 && causePojo.getData() != null) {
                    causes.addAll(causePojo.getData());
                }
                onServerListener.onSuccess(causes);
            }
        });
    }
}
