/*
 * Connects CollagePayDialog to its inflated layout. The constructor assigns five view fields on
 * the dialog and routes clicks from five buttons to the dialog's single onViewClicked method.
 * unbind clears those fields, detaches the listeners and refuses a second call.
 */
package com.gardevan.yyg.module.collage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class CollagePayDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  public CollagePayDialog target;

  /**
   * Each clickable view is kept here, along with the four below, so that unbind can remove its
   * listener later.
   */
  public View closeView1;

  public View closeView2;

  public View submitView;

  public View payWxView;

  public View payZfbView;

  @UiThread
  public CollagePayDialog_ViewBinding(CollagePayDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has the wrong type.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_close_1, "method 'onViewClicked'");
    closeView1 = view;
    // All five buttons share onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close_2, "method 'onViewClicked'");
    closeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "method 'onViewClicked'");
    payWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "method 'onViewClicked'");
    payZfbView = view;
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
    CollagePayDialog target = this.target;
    // A second unbind throws here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl1 = null;
    target.cl2 = null;
    target.tvPrice1 = null;
    target.llPrice = null;
    target.tvPrice2 = null;

    // Removing the listeners stops these views from holding a reference to the dialog after
    // unbind.
    closeView1.setOnClickListener(null);
    closeView1 = null;
    closeView2.setOnClickListener(null);
    closeView2 = null;
    submitView.setOnClickListener(null);
    submitView = null;
    payWxView.setOnClickListener(null);
    payWxView = null;
    payZfbView.setOnClickListener(null);
    payZfbView = null;
  }
}
