/*
 * Attaches WaybillDetailActivity's title and list fields to views found in the source view and
 * sends back-button clicks to onViewClicked; unbind clears them exactly once.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  public WaybillDetailActivity target;

  public View viewBack;

  @UiThread
  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain both ids.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshListView'", RefreshListView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    // Stored so unbind can remove the listener later.
    viewBack = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so one
    // quick double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.refreshListView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
