/*
 * Binds and releases the view of WaybillAllReceiveFragment. The constructor looks up refresh_list
 * in the given view and assigns it to the target's refreshList, failing if it is missing or of the
 * wrong type. unbind clears that field and drops the target.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class WaybillAllReceiveFragment_ViewBinding implements Unbinder {
  public WaybillAllReceiveFragment target;

  @UiThread
  public WaybillAllReceiveFragment_ViewBinding(WaybillAllReceiveFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAllReceiveFragment target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
  }
}
