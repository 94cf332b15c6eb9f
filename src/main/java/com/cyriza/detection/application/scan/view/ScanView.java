/*
 * Adds to BaseView: setInfo shows a fetched InfoBean, setCause pairs a bar code with its CauseBean
 * list, and the submit pair reports the result.
 */
package com.cyriza.detection.application.scan.view;

import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.pojo.InfoBean;
import com.cyriza.detection.base.mvp.BaseView;

import java.util.List;

public interface ScanView extends BaseView {

    void setInfo(InfoBean data);

    void setCause(String barCode, List<CauseBean> data);

    void submitSuccess(String data);

    void submitFail(String msg);
}
