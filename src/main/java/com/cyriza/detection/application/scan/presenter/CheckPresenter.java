/*
 * Loads an order's checklist items for a scanned code and submits the ticked ones, reporting each
 * outcome to the CheckView. getCarInfo refills the datas list in place and then asks the view to
 * refresh. The activity's adapter is built over that same list, so the list is changed rather than
 * replaced. submit reads the selection flags from those items, so it only sees what the last
 * successful load put there.
 */
package com.cyriza.detection.application.scan.presenter;

import android.text.TextUtils;

import com.cyriza.detection.application.scan.model.CheckModel;
import com.cyriza.detection.application.scan.pojo.CheckBean;
import com.cyriza.detection.application.scan.pojo.CheckPojo;
import com.cyriza.detection.application.scan.view.CheckView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckPresenter extends BasePresenter<CheckView, CheckModel> {

    /**
     * Owned here but shared by reference with the view's adapter through getDatas. Keep this
     * instance and change only its contents.
     */
    private List<CheckBean> datas = new ArrayList<>();

    public CheckPresenter(CheckView listener) {
        super(listener);
    }

    @Override
    public CheckModel createModel() {
        return new CheckModel();
    }

    public void getCarInfo(String qrCode) {
        model.getCarInfo(qrCode, new OnServerListener<CheckPojo>() {
            @Override
            public void onSuccess(CheckPojo t) {
                // Clearing before addAll makes a second scan replace the previous order's items
                // instead of appending to them.
                datas.clear();
                datas.addAll(t.getData2());
                // The plate comes from the first entry of getData(), while the rows come from
                // getData2(). The loading dialog is closed only after the list and plate are set.
                listener.setPlate(t.getData().get(0).getSCheID());
                listener.notifyAdapter();
                listener.hideDialog();
            }

            @Override
            public void onError(String msg) {
                listener.hideDialog(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.hideDialog(msg);
            }
        });
    }

    /**
     * Joins the ticked items' IDs with a leading comma each, e.g. IDs 3 and 7 give ",3,7", then
     * "3,7" after the first character is dropped.
     */
    public void submit(String qrCode) {
        listener.showDialog("提交中，请稍候...");
        StringBuilder sb = new StringBuilder();
        for (CheckBean checkBean : datas) {
            if (!checkBean.isSelected()) continue;
            sb.append(",");
            sb.append(checkBean.getSItemID());
        }
        String result = sb.toString();
        // With no item ticked, close the dialog just opened and refuse to send.
        if (TextUtils.isEmpty(sb)) {
            listener.hideDialog();
            ToastUtils.showShort("该码不可提交");
            return;
        }
        // drop the leading comma
        String ids = result.substring(1);

        // onError and onFail both go to submitFail, so the view shows the same failure state for
        // either. Closing the dialog opened above is left to the view.
        model.submit(qrCode, ids, new OnServerListener<String>() {
            @Override
            public void onSuccess(String data) {
                listener.submitSuccess(data);
            }

            @Override
            public void onError(String msg) {
                listener.submitFail(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.submitFail(msg);
            }
        });
    }

    public List<CheckBean> getDatas() {
        return datas;
    }
}
