/*
 * Builds the view binding for OrderPlaceActivity: it looks up each required view under the given
 * root, stores typed references into the activity's fields, and attaches debounced click
 * listeners. The pay, scan and yh views of the three order units all route clicks to the
 * activity's onViewClicked. The more, close, back and two bottom buttons route to
 * onViewClickedSkip. Every view that receives a listener is also kept in a field of this class, so
 * unbind can detach it. The constructor must run before the activity touches these fields, and
 * unbind undoes it once, clearing both the activity's fields and the listeners.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderPlaceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and it then serves as the flag that bindings
   * were already cleared.
   */
  public OrderPlaceActivity target;

  /**
   * This and the other *View fields hold the fourteen click-bound views, so unbind can remove
   * their listeners later.
   */
  public View ivBtnMoreView;

  public View tvPay1View;

  public View tvScan1View;

  public View tvYh1View;

  public View tvPay2View;

  public View tvScan2View;

  public View tvYh2View;

  public View tvPay3View;

  public View tvScan3View;

  public View tvYh3View;

  public View ivClose1View;

  /**
   * Back, tvBtn1 and tvBtn2 have no matching field on the activity, so these fields are the only
   * references this binding keeps to them.
   */
  public View ivBtnBackView;

  public View tvBtn1View;

  public View tvBtn2View;

  /**
   * Runs on the UI thread with source as the inflated root; each lookup is required, so a layout
   * lacking any of these ids fails here rather than leaving a null field.
   */
  @UiThread
  public OrderPlaceActivity_ViewBinding(OrderPlaceActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Scratch variable reused for every view that needs both a field and a listener.
    View view;
    // The description string names the field and method that depend on this id, so a failed lookup
    // reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClickedSkip'");
    // castView checks the found view against the declared type before it is assigned to the
    // activity field.
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    ivBtnMoreView = view;
    // The listener calls the constructor's target parameter rather than this.target, so it keeps
    // reaching the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClickedSkip(p0);
      }
    });
    // Display-only views are found and type-checked in one call, with no listener attached.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvOrderCode1 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_1, "field 'tvOrderCode1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPayFinish1 = Utils.findRequiredViewAsType(source, R.id.tv_payf_1, "field 'tvPayFinish1'", TextView.class);
    // Pay, scan and yh in all three units share onViewClicked, which receives the clicked view and
    // must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_pay_1, "field 'tvPay1' and method 'onViewClicked'");
    target.tvPay1 = Utils.castView(view, R.id.tv_pay_1, "field 'tvPay1'", TextView.class);
    tvPay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_1, "field 'tvScan1' and method 'onViewClicked'");
    target.tvScan1 = Utils.castView(view, R.id.tv_scan_1, "field 'tvScan1'", TextView.class);
    tvScan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yh_1, "field 'tvYh1' and method 'onViewClicked'");
    target.tvYh1 = Utils.castView(view, R.id.tv_yh_1, "field 'tvYh1'", TextView.class);
    tvYh1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the first order unit; clUnit2 and clUnit3 follow the same pattern for units
    // two and three.
    target.clUnit1 = Utils.findRequiredViewAsType(source, R.id.cl_unit_1, "field 'clUnit1'", ConstraintLayout.class);
    target.tvOrderCode2 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_2, "field 'tvOrderCode2'", TextView.class);
    target.tvPriceType2 = Utils.findRequiredViewAsType(source, R.id.tv_price_type_2, "field 'tvPriceType2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvPayFinish2 = Utils.findRequiredViewAsType(source, R.id.tv_payf_2, "field 'tvPayFinish2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_2, "field 'tvPay2' and method 'onViewClicked'");
    target.tvPay2 = Utils.castView(view, R.id.tv_pay_2, "field 'tvPay2'", TextView.class);
    tvPay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_2, "field 'tvScan2' and method 'onViewClicked'");
    target.tvScan2 = Utils.castView(view, R.id.tv_scan_2, "field 'tvScan2'", TextView.class);
    tvScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yh_2, "field 'tvYh2' and method 'onViewClicked'");
    target.tvYh2 = Utils.castView(view, R.id.tv_yh_2, "field 'tvYh2'", TextView.class);
    tvYh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clUnit2 = Utils.findRequiredViewAsType(source, R.id.cl_unit_2, "field 'clUnit2'", ConstraintLayout.class);
    target.tvOrderCode3 = Utils.findRequiredViewAsType(source, R.id.tv_order_code_3, "field 'tvOrderCode3'", TextView.class);
    target.tvPriceType3 = Utils.findRequiredViewAsType(source, R.id.tv_price_type_3, "field 'tvPriceType3'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    target.tvPayFinish3 = Utils.findRequiredViewAsType(source, R.id.tv_payf_3, "field 'tvPayFinish3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_3, "field 'tvPay3' and method 'onViewClicked'");
    target.tvPay3 = Utils.castView(view, R.id.tv_pay_3, "field 'tvPay3'", TextView.class);
    tvPay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_3, "field 'tvScan3' and method 'onViewClicked'");
    target.tvScan3 = Utils.castView(view, R.id.tv_scan_3, "field 'tvScan3'", TextView.class);
    tvScan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yh_3, "field 'tvYh3' and method 'onViewClicked'");
    target.tvYh3 = Utils.castView(view, R.id.tv_yh_3, "field 'tvYh3'", TextView.class);
    tvYh3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMhOrder = Utils.findRequiredViewAsType(source, R.id.tvMhOrder, "field 'tvMhOrder'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info_3, "field 'tvInfo3'", TextView.class);
    target.clUnit3 = Utils.findRequiredViewAsType(source, R.id.cl_unit_3, "field 'clUnit3'", ConstraintLayout.class);
    target.fragmentAdv1 = Utils.findRequiredViewAsType(source, R.id.fragment_adv1, "field 'fragmentAdv1'", FrameLayout.class);
    // Close is routed to onViewClickedSkip, the same handler as the more, back and two bottom
    // buttons.
    view = Utils.findRequiredView(source, R.id.iv_close1, "field 'ivClose1' and method 'onViewClickedSkip'");
    target.ivClose1 = Utils.castView(view, R.id.iv_close1, "field 'ivClose1'", ImageView.class);
    ivClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClickedSkip(p0);
      }
    });
    target.rlAd1 = Utils.findRequiredViewAsType(source, R.id.rl_ad_1, "field 'rlAd1'", RelativeLayout.class);
    // Method-only binding: the activity gets no field for this view, only the click route.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClickedSkip'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClickedSkip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "method 'onViewClickedSkip'");
    tvBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClickedSkip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "method 'onViewClickedSkip'");
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClickedSkip(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second unbind call throws instead of nulling
   * fields again.
   */
  @Override
  public void unbind() {
    OrderPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view hierarchy after unbinding.
    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvHint = null;
    target.tvOrderCode1 = null;
    target.tvPrice1 = null;
    target.tvPayFinish1 = null;
    target.tvPay1 = null;
    target.tvScan1 = null;
    target.tvYh1 = null;
    target.clUnit1 = null;
    target.tvOrderCode2 = null;
    target.tvPriceType2 = null;
    target.tvPrice2 = null;
    target.tvPayFinish2 = null;
    target.tvPay2 = null;
    target.tvScan2 = null;
    target.tvYh2 = null;
    target.clUnit2 = null;
    target.tvOrderCode3 = null;
    target.tvPriceType3 = null;
    target.tvPrice3 = null;
    target.tvPayFinish3 = null;
    target.tvPay3 = null;
    target.tvScan3 = null;
    target.tvYh3 = null;
    target.tvMhOrder = null;
    target.tvInfo3 = null;
    target.clUnit3 = null;
    target.fragmentAdv1 = null;
    target.ivClose1 = null;
    target.rlAd1 = null;

    // Each listener holds the captured activity, so removing it is what stops late clicks from
    // reaching the activity after unbind.
    ivBtnMoreView.setOnClickListener(null);
    ivBtnMoreView = null;
    tvPay1View.setOnClickListener(null);
    tvPay1View = null;
    tvScan1View.setOnClickListener(null);
    tvScan1View = null;
    tvYh1View.setOnClickListener(null);
    tvYh1View = null;
    tvPay2View.setOnClickListener(null);
    tvPay2View = null;
    tvScan2View.setOnClickListener(null);
    tvScan2View = null;
    tvYh2View.setOnClickListener(null);
    tvYh2View = null;
    tvPay3View.setOnClickListener(null);
    tvPay3View = null;
    tvScan3View.setOnClickListener(null);
    tvScan3View = null;
    tvYh3View.setOnClickListener(null);
    tvYh3View = null;
    ivClose1View.setOnClickListener(null);
    ivClose1View = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
  }
}
