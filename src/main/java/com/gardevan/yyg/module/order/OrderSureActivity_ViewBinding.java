/*
 * Connects the order confirmation screen's layout to an OrderSureActivity. The constructor takes
 * the activity and a root view, finds each widget by its resource id, stores it in the activity's
 * matching field, and attaches a click listener to sixteen of those views. Every one of those
 * listeners calls the activity's single onViewClicked method with the tapped view. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind later clears all of this, and it may be called only once per binding.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.order.views.CartSwapGoodsView;
import com.gardevan.yyg.module.order.views.SureGoodsView;
import com.gardevan.yyg.module.order.views.SureGroupFeeView;
import com.gardevan.yyg.module.order.views.SureGroupHgView;
import com.gardevan.yyg.module.order.views.SureGroupMzView;
import com.hz.purchase.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind when the views are torn down.
 */
public class OrderSureActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is null after unbind, and unbind uses that null to
   * refuse a second call.
   */
  public OrderSureActivity target;

  /**
   * These sixteen fields hold only the views that got a click listener. unbind needs them to
   * remove each listener. Two of them, viewTvMaizengBtnOpen and viewTvDuigongzhanghu, have no
   * matching field on the activity, so this object holds the only reference to those views.
   */
  public View viewIvBtnBack;

  public View viewIvBtnMore;

  public View viewIvHelpInvoice;

  public View viewIvHelpPost;

  public View viewIvDuigong;

  public View viewLlPrice0;

  public View viewIvPingandai;

  public View viewIvBuyHint;

  public View viewIvZaixian;

  public View viewIvZhangqi;

  public View viewTvSelectYue;

  public View viewTvInvoice;

  public View viewTvPost;

  public View viewTvDuigongzhanghu;

  public View viewTvMaizengBtnOpen;

  public View viewTvSureSubmit;

  /**
   * Must run on the main thread, because it reads views and sets listeners on them. source is the
   * view tree that contains every id below; for an activity this is normally its decor view. If
   * any id is missing, or a view has the wrong class, the lookup throws IllegalStateException and
   * construction stops there. The fields and listeners already assigned stay in place, and no
   * Unbinder is returned.
   */
  @UiThread
  public OrderSureActivity_ViewBinding(final OrderSureActivity target, View source) {
    // Stored before any lookup, so unbind can reach the activity even though the constructor
    // assigns the activity's fields directly.
    this.target = target;

    // A scratch variable reused for every clickable view. It lets one lookup serve the activity's
    // typed field, the listener field and the setOnClickListener call.
    View view;
    // findRequiredViewAsType looks up the id and casts it in one step. The quoted text is used
    // only to name the field in the exception message when the lookup or the cast fails.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Clickable views are found untyped first, and the description names both the field and
    // onViewClicked. A missing view is then reported as breaking both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view later, even after the
    // activity's ivBtnMore field has been cleared.
    viewIvBtnMore = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click's
    // re-enable has been posted back to the main thread. A fast double tap therefore reaches
    // onViewClicked only once. The flag is shared by all such listeners, so taps on two different
    // bound views in the same moment are also reduced to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding routes here with the view itself. The activity has
        // to tell the cases apart, typically by v.getId(). Adding a new clickable id means adding
        // a case there too, or the tap is silently ignored.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_help_invoice, "field 'ivHelpInvoice' and method 'onViewClicked'");
    target.ivHelpInvoice = Utils.castView(view, R.id.iv_help_invoice, "field 'ivHelpInvoice'", ImageView.class);
    viewIvHelpInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    viewTvInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_post, "field 'ivHelpPost' and method 'onViewClicked'");
    target.ivHelpPost = Utils.castView(view, R.id.iv_help_post, "field 'ivHelpPost'", ImageView.class);
    viewIvHelpPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    viewTvPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views such as this one get no listener and need no entry in the listener
    // fields. unbind only nulls them on the activity.
    target.tvPostInfo = Utils.findRequiredViewAsType(source, R.id.tv_post_info, "field 'tvPostInfo'", TextView.class);
    target.llPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_price_content, "field 'llPriceContent'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_submit, "field 'tvSureSubmit' and method 'onViewClicked'");
    target.tvSureSubmit = Utils.castView(view, R.id.tv_sure_submit, "field 'tvSureSubmit'", TextView.class);
    viewTvSureSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceSum = Utils.findRequiredViewAsType(source, R.id.tv_price_sum, "field 'tvPriceSum'", TextView.class);
    target.tvPriceYh = Utils.findRequiredViewAsType(source, R.id.tv_price_yh, "field 'tvPriceYh'", TextView.class);
    // LoadView is an app-side widget type. The cast is checked at bind time, so a layout that
    // declares another class under v_load fails here and not later in the activity.
    target.vLoad = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'vLoad'", LoadView.class);
    target.llBuyHint = Utils.findRequiredViewAsType(source, R.id.ll_buy_hint, "field 'llBuyHint'", LinearLayout.class);
    target.tvBuyHint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tvBuyHint'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_buy_hint, "field 'ivBuyHint' and method 'onViewClicked'");
    target.ivBuyHint = Utils.castView(view, R.id.iv_buy_hint, "field 'ivBuyHint'", TextView.class);
    viewIvBuyHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_0, "field 'llPrice0' and method 'onViewClicked'");
    target.llPrice0 = Utils.castView(view, R.id.ll_price_0, "field 'llPrice0'", LinearLayout.class);
    viewLlPrice0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price_1, "field 'llPrice1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewIvBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_yue, "field 'tvSelectYue' and method 'onViewClicked'");
    target.tvSelectYue = Utils.castView(view, R.id.tv_select_yue, "field 'tvSelectYue'", TextView.class);
    viewTvSelectYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPingandai = Utils.findRequiredViewAsType(source, R.id.tv_pingandai, "field 'tvPingandai'", TextView.class);
    // MyTextView is a custom subclass. findRequiredViewAsType casts to it, so the layout must
    // declare that exact class or a subclass for this id.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pingandai, "field 'ivPingandai' and method 'onViewClicked'");
    target.ivPingandai = Utils.castView(view, R.id.iv_pingandai, "field 'ivPingandai'", ImageView.class);
    viewIvPingandai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare MyLinearLayout, a custom container type, here; a plain LinearLayout
    // under this id makes the cast fail.
    target.llPingandaiEdu = Utils.findRequiredViewAsType(source, R.id.ll_pingandai_edu, "field 'llPingandaiEdu'", MyLinearLayout.class);
    target.rlPinganzhifu = Utils.findRequiredViewAsType(source, R.id.rl_pinganzhifu, "field 'rlPinganzhifu'", RelativeLayout.class);
    target.tvZhangqi = Utils.findRequiredViewAsType(source, R.id.tv_zhangqi, "field 'tvZhangqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhangqi, "field 'ivZhangqi' and method 'onViewClicked'");
    target.ivZhangqi = Utils.castView(view, R.id.iv_zhangqi, "field 'ivZhangqi'", ImageView.class);
    viewIvZhangqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZhangqiEdu = Utils.findRequiredViewAsType(source, R.id.ll_zhangqi_edu, "field 'llZhangqiEdu'", MyLinearLayout.class);
    target.tvShouxinedu = Utils.findRequiredViewAsType(source, R.id.tv_shouxinedu, "field 'tvShouxinedu'", TextView.class);
    target.rlZhangqizhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhangqizhifu, "field 'rlZhangqizhifu'", RelativeLayout.class);
    target.tvZaixian = Utils.findRequiredViewAsType(source, R.id.tv_zaixian, "field 'tvZaixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zaixian, "field 'ivZaixian' and method 'onViewClicked'");
    target.ivZaixian = Utils.castView(view, R.id.iv_zaixian, "field 'ivZaixian'", ImageView.class);
    viewIvZaixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZaixianzhifu = Utils.findRequiredViewAsType(source, R.id.rl_zaixianzhifu, "field 'rlZaixianzhifu'", RelativeLayout.class);
    target.tvDuigong = Utils.findRequiredViewAsType(source, R.id.tv_duigong, "field 'tvDuigong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_duigong, "field 'ivDuigong' and method 'onViewClicked'");
    target.ivDuigong = Utils.castView(view, R.id.iv_duigong, "field 'ivDuigong'", ImageView.class);
    viewIvDuigong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDuigongzhifu = Utils.findRequiredViewAsType(source, R.id.rl_duigongzhifu, "field 'rlDuigongzhifu'", RelativeLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvKeyongquan = Utils.findRequiredViewAsType(source, R.id.tv_keyongquan, "field 'tvKeyongquan'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvErrDescription = Utils.findRequiredViewAsType(source, R.id.tv_err_description, "field 'tvErrDescription'", MyTextView.class);
    target.tvPadBalance = Utils.findRequiredViewAsType(source, R.id.tv_pad_balance, "field 'tvPadBalance'", MyTextView.class);
    target.tvPadErrmsg = Utils.findRequiredViewAsType(source, R.id.tv_pad_errmsg, "field 'tvPadErrmsg'", MyTextView.class);
    target.tvZqBalance = Utils.findRequiredViewAsType(source, R.id.tv_zq_balance, "field 'tvZqBalance'", MyTextView.class);
    target.tvZqErrmsg = Utils.findRequiredViewAsType(source, R.id.tv_zq_errmsg, "field 'tvZqErrmsg'", MyTextView.class);
    target.tvZqErrorDescription = Utils.findRequiredViewAsType(source, R.id.tv_zq_errordescription, "field 'tvZqErrorDescription'", MyTextView.class);
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // The scroll container for the page. The activity can use it to scroll programmatically, for
    // example to bring a section into view.
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
    // The five fields from here through goodsView hold custom views from the order.views package.
    // Each is cast to its exact class, so renaming or replacing one in the layout needs the
    // matching type change here.
    target.cartSwapGoodsView = Utils.findRequiredViewAsType(source, R.id.cart_swap_goods, "field 'cartSwapGoodsView'", CartSwapGoodsView.class);
    target.groupMzView = Utils.findRequiredViewAsType(source, R.id.groupMzView, "field 'groupMzView'", SureGroupMzView.class);
    target.groupHgView = Utils.findRequiredViewAsType(source, R.id.groupHgView, "field 'groupHgView'", SureGroupHgView.class);
    target.groupFeeView = Utils.findRequiredViewAsType(source, R.id.groupFeeView, "field 'groupFeeView'", SureGroupFeeView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", SureGoodsView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    // Looked up only to attach a listener. The description mentions just the method because the
    // activity has no field for this view. viewTvMaizengBtnOpen is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_maizeng_btn_open, "method 'onViewClicked'");
    viewTvMaizengBtnOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tv_maizeng_btn_open above, this view exists only as a click source. Its id still goes
    // to onViewClicked, so the activity must recognise R.id.tv_duigongzhanghu there.
    view = Utils.findRequiredView(source, R.id.tv_duigongzhanghu, "method 'onViewClicked'");
    viewTvDuigongzhanghu = view;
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
    // Copied into a local before this.target is cleared, because the field assignments below still
    // need the activity.
    OrderSureActivity target = this.target;
    // A second call finds target already null and fails fast. Without this check it would hit a
    // NullPointerException on the listener fields nulled during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retry is still rejected as already cleared.
    this.target = null;

    // Each field the constructor assigned on the activity is reset to null, one line per field, in
    // the same order as the bindings. A field added to the constructor needs a matching line here,
    // or the activity keeps a reference to a view from the destroyed layout.
    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivHelpInvoice = null;
    target.tvInvoice = null;
    target.ivHelpPost = null;
    target.tvPost = null;
    target.tvPostInfo = null;
    target.llPriceContent = null;
    target.etRemark = null;
    target.etRecommend = null;
    target.llRecommend = null;
    target.tvSureSubmit = null;
    target.tvPriceSum = null;
    target.tvPriceYh = null;
    target.vLoad = null;
    target.llBuyHint = null;
    target.tvBuyHint = null;
    target.tvSaveMoney = null;
    target.ivBuyHint = null;
    target.llPrice0 = null;
    target.llPrice1 = null;
    target.ivBtnBack = null;
    target.tvTitleRight = null;
    target.tvSelectYue = null;
    target.tvPingandai = null;
    target.tvNotice = null;
    target.ivPingandai = null;
    target.llPingandaiEdu = null;
    target.rlPinganzhifu = null;
    target.tvZhangqi = null;
    target.ivZhangqi = null;
    target.llZhangqiEdu = null;
    target.tvShouxinedu = null;
    target.rlZhangqizhifu = null;
    target.tvZaixian = null;
    target.ivZaixian = null;
    target.rlZaixianzhifu = null;
    target.tvDuigong = null;
    target.ivDuigong = null;
    target.rlDuigongzhifu = null;
    target.tvYue = null;
    target.tvKeyongquan = null;
    target.tvDescription = null;
    target.tvErrDescription = null;
    target.tvPadBalance = null;
    target.tvPadErrmsg = null;
    target.tvZqBalance = null;
    target.tvZqErrmsg = null;
    target.tvZqErrorDescription = null;
    target.llYue = null;
    target.tvGoodsNum = null;
    target.nest = null;
    target.cartSwapGoodsView = null;
    target.groupMzView = null;
    target.groupHgView = null;
    target.groupFeeView = null;
    target.goodsView = null;
    target.tvGoodsTotalPrice = null;

    // Each listener was created with the final target captured, so removing it stops the view from
    // keeping the activity reachable through its click listener. The stored field is then nulled
    // so this object drops the view as well. Each of the sixteen clickable views appears here
    // exactly once.
    viewIvBtnMore.setOnClickListener(null);
    viewIvBtnMore = null;
    viewIvHelpInvoice.setOnClickListener(null);
    viewIvHelpInvoice = null;
    viewTvInvoice.setOnClickListener(null);
    viewTvInvoice = null;
    viewIvHelpPost.setOnClickListener(null);
    viewIvHelpPost = null;
    viewTvPost.setOnClickListener(null);
    viewTvPost = null;
    viewTvSureSubmit.setOnClickListener(null);
    viewTvSureSubmit = null;
    viewIvBuyHint.setOnClickListener(null);
    viewIvBuyHint = null;
    viewLlPrice0.setOnClickListener(null);
    viewLlPrice0 = null;
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
    viewTvSelectYue.setOnClickListener(null);
    viewTvSelectYue = null;
    viewIvPingandai.setOnClickListener(null);
    viewIvPingandai = null;
    viewIvZhangqi.setOnClickListener(null);
    viewIvZhangqi = null;
    viewIvZaixian.setOnClickListener(null);
    viewIvZaixian = null;
    viewIvDuigong.setOnClickListener(null);
    viewIvDuigong = null;
    // These last two views have no activity field to clear. Detaching their listeners here is the
    // only place their hold on the activity is released.
    viewTvMaizengBtnOpen.setOnClickListener(null);
    viewTvMaizengBtnOpen = null;
    viewTvDuigongzhanghu.setOnClickListener(null);
    viewTvDuigongzhanghu = null;
  }
}
