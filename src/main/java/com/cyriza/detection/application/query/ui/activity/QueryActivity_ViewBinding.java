/*
 * Looks up QueryActivity's toolbar, list, refresh layout and status view in the given source view,
 * and routes taps on the toolbar's right action to onViewClicked. unbind clears those fields,
 * detaches that one listener, and may run only once.
 */
package com.cyriza.detection.application.query.ui.activity;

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

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  /**
   * This is the only view kept here, because it is the only one with a listener that unbind must
   * detach.
   */
  private View actionTextRightView;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // Without an explicit source, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if its ID is missing or its view has the wrong type, and
    // the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LQRRecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.muView = Utils.findRequiredViewAsType(source, R.id.mu_view, "field 'muView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.action_text_right, "method 'onViewClicked'");
    actionTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.muView = null;

    actionTextRightView.setOnClickListener(null);
    actionTextRightView = null;
  }
}
