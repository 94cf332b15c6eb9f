/*
 * Subclasses supply a layout id and initView. onCreate then runs setContentView, the status bar
 * colour, ButterKnife.bind and initView in that order, so bound fields are ready inside initView.
 * The title helpers look up fixed ids inside whatever toolbar layout they are given.
 */
package com.cyriza.detection.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.cyriza.detection.base.dialog.LoadingDialog;
import com.cyriza.detection.base.utils.CommonUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * Sets the layout, the status bar and the ButterKnife bindings, then calls initView. Also the
 * toolbar titles and one loading dialog shared with BaseMvpActivity.
 */
public abstract class BaseActivity extends PermissionActivity {
    /**
     * Made on the first showLoading and then reused, so its first message stays until setText
     * replaces it.
     */
    private LoadingDialog loadingDialog;

    public abstract int getLayoutID();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the bound ids in this content view.
        setContentView(getLayoutID());
        setStatusBar();
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Overridable by a screen that wants a different status bar; by default it uses colorApp.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, CommonUtils.getColor(R.color.colorApp));
    }

    /**
     * The status view that BaseMvpActivity's showContent etc. switch; none by default.
     */
    protected MultipleStatusView getMultipleStatusView() {
        return null;
    }

    /**
     * The toolbar must contain action_title and action_back; the back view is wired to finish this
     * activity.
     */
    public void setTitle(RelativeLayout toolbar, String title) {
        ((TextView) toolbar.findViewById(R.id.action_title)).setText(title);
        toolbar.findViewById(R.id.action_back).setOnClickListener(v -> finish());
    }

    /**
     * Shows action_text_right and puts rightText into action_right_tv; no click handler is set
     * here, so the caller wires it.
     */
    public void setTitle(RelativeLayout toolbar, String title, String rightText) {
        setTitle(toolbar, title);
        toolbar.findViewById(R.id.action_text_right).setVisibility(View.VISIBLE);
        ((TextView) toolbar.findViewById(R.id.action_right_tv)).setText(rightText);
    }

    /**
     * Same as the right-text form, but it shows action_text_menu and fills title_menu.
     */
    public void setTitleMenu(RelativeLayout toolbar, String title, String menuText) {
        setTitle(toolbar, title);
        toolbar.findViewById(R.id.action_text_menu).setVisibility(View.VISIBLE);
        ((TextView) toolbar.findViewById(R.id.title_menu)).setText(menuText);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
        // show() has created the dialog, so setText may run; it also starts the animation.
        loadingDialog.setText(msg);
    }

    /**
     * Does nothing when no dialog has been made yet. The dialog object is kept for the next
     * showLoading.
     */
    public void cancelLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
