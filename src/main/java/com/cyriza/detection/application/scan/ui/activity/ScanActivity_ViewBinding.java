/*
 * Binds ScanActivity's six views and four buttons through ButterKnife, and releases them on
 * unbind. Every button is routed to the same onViewClicked, which tells them apart by view id.
 * Adding a button therefore means adding a lookup, a listener and a field for it here, plus its
 * removal in unbind.
 */
package com.cyriza.detection.application.scan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriza.detection.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    /**
     * Held only so unbind can detach their listeners; the activity keeps no field for the buttons.
     */
    private View scanBtnView;
    private View startBtnView;
    private View qualifiedBtnView;
    private View unqualifiedBtnView;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        // Uses the window's decor view as the root, so this must run after the activity's layout
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the id is absent or the view
        // is not of the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.plateTv = Utils.findRequiredViewAsType(source, R.id.plate_tv, "field 'plateTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.storeTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'storeTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
        scanBtnView = view;
        // The debouncing listener drops a click that follows another too closely, before
        // onViewClicked is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_btn, "method 'onViewClicked'");
        startBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qualified_btn, "method 'onViewClicked'");
        qualifiedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unqualified_btn, "method 'onViewClicked'");
        unqualifiedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        // Calling unbind twice throws. target is cleared before the fields, so a second call is
        // caught at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding its views after unbinding.
        target.toolbar = null;
        target.plateTv = null;
        target.typeTv = null;
        target.storeTv = null;
        target.dateTv = null;
        target.resultTv = null;

        // Removing the listeners lets the views drop the anonymous listeners, each of which holds
        // the target.
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        startBtnView.setOnClickListener(null);
        startBtnView = null;
        qualifiedBtnView.setOnClickListener(null);
        qualifiedBtnView = null;
        unqualifiedBtnView.setOnClickListener(null);
        unqualifiedBtnView = null;
    }
}
