/*
 * View binder for BlindBoxPayDialog. The constructor looks up five required views into the
 * dialog's fields and gives five clickable views a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listeners, and it
 * may run only once.
 */
package com.gardevan.yyg.web.dialog;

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

public class BlindBoxPayDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there rejects a second call.
   */
  public BlindBoxPayDialog target;

  public View closeView1;

  public View closeView2;

  public View submitView;

  public View payWxView;

  public View payZfbView;

  @UiThread
  public BlindBoxPayDialog_ViewBinding(final BlindBoxPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the message names the field.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    // Each clicked view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_close_1, "method 'onViewClicked'");
    closeView1 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close_2, "method 'onViewClicked'");
    closeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "method 'onViewClicked'");
    payWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "method 'onViewClicked'");
    payZfbView = view;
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
    BlindBoxPayDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl1 = null;
    target.cl2 = null;
    target.tvPrice1 = null;
    target.llPrice = null;
    target.tvPrice2 = null;

    // Listeners are removed so the views stop holding the dialog through the anonymous listener
    // classes.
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
