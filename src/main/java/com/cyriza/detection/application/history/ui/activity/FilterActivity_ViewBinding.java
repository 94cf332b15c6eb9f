/*
 * Connects FilterActivity's annotated fields and its onViewClicked handler to views in the layout,
 * and undoes the connection in unbind. Each lookup is required: a missing id or a view of the
 * wrong type throws during construction. The four clickable views pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks, and forward the clicked view to
 * onViewClicked, which switches on its id. unbind nulls the fields and detaches the listeners, and
 * it may run only once.
 */
package com.cyriza.detection.application.history.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.lqr.recyclerview.LQRRecyclerView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View tvStartdateView;

  private View tvEnddateView;

  private View actionTextRightView;

  private View clearView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The date label is both a bound field and a click source, so it is looked up once, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate' and method 'onViewClicked'");
    target.tvStartdate = Utils.castView(view, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    tvStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate' and method 'onViewClicked'");
    target.tvEnddate = Utils.castView(view, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
    tvEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LQRRecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.muView = Utils.findRequiredViewAsType(source, R.id.mu_view, "field 'muView'", MultipleStatusView.class);
    // The confirm action and the clear view are click-only: no activity field holds them.
    view = Utils.findRequiredView(source, R.id.action_text_right, "method 'onViewClicked'");
    actionTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_view, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.muView = null;

    // Detaches the listeners so the views no longer hold this binder or the activity.
    tvStartdateView.setOnClickListener(null);
    tvStartdateView = null;
    tvEnddateView.setOnClickListener(null);
    tvEnddateView = null;
    actionTextRightView.setOnClickListener(null);
    actionTextRightView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
