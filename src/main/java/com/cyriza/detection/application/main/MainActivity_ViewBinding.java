/*
 * Binds MainActivity's views. It finds the toolbar and stores it in the activity's field. It then
 * finds the five buttons and gives each one a debouncing listener that forwards the click to
 * onViewClicked. The button views are kept so that unbind can detach those listeners again. unbind
 * works once; a second call throws because target is already cleared.
 */
package com.cyriza.detection.application.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriza.detection.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View scanBtnView;
  private View checkBtnView;
  private View queryBtnView;
  private View historyBtnView;
  private View externalBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, as
    // BaseActivity.onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required look-ups throw when the id is missing or has another type; the description
    // string names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onViewClicked'");
    scanBtnView = view;
    // The debouncing listener drops a click that comes while an earlier click is still pending, so
    // a double tap opens one screen and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'onViewClicked'");
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_btn, "method 'onViewClicked'");
    historyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.external_btn, "method 'onViewClicked'");
    externalBtnView = view;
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
    MainActivity target = this.target;
    // target is read and cleared before anything else, so a repeated unbind fails at once instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners drops their references to target, so a view that outlives the
    // activity does not keep the activity alive.
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    historyBtnView.setOnClickListener(null);
    historyBtnView = null;
    externalBtnView.setOnClickListener(null);
    externalBtnView = null;
  }
}
