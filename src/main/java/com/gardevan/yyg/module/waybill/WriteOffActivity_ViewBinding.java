/*
 * Binds WriteOffActivity's annotated view fields and its click handler to a layout, and later
 * releases them. The constructor looks up each field's view in source by id, using ButterKnife's
 * required lookups, which throw when a view is absent or of another type. It then attaches a
 * debouncing click listener to six views, each listener calling target.onViewClicked. The six
 * views and the target are kept so that unbind can clear the activity's fields and detach the
 * listeners; unbind may be called once, after which the object holds no references.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so the instance that ButterKnife.bind returns can release the bindings.
 */
public class WriteOffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  public WriteOffActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  public View backView;
  public View moreView;
  public View feedbackView;
  public View okView;
  public View mxView;
  public View customerCallView;

  @UiThread
  public WriteOffActivity_ViewBinding(WriteOffActivity target, View source) {
    this.target = target;

    // These ids must match the @BindView ids in WriteOffActivity; a layout without one of them
    // makes this constructor throw before any later field is set.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimeSend = Utils.findRequiredViewAsType(source, R.id.tv_time_send, "field 'tvTimeSend'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvXukezhen = Utils.findRequiredViewAsType(source, R.id.tv_xukezhen, "field 'tvXukezhen'", TextView.class);
    target.tvPzwh = Utils.findRequiredViewAsType(source, R.id.tv_pzwh, "field 'tvPzwh'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    target.tvXqTime = Utils.findRequiredViewAsType(source, R.id.tv_xq_time, "field 'tvXqTime'", TextView.class);
    target.tvScph = Utils.findRequiredViewAsType(source, R.id.tv_scph, "field 'tvScph'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.tv_price_sum, "field 'tvPriceSum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_piece, "field 'tvPiece'", TextView.class);
    target.tvScattered = Utils.findRequiredViewAsType(source, R.id.tv_scattered, "field 'tvScattered'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.tvQrStatus = Utils.findRequiredViewAsType(source, R.id.tv_qr_status, "field 'tvQrStatus'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvInvoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_time, "field 'tvInvoiceTime'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.llCheckSuccess = Utils.findRequiredViewAsType(source, R.id.ll_check_success, "field 'llCheckSuccess'", LinearLayout.class);
    target.llCheckFail = Utils.findRequiredViewAsType(source, R.id.ll_check_fail, "field 'llCheckFail'", LinearLayout.class);
    target.tvNoCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_check_number, "field 'tvNoCheckNumber'", TextView.class);

    // One local is reused for each of the six click views in turn; each view is stored in its
    // field before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until its posted re-enable runs
    // on the main thread, so a rapid double tap on confirm reaches onViewClicked once; this state
    // is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The more and mx views reach the same case in the handler.
    view = Utils.findRequiredView(source, R.id.tv_btn_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_mx, "method 'onViewClicked'");
    mxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern; the handler chooses which number to dial.
    view = Utils.findRequiredView(source, R.id.tv_customer_call, "method 'onViewClicked'");
    customerCallView = view;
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
    WriteOffActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call even if the clearing
    // below throws.
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views; using them after
    // unbind throws NullPointerException.
    target.tvTitleCenter = null;
    target.tvTimeSend = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvModel = null;
    target.tvCompany = null;
    target.tvXukezhen = null;
    target.tvPzwh = null;
    target.tvMakeTime = null;
    target.tvXqTime = null;
    target.tvScph = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvIndex = null;
    target.tvPriceSum = null;
    target.tvUnit = null;
    target.tvPiece = null;
    target.tvScattered = null;
    target.tvForm = null;
    target.tvQrStatus = null;
    target.tvWeight = null;
    target.tvInvoiceTime = null;
    target.tvCustomer = null;
    target.tvAddress = null;
    target.loadView = null;
    target.llCheck = null;
    target.llCheckSuccess = null;
    target.llCheckFail = null;
    target.tvNoCheckNumber = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    okView.setOnClickListener(null);
    okView = null;
    mxView.setOnClickListener(null);
    mxView = null;
    customerCallView.setOnClickListener(null);
    customerCallView = null;
  }
}
