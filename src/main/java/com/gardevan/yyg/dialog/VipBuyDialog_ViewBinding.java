/*
 * Binds the purchase dialog's three panels, its price lists and its price labels to fields, and
 * sends taps from all eight buttons to one onViewClicked handler that branches on view id. Lookups
 * throw when a required id is absent or has the wrong type, so the layout must contain every id
 * listed here. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind works only once and throws on a second call.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class VipBuyDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it first, so the check at its top rejects repeat
   * calls.
   */
  public VipBuyDialog target;

  /**
   * Clickable views are kept only for unbind; none is written to the dialog, which declares no
   * fields for its buttons.
   */
  public View iv_btn_close_1View;

  public View iv_btn_close_2View;

  public View iv_btn_close_3View;

  public View tv_btn_submit_1View;

  public View ll_btn_pay_wxView;

  public View ll_btn_pay_zfbView;

  public View tv_btn_cancel_3View;

  public View tv_btn_pay_3View;

  @UiThread
  public VipBuyDialog_ViewBinding(VipBuyDialog target, View source) {
    this.target = target;

    // Panels and price widgets need a typed field but no click listener, so they use the
    // single-step typed lookup.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price_1, "field 'llPrice1'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price_2, "field 'llPrice2'", LinearLayout.class);
    target.tvPayPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_2, "field 'tvPayPrice2'", TextView.class);
    target.tvPayPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_3, "field 'tvPayPrice3'", TextView.class);
    View view;
    // Each listener passes on the clicked view itself, so the dialog tells the buttons apart by
    // getId; the debouncing base drops taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_btn_close_1, "method 'onViewClicked'");
    iv_btn_close_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close_2, "method 'onViewClicked'");
    iv_btn_close_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close_3, "method 'onViewClicked'");
    iv_btn_close_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit_1, "method 'onViewClicked'");
    tv_btn_submit_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_wx, "method 'onViewClicked'");
    ll_btn_pay_wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pay_zfb, "method 'onViewClicked'");
    ll_btn_pay_zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel_3, "method 'onViewClicked'");
    tv_btn_cancel_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay_3, "method 'onViewClicked'");
    tv_btn_pay_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the dialog's view fields can still
    // be cleared after the guard state is set.
    VipBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the dialog from keeping the bound view tree reachable after unbinding.
    target.cl1 = null;
    target.cl2 = null;
    target.cl3 = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.tvPayPrice2 = null;
    target.tvPayPrice3 = null;

    // Listeners are removed before each reference is dropped, because each listener captures the
    // dialog and would otherwise keep it reachable from the views.
    this.iv_btn_close_1View.setOnClickListener(null);
    this.iv_btn_close_1View = null;
    this.iv_btn_close_2View.setOnClickListener(null);
    this.iv_btn_close_2View = null;
    this.iv_btn_close_3View.setOnClickListener(null);
    this.iv_btn_close_3View = null;
    this.tv_btn_submit_1View.setOnClickListener(null);
    this.tv_btn_submit_1View = null;
    this.ll_btn_pay_wxView.setOnClickListener(null);
    this.ll_btn_pay_wxView = null;
    this.ll_btn_pay_zfbView.setOnClickListener(null);
    this.ll_btn_pay_zfbView = null;
    this.tv_btn_cancel_3View.setOnClickListener(null);
    this.tv_btn_cancel_3View = null;
    this.tv_btn_pay_3View.setOnClickListener(null);
    this.tv_btn_pay_3View = null;
  }
}
