/*
 * Wires FiltrateActivity's views and clicks. The constructor looks up the toolbar, both date
 * labels and the item field in the source view, then attaches debouncing click listeners to the
 * four clickable views, and each listener calls onViewClicked. unbind reverses this. Every lookup
 * is required, so the layout must already be in place, and unbind may run only once.
 */
package com.cyriza.detection.application.query.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriza.detection.R;

public class FiltrateActivity_ViewBinding implements Unbinder {
  private FiltrateActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners. The confirm and clear
   * views have no matching field on the activity.
   */
  private View tvStartdateView;

  private View tvEnddateView;

  private View actionTextRightView;

  private View clearView;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    // Without an explicit source, the lookups search the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the ID is missing or the view has the wrong type, and the
    // error message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate' and method 'onViewClicked'");
    target.tvStartdate = Utils.castView(view, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    tvStartdateView = view;
    // DebouncingOnClickListener ignores a tap that comes right after one it has just handled, so a
    // fast double tap does not open a picker twice.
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
    target.itemEt = Utils.findRequiredViewAsType(source, R.id.item_et, "field 'itemEt'", EditText.class);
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
    FiltrateActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these activity fields sees null.
    target.toolbar = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.itemEt = null;

    // Each listener is detached before its view reference is dropped, because the listener holds
    // the activity.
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
