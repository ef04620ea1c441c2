/*
 * Connects SuperMemberActivity's view fields and its click handler to the views inside a source
 * view. The constructor looks up each required id, casts the view to its field's type and assigns
 * it to the target. For the four clickable ids it also installs a debouncing listener that
 * forwards to onViewClicked. Those four views are also kept in their own fields so unbind can
 * detach their listeners later. unbind clears every view field on the target and may run only
 * once.
 */
package com.gardevan.yyg.module.supermember;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class SuperMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it to mark the bindings as released.
   */
  private SuperMemberActivity target;

  /**
   * Holds the iv_btn_back view so unbind can remove its listener.
   */
  private View view2131296995;

  /**
   * Holds the ll_vip_buy view so unbind can remove its listener.
   */
  private View view2131297572;

  /**
   * Holds the iv_ad view so unbind can remove its listener.
   */
  private View view2131296972;

  /**
   * Holds the tv_go_buy view so unbind can remove its listener.
   */
  private View view2131298881;

  /**
   * Each lookup is required, and the description string names the field, plus the method for
   * clickable ids, so a missing id or a view of the wrong type fails here by name instead of
   * leaving a null field.
   */
  @UiThread
  public SuperMemberActivity_ViewBinding(final SuperMemberActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids are looked up as a raw View and then cast separately, so the same View can be
    // assigned, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    view2131296995 = view;
    // A DebouncingOnClickListener collapses rapid repeated taps into one call; the View passed on
    // is the one whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one step and are not kept here, because
    // unbind only needs to null the target's fields for them.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.layoutTitleWhite = Utils.findRequiredViewAsType(source, R.id.layout_title_white, "field 'layoutTitleWhite'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.llTopMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_money, "field 'llTopMoney'", LinearLayout.class);
    target.tvLijikaitong = Utils.findRequiredViewAsType(source, R.id.tv_lijikaitong, "field 'tvLijikaitong'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_buy, "field 'llVipBuy' and method 'onViewClicked'");
    target.llVipBuy = Utils.castView(view, R.id.ll_vip_buy, "field 'llVipBuy'", LinearLayout.class);
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvSpecies = Utils.findRequiredViewAsType(source, R.id.tv_species, "field 'tvSpecies'", TextView.class);
    target.tvSaveAmount = Utils.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'tvSaveAmount'", TextView.class);
    target.iv12service1 = Utils.findRequiredViewAsType(source, R.id.iv_12service1, "field 'iv12service1'", ImageView.class);
    target.iv12service2 = Utils.findRequiredViewAsType(source, R.id.iv_12service2, "field 'iv12service2'", ImageView.class);
    target.llGoodsAcount = Utils.findRequiredViewAsType(source, R.id.ll_goods_acount, "field 'llGoodsAcount'", LinearLayout.class);
    target.llGoodsSaveAmount = Utils.findRequiredViewAsType(source, R.id.ll_goods_save_amount, "field 'llGoodsSaveAmount'", LinearLayout.class);
    target.tvTotalSaveAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_save_amount, "field 'tvTotalSaveAmount'", TextView.class);
    target.fragmentGoods = Utils.findRequiredViewAsType(source, R.id.fragment_goods, "field 'fragmentGoods'", FrameLayout.class);
    target.llValidity = Utils.findRequiredViewAsType(source, R.id.ll_validity, "field 'llValidity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    view2131298881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llNest must be bound before the activity's initContentView goes on, because it wraps this
    // scroll view in its load view.
    target.llNest = Utils.findRequiredViewAsType(source, R.id.ll_nest, "field 'llNest'", NestedScrollView.class);
    target.llNovipShow = Utils.findRequiredViewAsType(source, R.id.ll_novip_show, "field 'llNovipShow'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  /**
   * Clears the target's fields and the four click listeners; the bound views and the target must
   * not be used through this object afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperMemberActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.layoutTitleWhite = null;
    target.toolbar = null;
    target.llTopMoney = null;
    target.tvLijikaitong = null;
    target.tvShengyu = null;
    target.llVipBuy = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.ivAd = null;
    target.tvValidity = null;
    target.tvSpecies = null;
    target.tvSaveAmount = null;
    target.iv12service1 = null;
    target.iv12service2 = null;
    target.llGoodsAcount = null;
    target.llGoodsSaveAmount = null;
    target.tvTotalSaveAmount = null;
    target.fragmentGoods = null;
    target.llValidity = null;
    target.tvGoBuy = null;
    target.llNest = null;
    target.llNovipShow = null;
    target.llLayout = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // forwarding listener.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131298881.setOnClickListener(null);
    view2131298881 = null;
  }
}
