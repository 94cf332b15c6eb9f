/*
 * Wires ExternalActivity's view fields to the views in its layout and sends clicks from ten views
 * into the activity's single onViewClicked(View) handler, then undoes both in unbind. The
 * constructor looks up each view by ID, casts it to the field's declared type and assigns it on
 * the activity. Every clickable view is also kept in a field of this object, because unbind needs
 * it to remove the listener. Seven of the clickable views have no field on the activity and are
 * held only here. unbind may run once, after construction, and leaves the activity's view fields
 * null.
 */
package com.cyriza.detection.application.external.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyriza.detection.R;

public class ExternalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads this to tell whether it already ran.
   */
  private ExternalActivity target;

  /**
   * Each of these is kept only so unbind can detach the listener from the same view it was set on.
   */
  private View okBtnView;
  private View cardIvView;
  private View templateLayoutView;
  private View actionTextMenuView;
  private View dateLayoutView;
  private View registerLayoutView;
  private View print1BtnView;
  private View print2BtnView;
  private View print3BtnView;
  private View print4BtnView;

  @UiThread
  public ExternalActivity_ViewBinding(ExternalActivity target) {
    // Searching from the window's decor view covers the whole activity content, toolbar included;
    // the layout must already be set, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExternalActivity_ViewBinding(final ExternalActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source has no view with that ID, and the string names the
    // field in the message, so a layout missing any of these IDs fails at bind time rather than
    // later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // These three are bound as EditText, so the view at each ID must be an EditText or subclass or
    // the cast throws.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", EditText.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'modelTv'", EditText.class);
    target.natureTv = Utils.findRequiredViewAsType(source, R.id.nature_tv, "field 'natureTv'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    // For a view with both a field and a handler, the lookup happens once: the result is cast for
    // the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a double tap reaches onViewClicked once; the clicked view is passed on so the
    // handler can tell the ten sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_iv, "field 'cardIv' and method 'onViewClicked'");
    target.cardIv = Utils.castView(view, R.id.card_iv, "field 'cardIv'", ImageView.class);
    cardIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.template = Utils.findRequiredViewAsType(source, R.id.template, "field 'template'", TextView.class);
    view = Utils.findRequiredView(source, R.id.template_layout, "field 'templateLayout' and method 'onViewClicked'");
    target.templateLayout = Utils.castView(view, R.id.template_layout, "field 'templateLayout'", LinearLayout.class);
    templateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.title_menu, "field 'titleMenu'", TextView.class);
    // Only the click is bound here; the activity has no field for this view, so actionTextMenuView
    // is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.action_text_menu, "method 'onViewClicked'");
    actionTextMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onViewClicked'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_layout, "method 'onViewClicked'");
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print1_btn, "method 'onViewClicked'");
    print1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print2_btn, "method 'onViewClicked'");
    print2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print3_btn, "method 'onViewClicked'");
    print3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print4_btn, "method 'onViewClicked'");
    print4BtnView = view;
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
    // target is read and cleared before anything else, so a second call hits the null check and
    // throws instead of clearing twice.
    ExternalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references into the view hierarchy.
    target.toolbar = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.numberTv = null;
    target.modelTv = null;
    target.natureTv = null;
    target.dateTv = null;
    target.registerTv = null;
    target.hintTv = null;
    target.okBtn = null;
    target.cardIv = null;
    target.template = null;
    target.templateLayout = null;
    target.titleMenu = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the
    // references are dropped; otherwise the views would keep the activity reachable.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cardIvView.setOnClickListener(null);
    cardIvView = null;
    templateLayoutView.setOnClickListener(null);
    templateLayoutView = null;
    actionTextMenuView.setOnClickListener(null);
    actionTextMenuView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    print1BtnView.setOnClickListener(null);
    print1BtnView = null;
    print2BtnView.setOnClickListener(null);
    print2BtnView = null;
    print3BtnView.setOnClickListener(null);
    print3BtnView = null;
    print4BtnView.setOnClickListener(null);
    print4BtnView = null;
  }
}
