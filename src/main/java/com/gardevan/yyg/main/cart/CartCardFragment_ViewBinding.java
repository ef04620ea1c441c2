/*
 * Wires a CartCardFragment to the views of its inflated layout using ButterKnife. The constructor
 * looks up each required view under `source`, stores it in a field on the target, and attaches a
 * debouncing click listener to the clickable ones. Every listener forwards to the same
 * `target.onViewClicked(v)`. `unbind()` reverses this: it nulls the target's view fields, detaches
 * the listeners kept here and drops the target. After that the binding cannot be reused.
 * Construction must happen on the UI thread after the layout exists, and `unbind()` must be called
 * at most once.
 */
package com.gardevan.yyg.main.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance holds one fragment's bindings. Its state is the target plus one View field for each
 * view that had a click listener attached.
 */
public class CartCardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). unbind() uses null here to detect a second
   * call.
   */
  public CartCardFragment target;

  /**
   * These View fields hold only views whose click listeners must be detached in unbind(). Some of
   * them, such as the clear, collect, dell, hunt and price-area views, have no matching field on
   * the target, so this reference is the only way to reach them later.
   */
  public View viewPreferentialPrice;

  public View viewCouponUseCou;

  public View viewHuodong;

  public View viewBtnGroupScan;

  public View viewBtnGet;

  public View viewBtnVipMore;

  public View viewBtnSubmit;

  public View viewBtnIn;

  public View viewBtnDel;

  public View viewBtnClear;

  public View viewBtnCollect;

  public View viewBtnDell;

  public View viewBtnHunt;

  public View viewPriceArea;

  /**
   * Any required id missing from `source`, or bound to a view of the wrong class, makes
   * ButterKnife throw IllegalStateException. The description string names the field or method that
   * caused it. The layout and the declared view types must therefore stay in step.
   */
  @UiThread
  public CartCardFragment_ViewBinding(final CartCardFragment target, View source) {
    this.target = target;

    // Holds the current lookup while it is cast into a target field, saved for unbinding and given
    // a listener. It is reassigned for each clickable view.
    View view;
    // findRequiredView throws rather than returning null when the id is absent. Code that reads
    // these fields can therefore rely on them being set between construction and unbind().
    view = Utils.findRequiredView(source, R.id.ll_preferential_price, "field 'llPreferentialPrice' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout. Changing the layout's element to
    // another class without changing this type, and the target field's type, fails here at bind
    // time.
    target.llPreferentialPrice = Utils.castView(view, R.id.ll_preferential_price, "field 'llPreferentialPrice'", LinearLayout.class);
    // Saved so unbind() can remove the listener below. Without this, the anonymous listener would
    // keep a reference to the fragment through `target`.
    viewPreferentialPrice = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. Its enabled flag is shared by all such listeners, so two fast
    // taps on different buttons deliver only the first. Every clickable view here reaches the one
    // onViewClicked with the clicked view, so that view is all the handler has to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have a field but no listener are found and cast in one call, and nothing is
    // stored in this binding for them.
    target.ivMingxiArrow = Utils.findRequiredViewAsType(source, R.id.iv_mingxi_arrow, "field 'ivMingxiArrow'", ImageView.class);
    target.tvCouponUseCouText1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_cou_text1, "field 'tvCouponUseCouText1'", TextView.class);
    target.tvCouponUseCouText2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_cou_text2, "field 'tvCouponUseCouText2'", TextView.class);
    target.tvCouponUseCouText3 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_cou_text3, "field 'tvCouponUseCouText3'", TextView.class);
    target.tvCouponUseCouText5 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_cou_text5, "field 'tvCouponUseCouText5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_use_cou, "field 'llCouponUseCou' and method 'onViewClicked'");
    target.llCouponUseCou = Utils.castView(view, R.id.ll_coupon_use_cou, "field 'llCouponUseCou'", RelativeLayout.class);
    viewCouponUseCou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHuodongTitle = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title, "field 'tvHuodongTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huodong, "field 'llHuodong' and method 'onViewClicked'");
    target.llHuodong = Utils.castView(view, R.id.ll_huodong, "field 'llHuodong'", MyLinearLayout.class);
    viewHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llCou = Utils.findRequiredViewAsType(source, R.id.ll_cou, "field 'llCou'", LinearLayout.class);
    target.tvCoudan = Utils.findRequiredViewAsType(source, R.id.tv_coudan, "field 'tvCoudan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_group_scan, "field 'tvBtnGroupScan' and method 'onViewClicked'");
    target.tvBtnGroupScan = Utils.castView(view, R.id.tv_btn_group_scan, "field 'tvBtnGroupScan'", TextView.class);
    viewBtnGroupScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHuodongTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title2, "field 'tvHuodongTitle2'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", RelativeLayout.class);
    // The field name and the id differ here. Renaming the id in the layout must be done here, not
    // by searching for the field name.
    target.tvCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_get, "field 'tvBtnGet' and method 'onViewClicked'");
    target.tvBtnGet = Utils.castView(view, R.id.tv_btn_get, "field 'tvBtnGet'", TextView.class);
    viewBtnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvVipPriceYh = Utils.findRequiredViewAsType(source, R.id.tv_vip_yh, "field 'tvVipPriceYh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_vip_more, "field 'tvBtnVipMore' and method 'onViewClicked'");
    target.tvBtnVipMore = Utils.castView(view, R.id.tv_btn_vip_more, "field 'tvBtnVipMore'", TextView.class);
    viewBtnVipMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.elvCart = Utils.findRequiredViewAsType(source, R.id.elv_cart, "field 'elvCart'", RecyclerView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
    // Declared as the custom RunningTextView, so the layout's tv_price element must be that class
    // or a subclass, or the cast throws.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", RunningTextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvSumNum = Utils.findRequiredViewAsType(source, R.id.tv_sum_num, "field 'tvSumNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
    target.loadViewHunt = Utils.findRequiredViewAsType(source, R.id.v_load_hunt, "field 'loadViewHunt'", LoadView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llCartHint = Utils.findRequiredViewAsType(source, R.id.ll_cart_hint, "field 'llCartHint'", LinearLayout.class);
    target.tbvCartHint = Utils.findRequiredViewAsType(source, R.id.tbv_cart_hint, "field 'tbvCartHint'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_in, "field 'tvBtnIn' and method 'onViewClicked'");
    target.tvBtnIn = Utils.castView(view, R.id.tv_btn_in, "field 'tvBtnIn'", TextView.class);
    viewBtnIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is ivBtnInDel but the id is iv_btn_del. The cast requires an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnInDel' and method 'onViewClicked'");
    target.ivBtnInDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnInDel'", ImageView.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.llGroupGift = Utils.findRequiredViewAsType(source, R.id.ll_group_gift, "field 'llGroupGift'", LinearLayout.class);
    target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", RelativeLayout.class);
    // Listener only: the target has no field for this view, so only the click routing and the
    // reference kept for unbinding exist.
    view = Utils.findRequiredView(source, R.id.tv_btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_collect, "method 'onViewClicked'");
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_dell, "method 'onViewClicked'");
    viewBtnDell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "method 'onViewClicked'");
    viewBtnHunt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is camelCase, unlike the others. It has to be written exactly so to match the
    // layout.
    view = Utils.findRequiredView(source, R.id.llPriceArea, "method 'onViewClicked'");
    viewPriceArea = view;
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
    CartCardFragment target = this.target;
    // A second call throws instead of silently doing nothing. Callers must not unbind twice, for
    // example once per lifecycle callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the check above catches a repeat call even if
    // later steps are interrupted.
    this.target = null;

    // Nulling each view field means that fragment code touching these fields after unbind() gets a
    // NullPointerException rather than a stale view from a destroyed layout.
    target.llPreferentialPrice = null;
    target.ivMingxiArrow = null;
    target.tvCouponUseCouText1 = null;
    target.tvCouponUseCouText2 = null;
    target.tvCouponUseCouText3 = null;
    target.tvCouponUseCouText5 = null;
    target.llCouponUseCou = null;
    target.tvHuodongTitle = null;
    target.llHuodong = null;
    target.tvHuodong = null;
    target.clBottom = null;
    target.llContent = null;
    target.llCou = null;
    target.tvCoudan = null;
    target.tvBtnGroupScan = null;
    target.tvHuodongTitle2 = null;
    target.llCoupon = null;
    target.tvCouponTips = null;
    target.tvBtnGet = null;
    target.llVip = null;
    target.tvVipPriceYh = null;
    target.tvBtnVipMore = null;
    target.elvCart = null;
    target.checkAll = null;
    target.tvPrice = null;
    target.tvCouponPrice = null;
    target.tvSumNum = null;
    target.tvBtnSubmit = null;
    target.llEdit = null;
    target.loadView = null;
    target.loadViewHunt = null;
    target.refreshLayout = null;
    target.llCartHint = null;
    target.tbvCartHint = null;
    target.tvBtnIn = null;
    target.ivBtnInDel = null;
    target.etKeyword = null;
    target.llGroupGift = null;
    target.llCover = null;

    // Detaching each listener removes the view-to-listener-to-fragment reference chain. These
    // calls assume the constructor finished, since every one of these fields was set there.
    viewPreferentialPrice.setOnClickListener(null);
    viewPreferentialPrice = null;
    viewCouponUseCou.setOnClickListener(null);
    viewCouponUseCou = null;
    viewHuodong.setOnClickListener(null);
    viewHuodong = null;
    viewBtnGroupScan.setOnClickListener(null);
    viewBtnGroupScan = null;
    viewBtnGet.setOnClickListener(null);
    viewBtnGet = null;
    viewBtnVipMore.setOnClickListener(null);
    viewBtnVipMore = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnIn.setOnClickListener(null);
    viewBtnIn = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnDell.setOnClickListener(null);
    viewBtnDell = null;
    viewBtnHunt.setOnClickListener(null);
    viewBtnHunt = null;
    viewPriceArea.setOnClickListener(null);
    viewPriceArea = null;
  }
}
