/*
 * Wires `CombinationPackagesDialog` to its layout views. The constructor looks up each bound view
 * in `source` and assigns it to the matching target field. It gives the four clickable views
 * debouncing listeners that all forward to `onViewClicked`. It keeps its own references to those
 * four views so that `unbind` can detach the listeners and clear every field it set.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class CombinationPackagesDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`, and a null value marks the bindings as already released.
   */
  public CombinationPackagesDialog target;

  /**
   * Held only so `unbind` can remove this view's click listener.
   */
  public View viewIvBtnClose;

  public View viewTvBtnSubmit;

  public View viewLlBtnPayZfb;

  public View viewLlBtnPayWx;

  @UiThread
  public CombinationPackagesDialog_ViewBinding(CombinationPackagesDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a `ConstraintLayout`; the
    // message names the field.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain `View` first because the same view gets both a typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = Utils.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    viewIvBtnClose = view;
    // `DebouncingOnClickListener` drops rapid repeat clicks, so a double tap does not reach
    // `onViewClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOldHint = Utils.findRequiredViewAsType(source, R.id.tv_old_hint, "field 'tvOldHint'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llPriceContent = Utils.findRequiredViewAsType(source, R.id.ll_price_content, "field 'llPriceContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewTvBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "field 'llBtnPayWx' and method 'onViewClicked'");
    target.llBtnPayWx = Utils.castView(view, R.id.ll_btn_pay_wx, "field 'llBtnPayWx'", LinearLayout.class);
    viewLlBtnPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "field 'llBtnPayZfb' and method 'onViewClicked'");
    target.llBtnPayZfb = Utils.castView(view, R.id.ll_btn_pay_zfb, "field 'llBtnPayZfb'", LinearLayout.class);
    viewLlBtnPayZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CombinationPackagesDialog target = this.target;
    // Calling `unbind` a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.tvTitle = null;
    target.ivBtnClose = null;
    target.tvOldHint = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llPriceContent = null;
    target.tvBtnSubmit = null;
    target.llBtnPayWx = null;
    target.llBtnPayZfb = null;

    // Removing the listeners drops their references to the dialog.
    viewIvBtnClose.setOnClickListener(null);
    viewIvBtnClose = null;
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;
    viewLlBtnPayWx.setOnClickListener(null);
    viewLlBtnPayWx = null;
    viewLlBtnPayZfb.setOnClickListener(null);
    viewLlBtnPayZfb = null;
  }
}
