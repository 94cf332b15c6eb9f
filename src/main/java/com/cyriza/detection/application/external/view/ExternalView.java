/*
 * Declares callbacks that deliver an InfoBean when identification succeeds, signal a failed
 * identification, and supply a TemplateBean list and the current template string.
 */
package com.cyriza.detection.application.external.view;

import com.cyriza.detection.application.external.pojo.InfoBean;
import com.cyriza.detection.application.external.pojo.TemplateBean;
import com.cyriza.detection.base.mvp.BaseView;

import java.util.List;

public interface ExternalView extends BaseView {
    void IdentifySuccess(InfoBean bean);

    void IdentifyFail();

    void setTemp(List<TemplateBean> list);

    void setCurrentTemp(String temp);
}
