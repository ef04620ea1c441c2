/*
 * Binds WaybillQianActivity's views by id and connects its submit and back clicks to
 * onViewClicked; initContentView's ButterKnife.bind(this) resolves this class by name. Required
 * views that are missing or of the wrong type throw during binding. unbind can run once and clears
 * both the fields and the listeners.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class WaybillQianActivity_ViewBinding implements Unbinder {
  public WaybillQianActivity target;

  /**
   * The back view has no field on the activity, so these references are what unbind uses to detach
   * the listeners.
   */
  public View submitButton;

  public View backButton;

  @UiThread
  public WaybillQianActivity_ViewBinding(final WaybillQianActivity target, View source) {
    this.target = target;

    View view;
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // tv_btn_submit is both a field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onViewClicked'");
    target.tv_btn_submit = Utils.castView(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
    submitButton = view;
    // Both listeners forward to the same onViewClicked, which switches on the view id;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RefreshListView.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillQianActivity target = this.target;
    // Fails on a second unbind instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_num = null;
    target.tv_btn_submit = null;
    target.refreshList = null;
    target.tv_title_center = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listeners.
    submitButton.setOnClickListener(null);
    submitButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
