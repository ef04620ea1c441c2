/*
 * Binds WaybillDetailedActivity's header texts, three radio buttons and radio group to views in
 * the source view, and routes clicks on the back, skip and QR views to onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls the
 * activity's fields and may run only once.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class WaybillDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public WaybillDetailedActivity target;

  public View viewBack;

  public View viewSkip;

  public View viewQr;

  @UiThread
  public WaybillDetailedActivity_ViewBinding(final WaybillDetailedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'tvShipmentNumber'", TextView.class);
    target.rbApply1 = Utils.findRequiredViewAsType(source, R.id.rb_type_1, "field 'rbApply1'", RadioButton.class);
    target.rbApply2 = Utils.findRequiredViewAsType(source, R.id.rb_type_2, "field 'rbApply2'", RadioButton.class);
    target.rbApply3 = Utils.findRequiredViewAsType(source, R.id.rb_type_3, "field 'rbApply3'", RadioButton.class);
    target.rgApply = Utils.findRequiredViewAsType(source, R.id.rg_apply, "field 'rgApply'", RadioGroup.class);
    // The same local is reused for all three clickable views; each one is saved to its own field
    // before the local is overwritten.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    // Debounced listeners drop extra clicks until the main thread re-enables them, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three listeners call the same onViewClicked, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_btn_skip, "method 'onViewClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_qr, "method 'onViewClicked'");
    viewQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailedActivity target = this.target;
    // Because target is nulled next, a second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.tvTitleCenter = null;
    target.tvSendTime = null;
    target.tvShipmentNumber = null;
    target.rbApply1 = null;
    target.rbApply2 = null;
    target.rbApply3 = null;
    target.rgApply = null;

    // Each listener is removed so the views no longer reach the activity through the anonymous
    // classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewQr.setOnClickListener(null);
    viewQr = null;
  }
}
