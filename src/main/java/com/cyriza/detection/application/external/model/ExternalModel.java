/*
 * Wraps three server calls. Each builds a URL from baseUrl, sets parameters on the shared
 * httpUtils and hands a successful response to JsonUtils, which delivers the typed result to the
 * caller's OnServerListener. getTemplate fetches a list of TemplateBean. upLoad POSTs a DataBean
 * serialised as JSON and parses an InfoBean. uploadInfo sends values read from an InfoBean plus a
 * body and returns a String result.
 */
package com.cyriza.detection.application.external.model;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.application.external.pojo.DataBean;
import com.cyriza.detection.application.external.pojo.InfoBean;
import com.cyriza.detection.application.external.pojo.TemplateBean;
import com.cyriza.detection.base.http.HTTP;
import com.cyriza.detection.base.interfaces.OnRequestListener;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BaseModel;
import com.cyriza.detection.base.utils.JsonUtils;

import java.util.List;

public class ExternalModel extends BaseModel {
    public void getTemplate(final OnServerListener<List<TemplateBean>> onServerListener) {
        // The operation is chosen by the "method" parameter rather than the path; SetModel calls
        // the same endpoint with a different method.
        String url = baseUrl + "api/basic.ashx?";
        httpUtils.setParameter("method", "getCheckType");
        // The listener is passed both to httpUtils and into the success callback; only the success
        // path is handled here.
        httpUtils.getRequest(url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String response) {
                // The response is parsed as a JSON array of TemplateBean.
                JsonUtils.jsonArray(response, TemplateBean.class, onServerListener);
            }
        });
    }

    public void upLoad(final DataBean dataBean, final OnServerListener<InfoBean> onServerListener) {
        String url = baseUrl + "fei/shoufeiFastHandler.ashx?";
        httpUtils.setParameter("method", "ocrVehicleLicense");
        // The whole DataBean is serialised with fastjson and sent as a single "data" parameter of
        // a POST request.
        String data = JSON.toJSONString(dataBean);
        httpUtils.setParameter("data", data);
        httpUtils.getRequest(HTTP.POST, url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String response) {
                // The response is parsed as a single InfoBean object.
                JsonUtils.jsonObject(response, InfoBean.class, onServerListener);
            }
        });
    }

    /**
     * Any null along getWords_result() or its fields throws a NullPointerException before the
     * request is sent. outDate is sent under the ChuChangRiQi key and data as the "data"
     * body.
     */
    public void uploadInfo(InfoBean infoBean, String outDate, String data, final OnServerListener<String> onServerListener) {
        String url = baseUrl + "api/che.ashx?";
        httpUtils.setParameter("method", "pipeiCheckType");
        // Three words_result entries are sent: vehicle type, use character and the plate number,
        // under the CheID key.
        httpUtils.setParameter("VehicleType", infoBean.getWords_result().getVehicleType().getWords());
        httpUtils.setParameter("UseCharater", infoBean.getWords_result().getUseCharater().getWords());
        httpUtils.setParameter("CheID", infoBean.getWords_result().getPlateNo().getWords());
        httpUtils.setParameter("ChuChangRiQi", outDate);
        httpUtils.setBody("data", data);
        httpUtils.postRequest(url, onServerListener, new OnRequestListener() {
            @Override
            public void onSucess(String response) {
                // jsonSimple hands the listener a String result rather than a parsed bean.
                JsonUtils.jsonSimple(response, onServerListener);
            }
        });
    }
}
