/*
 * Connects CouponZhFragment to its layout: the constructor finds rv_goods as a RefreshListView and
 * stores it in the fragment, and unbind clears that field again.
 */
package com.gardevan.yyg.module.coupon.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import butterknife.internal.Utils;

public class CouponZhFragment_ViewBinding implements Unbinder {
  public CouponZhFragment target;

  @UiThread
  public CouponZhFragment_ViewBinding(CouponZhFragment target, View source) {
    this.target = target;

    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'refreshListView'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    CouponZhFragment target = this.target;
    // A second unbind throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshListView = null;
  }
}
