/*
 * Connects WaybillAllFragment to its layout. The constructor finds the required refresh_list and
 * fl_label views in the source view and assigns them to the fragment's fields, failing if either
 * is absent. unbind nulls those fields and drops the target.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

public class WaybillAllFragment_ViewBinding implements Unbinder {
  public WaybillAllFragment target;

  @UiThread
  public WaybillAllFragment_ViewBinding(WaybillAllFragment target, View source) {
    this.target = target;

    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RefreshListView.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAllFragment target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshList = null;
    target.fl_label = null;
  }
}
