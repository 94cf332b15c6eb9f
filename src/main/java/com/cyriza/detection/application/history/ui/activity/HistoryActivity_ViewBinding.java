/*
 * Connects HistoryActivity's four annotated fields to layout views and routes clicks on the
 * toolbar's right action to onViewClicked. unbind clears the fields and the listener. Lookups are
 * required, so a missing id or a wrong view type throws at construction.
 */
package com.cyriza.detection.application.history.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.lqr.recyclerview.LQRRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View actionTextRightView;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LQRRecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.muView = Utils.findRequiredViewAsType(source, R.id.mu_view, "field 'muView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.action_text_right, "method 'onViewClicked'");
    actionTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.muView = null;

    // Detaching the listener drops the reference to the activity captured by the click callback.
    actionTextRightView.setOnClickListener(null);
    actionTextRightView = null;
  }
}
