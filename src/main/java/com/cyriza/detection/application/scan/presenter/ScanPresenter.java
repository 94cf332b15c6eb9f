/*
 * Relays the work-registration screen's three server calls to ScanModel and maps each result onto
 * ScanView. A lookup by code either delivers an InfoBean or, on error or failure, shows the
 * message and passes null so the view shows failure text. submit and getQualified open a progress
 * dialog first. getQualified closes it itself, while closing it after submit is left to the view's
 * submitSuccess and submitFail.
 */
package com.cyriza.detection.application.scan.presenter;

import com.cyriza.detection.application.scan.model.ScanModel;
import com.cyriza.detection.application.scan.pojo.CauseBean;
import com.cyriza.detection.application.scan.pojo.InfoBean;
import com.cyriza.detection.application.scan.view.ScanView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;

import java.util.List;

public class ScanPresenter extends BasePresenter<ScanView, ScanModel> {
    public ScanPresenter(ScanView listener) {
        super(listener);
    }

    @Override
    public ScanModel createModel() {
        return new ScanModel();
    }

    public void getCarInfo(String qrCode) {
        model.getCarInfo(qrCode, new OnServerListener<InfoBean>() {
            @Override
            public void onSuccess(InfoBean data) {
                listener.setInfo(data);
            }

            @Override
            public void onError(String msg) {
                listener.showToast(msg);
                listener.setInfo(null);
            }

            @Override
            public void onFail(String msg) {
                listener.showToast(msg);
                listener.setInfo(null);
            }
        });
    }

    /**
     * type is passed through unchanged. The shown caller uses 0 for start, 1 for qualified, and -1
     * with a picked cause for unqualified; cause is null for the first two.
     */
    public void submit(int type, String qrCode, String cause) {
        listener.showDialog("提交中，请稍候...");
        model.submit(type, qrCode, cause, new OnServerListener<String>() {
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

    /**
     * barCode is not sent to the server. It is carried through the callback so setCause can tie
     * the fetched causes to the code that was current when they were requested.
     */
    public void getQualified(final String barCode) {
        listener.showDialog();
        model.getQualified(new OnServerListener<List<CauseBean>>() {
            @Override
            public void onSuccess(List<CauseBean> data) {
                listener.hideDialog();
                listener.setCause(barCode,data);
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
}
