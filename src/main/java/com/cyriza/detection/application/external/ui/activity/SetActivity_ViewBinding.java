/*
 * Binds SetActivity's six view fields from its layout and routes taps on the action_text_right
 * view to the no-argument onViewClicked(); unbind clears the fields and that one listener.
 */
package com.cyriza.detection.application.external.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.cyriza.detection.R;

import org.angmarch.views.NiceSpinner;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View actionTextRightView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_text_right, "field 'actionTextRight' and method 'onViewClicked'");
    target.actionTextRight = Utils.castView(view, R.id.action_text_right, "field 'actionTextRight'", RelativeLayout.class);
    actionTextRightView = view;
    // A repeat tap that arrives before the first is dispatched is dropped, so one fast double tap
    // does not save and call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.computeSp = Utils.findRequiredViewAsType(source, R.id.compute_sp, "field 'computeSp'", NiceSpinner.class);
    target.examineSp = Utils.findRequiredViewAsType(source, R.id.examine_sp, "field 'examineSp'", NiceSpinner.class);
    target.muView = Utils.findRequiredViewAsType(source, R.id.mu_view, "field 'muView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTextRight = null;
    target.toolbar = null;
    target.addressEt = null;
    target.computeSp = null;
    target.examineSp = null;
    target.muView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    actionTextRightView.setOnClickListener(null);
    actionTextRightView = null;
  }
}
