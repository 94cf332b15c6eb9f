/*
 * Binds CheckActivity's views and click handlers through ButterKnife and undoes the binding on
 * unbind. The constructor looks up each view under the given root, writes it into the activity's
 * package-visible fields, and routes both buttons to onViewClicked. unbind reverses each of those
 * steps.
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
import com.lqr.recyclerview.LQRRecyclerView;

public class CheckActivity_ViewBinding implements Unbinder {
    private CheckActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View scanBtnView;
    private View okBtnView;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivity_ViewBinding(final CheckActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing or the view is of
        // another type, so a layout change surfaces at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LQRRecyclerView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
        target.plateTv = Utils.findRequiredViewAsType(source, R.id.plate_tv, "field 'plateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
        scanBtnView = view;
        // The debouncing listener drops a click that follows another too closely, before
        // onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okBtnView = view;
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
        CheckActivity target = this.target;
        // A second unbind throws. target is cleared before anything else, so any repeat call is
        // caught at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.resultTv = null;
        target.plateTv = null;

        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}
