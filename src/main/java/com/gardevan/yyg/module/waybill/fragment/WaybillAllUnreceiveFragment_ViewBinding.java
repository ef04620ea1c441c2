/*
 * Binds the view with id refresh_list from the given root into the fragment's refreshList field,
 * failing when that view is absent or not a RefreshListView. unbind clears that field and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import butterknife.internal.Utils;

public class WaybillAllUnreceiveFragment_ViewBinding implements Unbinder {
  public WaybillAllUnreceiveFragment target;

  @UiThread
  public WaybillAllUnreceiveFragment_ViewBinding(WaybillAllUnreceiveFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAllUnreceiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
  }
}
