/*
 * Finds each view of the dialog's layout by id, casts it, and stores it in the matching field of
 * CartCouponSureDialog. The close button, checkbox and rules text also get debounced click
 * listeners that all forward to onViewClicked. Those three views are kept in fields so that unbind
 * can detach their listeners. unbind nulls every bound field on the target and throws if it is
 * called a second time.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CartCouponSureDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public CartCouponSureDialog target;

  public View closeButtonView;
  public View checkboxView;
  public View useInfoView;

  @UiThread
  public CartCouponSureDialog_ViewBinding(CartCouponSureDialog target, View source) {
    this.target = target;

    target.tvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_a, "field 'tvTitleA'", TextView.class);
    View viewClose = Utils.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = Utils.castView(viewClose, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    closeButtonView = viewClose;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalYouhui = Utils.findRequiredViewAsType(source, R.id.tv_total_youhui, "field 'tvTotalYouhui'", TextView.class);
    target.tvTotalYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_youhui_price, "field 'tvTotalYouhuiPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    View viewCheckbox = Utils.findRequiredView(source, cn.jzvd.R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(viewCheckbox, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = viewCheckbox;
    viewCheckbox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewTvUseInfo = Utils.findRequiredView(source, R.id.tv_use_info, "field 'tvUseInfo' and method 'onViewClicked'");
    target.tvUseInfo = Utils.castView(viewTvUseInfo, R.id.tv_use_info, "field 'tvUseInfo'", TextView.class);
    useInfoView = viewTvUseInfo;
    viewTvUseInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'refreshListView'", RefreshListView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartCouponSureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above rejects any repeated call.
    this.target = null;

    target.tvTitleA = null;
    target.ivBtnClose = null;
    target.tvTotalYouhui = null;
    target.tvTotalYouhuiPrice = null;
    target.llPrice = null;
    target.checkbox = null;
    target.tvUseInfo = null;
    target.refreshListView = null;
    target.clRoot = null;

    // Removing the listeners stops the views from holding the dialog through onViewClicked.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    useInfoView.setOnClickListener(null);
    useInfoView = null;
  }
}
