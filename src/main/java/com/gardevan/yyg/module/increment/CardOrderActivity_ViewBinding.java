/*
 * Connects a CardOrderActivity to its layout. The constructor writes twelve looked-up views into
 * the activity's fields. It then routes clicks on the back, order-number and pay views to the
 * activity's onViewClicked. Those three views are also kept here so that unbind can detach their
 * listeners. Each lookup is required, so construction fails if any id is missing from the source
 * view. unbind nulls the activity's fields and listeners and may run only once.
 */
package com.gardevan.yyg.module.increment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

public class CardOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  public CardOrderActivity target;

  /**
   * This field and the two below exist only so unbind can remove the click listeners it set.
   */
  public View viewBack;

  public View viewOrder;

  public View viewPay;

  @UiThread
  public CardOrderActivity_ViewBinding(final CardOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The label string names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_price_content, "field 'llPriceContent'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPrice'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // All three listeners call the same activity method, which tells the views apart by the id of
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on pay does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_order, "method 'onViewClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardOrderActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard already holds if anything below
    // throws.
    this.target = null;

    target.tvTitleCenter = null;
    target.loadingView = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvCardType = null;
    target.tvOrder = null;
    target.llContent = null;
    target.llPriceContent = null;
    target.llPrice = null;
    target.tvPayPrice = null;

    // Detaching listeners stops clicks from reaching an activity whose fields are now null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
