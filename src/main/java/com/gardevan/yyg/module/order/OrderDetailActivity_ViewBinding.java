/*
 * Connects an OrderDetailActivity to the views in its layout with ButterKnife. The constructor
 * finds each required view under `source`, assigns it to a field on the activity, and gives the
 * clickable views a debouncing listener. Each listener calls the activity's single
 * `onViewClicked(v)`. `unbind()` clears those fields, removes the listeners this binding still
 * references and forgets the target, so it can run only once.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.module.order.views.OrderGoodsView;
import com.gardevan.yyg.module.order.views.OrderGroupFeeView;
import com.gardevan.yyg.module.order.views.OrderGroupHgView;
import com.gardevan.yyg.module.order.views.OrderGroupMzView;
import com.gardevan.yyg.module.order.views.OrderSwapGoodsView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The state is the bound activity plus one View field for each view that received a click
 * listener. These references are what unbind() uses to detach them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks it to reject a repeat call.
   */
  public OrderDetailActivity target;

  /**
   * Kept only to remove click listeners later. The back, order, balance and balance-all views have
   * no field on the activity, so these are their only references.
   */
  public View viewBtnScanEms;

  public View viewBtnCancel;

  public View viewBtnPay;

  public View viewBtnBuy;

  public View viewBtnUp;

  public View viewBtnLogictics;

  public View viewBtnBack;

  public View viewBtnOrder;

  public View viewBtnBalance;

  public View viewBtnBalanceAll;

  /**
   * Runs on the UI thread against an already inflated `source`. A missing id or a view of another
   * class throws IllegalStateException naming the field or method from the description string.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups that only assign an activity field are found and type-checked in one step, and the
    // binding keeps no reference to them.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llEms = Utils.findRequiredViewAsType(source, R.id.ll_ems, "field 'llEms'", LinearLayout.class);
    target.tvEmsInfo = Utils.findRequiredViewAsType(source, R.id.tv_ems_info, "field 'tvEmsInfo'", TextView.class);
    // The id is tv_btn_scan_ems but the field is tvBtnEms, so the two names cannot be matched by
    // search.
    view = Utils.findRequiredView(source, R.id.tv_btn_scan_ems, "field 'tvBtnEms' and method 'onViewClicked'");
    target.tvBtnEms = Utils.castView(view, R.id.tv_btn_scan_ems, "field 'tvBtnEms'", TextView.class);
    viewBtnScanEms = view;
    // All listeners here share ButterKnife's global debounce flag. A second tap on any listed
    // button before the main thread re-enables clicks is ignored, and onViewClicked only learns
    // which view was clicked from `v`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_price_content, "field 'llPriceContent'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // These two fields are bound to unit_zjye_* ids, not ll_* ids. The cast requires LinearLayout,
    // so the root of each included unit must be one.
    target.llZjyeIn = Utils.findRequiredViewAsType(source, R.id.unit_zjye_in, "field 'llZjyeIn'", LinearLayout.class);
    target.llZjyeAll = Utils.findRequiredViewAsType(source, R.id.unit_zjye_all, "field 'llZjyeAll'", LinearLayout.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "field 'tvBtnCancel' and method 'onViewClicked'");
    target.tvBtnCancel = Utils.castView(view, R.id.tv_btn_cancel, "field 'tvBtnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_buy, "field 'tvBtnBuy' and method 'onViewClicked'");
    target.tvBtnBuy = Utils.castView(view, R.id.tv_btn_buy, "field 'tvBtnBuy'", TextView.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_up, "field 'tvBtnUp' and method 'onViewClicked'");
    target.tvBtnUp = Utils.castView(view, R.id.tv_btn_up, "field 'tvBtnUp'", TextView.class);
    viewBtnUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_logictics, "field 'tvBtnLogictics' and method 'onViewClicked'");
    target.tvBtnLogictics = Utils.castView(view, R.id.tv_btn_logictics, "field 'tvBtnLogictics'", TextView.class);
    viewBtnLogictics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.groupHgView = Utils.findRequiredViewAsType(source, R.id.groupHgView, "field 'groupHgView'", OrderGroupHgView.class);
    target.groupMzView = Utils.findRequiredViewAsType(source, R.id.groupMzView, "field 'groupMzView'", OrderGroupMzView.class);
    // Bound to ll_swap_goods but cast to OrderSwapGoodsView. The layout element must be that
    // custom class despite the ll_ prefix.
    target.swapGoodsView = Utils.findRequiredViewAsType(source, R.id.ll_swap_goods, "field 'swapGoodsView'", OrderSwapGoodsView.class);
    target.matchGoodsView = Utils.findRequiredViewAsType(source, R.id.matchGoodsView, "field 'matchGoodsView'", OrderGroupFeeView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", OrderGoodsView.class);
    // Listener only: nothing is assigned on the activity, so clicks on this view are the only
    // effect of binding it.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_order, "method 'onViewClicked'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_balance, "method 'onViewClicked'");
    viewBtnBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_balance_all, "method 'onViewClicked'");
    viewBtnBalanceAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Calling this twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null rather than views from a
    // destroyed layout.
    target.loadingView = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.llEms = null;
    target.tvEmsInfo = null;
    target.tvBtnEms = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llPriceContent = null;
    target.tvOrder = null;
    target.llContent = null;
    target.tvPayTitle = null;
    target.tvPayPrice = null;
    target.llZjyeIn = null;
    target.llZjyeAll = null;
    target.etBalance = null;
    target.tvBalance = null;
    target.tvBtnCancel = null;
    target.tvBtnPay = null;
    target.tvBtnBuy = null;
    target.tvBtnUp = null;
    target.tvBtnLogictics = null;
    target.tvOrderType = null;
    target.groupHgView = null;
    target.groupMzView = null;
    target.swapGoodsView = null;
    target.matchGoodsView = null;
    target.goodsView = null;

    // Removing each listener drops its captured reference to the activity. Every field here was
    // set by the constructor, so none is null on the first call.
    viewBtnScanEms.setOnClickListener(null);
    viewBtnScanEms = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBtnUp.setOnClickListener(null);
    viewBtnUp = null;
    viewBtnLogictics.setOnClickListener(null);
    viewBtnLogictics = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewBtnBalance.setOnClickListener(null);
    viewBtnBalance = null;
    viewBtnBalanceAll.setOnClickListener(null);
    viewBtnBalanceAll = null;
  }
}
