/*
 * Connects CouponReceiveActivity's view fields and click handler to its layout. The constructor
 * finds the title and buy views by id and stores them in the activity. It routes clicks on the
 * right title, the buy button and the back button to onViewClicked. It also keeps the clicked
 * views itself, so unbind can remove their listeners and drop every reference.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class CouponReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind fail.
   */
  public CouponReceiveActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  public View tvTitleRightView;

  public View ivBtnBuyView;

  /**
   * The back button has no field in the activity, so this is the only reference unbind can use to
   * clear its listener.
   */
  public View ivBtnBackView;

  @UiThread
  public CouponReceiveActivity_ViewBinding(final CouponReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // A view that has both a field and a handler is looked up once and then cast, so the field and
    // the listener share the same object.
    view = ViewFinder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = ViewFinder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_buy, "field 'ivBtnBuy' and method 'onViewClicked'");
    target.ivBtnBuy = ViewFinder.castView(view, R.id.iv_btn_buy, "field 'ivBtnBuy'", ImageView.class);
    ivBtnBuyView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponReceiveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnBuy = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivBtnBuyView.setOnClickListener(null);
    ivBtnBuyView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
  }
}
