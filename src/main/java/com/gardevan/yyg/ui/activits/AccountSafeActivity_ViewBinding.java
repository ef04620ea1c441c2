/*
 * Connects AccountSafeActivity to its layout. It assigns the title, phone, password and
 * cancellation view fields and routes clicks on the back, bind-phone, password, cancellation and
 * pay-password views to onViewClicked. Each clickable view is kept in its own field so that unbind
 * can remove its listener. unbind also clears every activity field it set.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity target;

  public View viewBack;

  public View viewBindPhone;

  public View viewPsd;

  public View viewCancellation;

  /**
   * The pay-password row has a click binding but no activity field, so it is held only for unbind.
   */
  public View viewPayPsd;

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field is found once, resolved to its declared type from that same view, and that
    // view is given the listener.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleCenter = ViewFinder.findTypedView(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = ViewFinder.findTypedView(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBtnMore = ViewFinder.findTypedView(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.tvPhone = ViewFinder.findTypedView(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneStatus = ViewFinder.findTypedView(source, R.id.tv_phone_status, "field 'tvPhoneStatus'", TextView.class);
    target.ivPhoneRight = ViewFinder.findTypedView(source, R.id.iv_phone_right, "field 'ivPhoneRight'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_bind_phone, "field 'llBindPhone' and method 'onViewClicked'");
    target.llBindPhone = ViewFinder.findRequiredViewAsType(view, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    viewBindPhone = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBtnPsd = ViewFinder.findTypedView(source, R.id.iv_btn_psd, "field 'ivBtnPsd'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_psd, "field 'llPsd' and method 'onViewClicked'");
    target.llPsd = ViewFinder.findRequiredViewAsType(view, R.id.ll_psd, "field 'llPsd'", LinearLayout.class);
    viewPsd = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_cancellation, "field 'llCancellation' and method 'onViewClicked'");
    target.llCancellation = ViewFinder.findRequiredViewAsType(view, R.id.ll_cancellation, "field 'llCancellation'", LinearLayout.class);
    viewCancellation = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loadView = ViewFinder.findTypedView(source, R.id.v_load, "field 'loadView'", LoadView.class);
    // Only the click is wired for this view, so it is found without assigning any activity field.
    view = ViewFinder.findRequiredView(source, R.id.ll_pay_psd, "method 'onViewClicked'");
    viewPayPsd = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here. Adding a field means adding both the
    // lookup and this line.
    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnMore = null;
    target.tvPhone = null;
    target.tvPhoneStatus = null;
    target.ivPhoneRight = null;
    target.llBindPhone = null;
    target.ivBtnPsd = null;
    target.llPsd = null;
    target.llCancellation = null;
    target.loadView = null;

    // All five clickable views lose their listeners, which hold target, before their references
    // are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewPsd.setOnClickListener(null);
    viewPsd = null;
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
    viewPayPsd.setOnClickListener(null);
    viewPayPsd = null;
  }
}
