/*
 * Loads the equipment list for a pick screen through EquipmentModel and keeps every row it
 * receives in one list that the screen's adapter reads directly. The model's callback decides
 * which page the view shows. A non-empty list shows content, a zero-length list shows the empty
 * page, and null or a server error shows an error. A network failure shows the no-network page.
 * Rows are appended in place, and only notifyAdapter tells the adapter about them.
 */
package com.cyriza.detection.application.login.presenter;

import com.cyriza.detection.R;
import com.cyriza.detection.application.login.model.EquipmentModel;
import com.cyriza.detection.application.login.pojo.EquipmentBean;
import com.cyriza.detection.application.login.view.EquipmentView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentPresenter extends BasePresenter<EquipmentView, EquipmentModel> {

    /**
     * The adapter holds this same instance by reference, so the list is only appended to and never
     * replaced.
     */
    private List<EquipmentBean> datas = new ArrayList<>();

    public EquipmentPresenter(EquipmentView listener) {
        super(listener);
    }

    @Override
    public EquipmentModel createModel() {
        return new EquipmentModel();
    }


    public void getEquipment() {
        model.getEquipment(new OnServerListener<List<EquipmentBean>>() {
            @Override
            public void onSuccess(List<EquipmentBean> equipmentBeanList) {
                if (equipmentBeanList != null && equipmentBeanList.size() > 0) {
                    datas.addAll(equipmentBeanList);
                    // notifyAdapter runs before showContent, so the new rows are already in the
                    // adapter when the content page appears.
                    listener.notifyAdapter();
                    listener.showContent();
                } else if (equipmentBeanList != null && equipmentBeanList.size() == 0) {
                    listener.showEmpty();
                } else {
                    // A null list counts as a failure and shows the app's generic do_fail text.
                    listener.showError(CommonUtils.getString(R.string.do_fail));
                }
            }

            @Override
            public void onError(String error) {
                listener.showError(error);
            }

            @Override
            public void onFail(String fail) {
                // The failure message is not used; the view shows its own no-network page instead.
                listener.showNoNetwork();
            }
        });
    }

    public List<EquipmentBean> getDatas() {
        return datas;
    }
}
