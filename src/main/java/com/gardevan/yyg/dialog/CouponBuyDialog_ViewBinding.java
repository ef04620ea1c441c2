/*
 * Wires the views of a coupon purchase dialog layout into the fields of a CouponBuyDialog and
 * sends clicks on its five tappable views to that dialog's single onViewClicked method. The
 * constructor looks up each view by id under the given root and casts it to the field's declared
 * type, so it can only run once the layout has been inflated. The five clickable views are also
 * kept in fields of this class so that unbind can detach their listeners. unbind clears the
 * dialog's view fields and works only once.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the views. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  public CouponBuyDialog target;

  /**
   * The raw views, btnClose1 through btnPayZfb, are kept only so unbind can remove the click
   * listeners set on them. Each one mirrors one clickable id.
   */
  public View btnClose1;

  public View btnSubmit;

  public View btnClose2;

  public View btnPayWx;

  public View btnPayZfb;

  /**
   * Must run on the main thread because it reads and changes views. An id missing from source
   * makes the lookup throw IllegalStateException with the quoted description in the message, and a
   * view of the wrong class makes the cast fail the same way.
   */
  @UiThread
  public CouponBuyDialog_ViewBinding(CouponBuyDialog target, View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    View view;
    // Each clickable view is fetched once and used three ways: it is cast into the dialog field,
    // stored here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_close_1, "field 'ivBtnClose1' and method 'onViewClicked'");
    target.ivBtnClose1 = Utils.castView(view, R.id.iv_btn_close_1, "field 'ivBtnClose1'", ImageView.class);
    btnClose1 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. It passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    // The same lookup pattern repeats for the views ending in 2. All five click handlers call the
    // same dialog method, so that method alone decides what each id does.
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_close_2, "field 'ivBtnClose2' and method 'onViewClicked'");
    target.ivBtnClose2 = Utils.castView(view, R.id.iv_btn_close_2, "field 'ivBtnClose2'", ImageView.class);
    btnClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.llMoney2 = Utils.findRequiredViewAsType(source, R.id.ll_money_2, "field 'llMoney2'", LinearLayout.class);
    // Both payment rows are LinearLayouts rather than buttons, yet they are bound for clicks the
    // same way.
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "field 'llBtnPayWx' and method 'onViewClicked'");
    target.llBtnPayWx = Utils.castView(view, R.id.ll_btn_pay_wx, "field 'llBtnPayWx'", LinearLayout.class);
    btnPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "field 'llBtnPayZfb' and method 'onViewClicked'");
    target.llBtnPayZfb = Utils.castView(view, R.id.ll_btn_pay_zfb, "field 'llBtnPayZfb'", LinearLayout.class);
    btnPayZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the dialog's views can still be
    // nulled after this.target is set to null.
    CouponBuyDialog target = this.target;
    // A second call finds target null and throws here, before it reaches the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields stops the dialog from holding the view tree after
    // unbinding.
    target.tvTitle1 = null;
    target.ivBtnClose1 = null;
    target.tvLabel1 = null;
    target.tvPrice1 = null;
    target.llMoney = null;
    target.tvOrderAmount = null;
    target.tvYue = null;
    target.llPrice = null;
    target.tvBtnSubmit = null;
    target.cl1 = null;
    target.tvTitle2 = null;
    target.ivBtnClose2 = null;
    target.tvLabel2 = null;
    target.tvPrice2 = null;
    target.llMoney2 = null;
    target.llBtnPayWx = null;
    target.llBtnPayZfb = null;
    target.cl2 = null;

    // Each listener holds the dialog as its target, so the listeners are removed first and the
    // stored views are then dropped.
    btnClose1.setOnClickListener(null);
    btnClose1 = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    btnClose2.setOnClickListener(null);
    btnClose2 = null;
    btnPayWx.setOnClickListener(null);
    btnPayWx = null;
    btnPayZfb.setOnClickListener(null);
    btnPayZfb = null;
  }
}
