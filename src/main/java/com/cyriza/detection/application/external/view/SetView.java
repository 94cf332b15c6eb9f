/*
 * Declares callbacks that hand a view two MachinesBean lists, one through setExamine and one
 * through setDeafult, plus an address string.
 */
package com.cyriza.detection.application.external.view;

import com.cyriza.detection.application.external.pojo.MachinesBean;
import com.cyriza.detection.base.mvp.BaseView;

import java.util.List;

public interface SetView extends BaseView {
    void setExamine(List<MachinesBean> list);

    void setDeafult(List<MachinesBean> list);

    void setAddress(String address);

}
