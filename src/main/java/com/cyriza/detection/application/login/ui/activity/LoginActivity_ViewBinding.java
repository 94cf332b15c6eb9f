/*
 * Binds LoginActivity's seven view fields and routes clicks on position_layout, login_btn, set_btn
 * and equipment_layout to onViewClicked, which tells them apart by view ID. Each clicked view is
 * kept in its own field so that unbind can remove its listener later. Lookups fail when an ID is
 * missing or a field's view has the wrong type, naming the field or method in the message. unbind
 * clears the fields and detaches the listeners, and it may run only once.
 */
package com.cyriza.detection.application.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriza.detection.R;
import com.cyriza.detection.base.view.MaterialCheckBox;
import com.cyriza.detection.base.view.ShopAnimatorView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View positionLayoutView;

  private View loginBtnView;

  private View setBtnView;

  private View equipmentLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is copied into that view's own field.
    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", ShopAnimatorView.class);
    target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.equipmentTv = Utils.findRequiredViewAsType(source, R.id.equipment_tv, "field 'equipmentTv'", TextView.class);
    target.remberMcb = Utils.findRequiredViewAsType(source, R.id.rember_mcb, "field 'remberMcb'", MaterialCheckBox.class);
    // findRequiredView checks only that the ID exists, since the click target may be any View
    // type.
    view = Utils.findRequiredView(source, R.id.position_layout, "method 'onViewClicked'");
    positionLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_btn, "method 'onViewClicked'");
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_layout, "method 'onViewClicked'");
    equipmentLayoutView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.backLayout = null;
    target.userEt = null;
    target.pwdEt = null;
    target.positionTv = null;
    target.equipmentTv = null;
    target.remberMcb = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    positionLayoutView.setOnClickListener(null);
    positionLayoutView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    equipmentLayoutView.setOnClickListener(null);
    equipmentLayoutView = null;
  }
}
