/*
 * Binds the eight views of an increment-order row to the holder's fields and wires the pay button
 * to the holder's onViewClicked through a debouncing listener. The constructor runs on the UI
 * thread with the row's inflated view. unbind clears every field, detaches the listener and may be
 * called only once.
 */
package com.gardevan.yyg.module.increment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class IncrementOrderFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public IncrementOrderFragment.ItemViewHolder target;

  /**
   * Keeps the pay button so that unbind can remove its listener. That listener captures target, so
   * leaving it set would keep the holder reachable from the view.
   */
  public View btnPayView;

  @UiThread
  public IncrementOrderFragment$ItemViewHolder_ViewBinding(final IncrementOrderFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    // The pay view is looked up untyped first because it serves both as the tvBtnPay field and as
    // the click source; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
    // double tap opens the pay dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncrementOrderFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceTitle = null;
    target.tvBtnPay = null;

    // Removing the listener before dropping the reference stops later taps on a reused view from
    // calling into the unbound holder.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
