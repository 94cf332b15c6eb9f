/*
 * Connects EquipmentActivity's toolbar, recycler view and status view fields to the views with
 * matching IDs, and clears them again on unbind. The one-argument constructor searches the
 * activity window's decor view. findRequiredViewAsType fails when an ID is missing or the view has
 * another type, naming the field in its message.
 */
package com.cyriza.detection.application.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;
import com.lqr.recyclerview.LQRRecyclerView;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", LQRRecyclerView.class);
    target.muView = Utils.findRequiredViewAsType(source, R.id.mu_view, "field 'muView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the activity's fields, so no path
    // back to the activity remains.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.muView = null;
  }
}
