/*
 * Binds a PayFinishExchangeActivity's views into its fields and sends clicks on two views to its
 * onViewClicked method; unbind undoes all of it. Each lookup is required, so a layout without one
 * of these ids fails in the constructor.
 */
package com.gardevan.yyg.module.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.view.StripSlide;
import com.hz.purchase.R;

public class PayFinishExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null as already cleared.
   */
  public PayFinishExchangeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View ivBtnCloseView;

  public View tvBtnInView;

  @UiThread
  public PayFinishExchangeActivity_ViewBinding(final PayFinishExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum'", TextView.class);
    target.viewpagerGoods = Utils.findRequiredViewAsType(source, R.id.viewpager_goods, "field 'viewpagerGoods'", ViewPager.class);
    target.stripSlide = Utils.findRequiredViewAsType(source, R.id.strip_slide, "field 'stripSlide'", StripSlide.class);
    // Both views share one onViewClicked handler, so it must tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    ivBtnCloseView = view;
    // The debouncing listener filters out repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_in, "method 'onViewClicked'");
    tvBtnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFinishExchangeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.tvNum = null;
    target.viewpagerGoods = null;
    target.stripSlide = null;

    // Removing the listeners drops the anonymous classes that still capture the activity.
    ivBtnCloseView.setOnClickListener(null);
    ivBtnCloseView = null;
    tvBtnInView.setOnClickListener(null);
    tvBtnInView = null;
  }
}
