/*
 * Maps each BaseView call onto BaseActivity. Dialog calls go to showLoading and cancelLoading,
 * toasts go to ToastUtils, and page states go to the view from getMultipleStatusView. A screen
 * that does not override that getter gets null, so its state calls do nothing.
 */
package com.cyriza.detection.base.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.mvp.BaseView;
import com.cyriza.detection.base.utils.ToastUtils;

/**
 * A BaseActivity with a presenter, made before initView, and the BaseView methods.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    /**
     * Typed by the subclass, so the screen calls its own presenter's methods without casting.
     */
    protected P presenter;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because that call reaches initView, which may already
        // use presenter.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void showDialog(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideDialog() {
        cancelLoading();
    }

    @Override
    public void hideDialog(String msg) {
        // Shows the toast even when msg is empty, unlike showError.
        cancelLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showContent() {
        MultipleStatusView view = getMultipleStatusView();
        if (view != null) view.showContent();
    }

    @Override
    public void showEmpty() {
        MultipleStatusView view = getMultipleStatusView();
        if (view != null) view.showEmpty();
    }

    @Override
    public void showError(String msg) {
        MultipleStatusView view = getMultipleStatusView();
        if (view != null) view.showError();
        // The toast appears only for a non-empty message; showError("") just switches the status
        // view.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    @Override
    public void showNoNetwork() {
        MultipleStatusView view = getMultipleStatusView();
        if (view != null) view.showNoNetwork();
    }
}
