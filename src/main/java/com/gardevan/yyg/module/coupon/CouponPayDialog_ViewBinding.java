/*
 * Binds CouponPayDialog's views from its view tree. Clicks on tv_btn_submit, both close buttons
 * and the two payment rows are forwarded to target.onViewClicked, which picks the action by view
 * id. Keeping references to the clickable views lets unbind detach their listeners. unbind clears
 * the dialog's bound fields once; calling it again throws.
 */
package com.gardevan.yyg.module.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponPayDialog_ViewBinding implements Unbinder {
  public CouponPayDialog target;

  /**
   * Of the five clickable views, only tv_btn_submit is also a dialog field. The close buttons and
   * payment rows are held nowhere else, so these fields are what unbind uses to reach them.
   */
  public View viewTvBtnSubmit;

  public View viewIvBtnClose1;

  public View viewIvBtnClose2;

  public View viewLlBtnPayWx;

  public View viewLlBtnPayZfb;

  @UiThread
  public CouponPayDialog_ViewBinding(final CouponPayDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. If the dialog layout lacks one of these ids, or the view has
    // another type, binding throws at once instead of leaving a null field for showPriceDetail to
    // run into.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewTvBtnSubmit = view;
    // Debouncing drops a second tap within the same main-loop pass, so a double tap on submit
    // inside one pass sends one buyCouponsPay request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_close_1, "method 'onViewClicked'");
    viewIvBtnClose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close_2, "method 'onViewClicked'");
    viewIvBtnClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "method 'onViewClicked'");
    viewLlBtnPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "method 'onViewClicked'");
    viewLlBtnPayZfb = view;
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
    CouponPayDialog target = this.target;
    // A null target means unbind already ran, and the check stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl1 = null;
    target.cl2 = null;
    target.tvPrice1 = null;
    target.llPrice = null;
    target.tvPrice2 = null;
    target.tvBtnSubmit = null;
    target.tvTitle1 = null;

    // Removing the listeners drops the anonymous objects that hold the dialog, so these views stop
    // keeping it reachable.
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;
    viewIvBtnClose1.setOnClickListener(null);
    viewIvBtnClose1 = null;
    viewIvBtnClose2.setOnClickListener(null);
    viewIvBtnClose2 = null;
    viewLlBtnPayWx.setOnClickListener(null);
    viewLlBtnPayWx = null;
    viewLlBtnPayZfb.setOnClickListener(null);
    viewLlBtnPayZfb = null;
  }
}
