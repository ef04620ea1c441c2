/*
 * Binds WaybillReceiveActivity's photo grid, name field, photo section and prompt by id, and
 * routes its close and sign clicks to onViewClicked. Required views that are missing or of the
 * wrong type throw during binding. unbind can run once and clears the fields and both listeners.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyEditText;
import com.hz.purchase.R;

public class WaybillReceiveActivity_ViewBinding implements Unbinder {
  public WaybillReceiveActivity target;

  /**
   * Neither clickable view has a field on the activity, so these references are kept only to
   * detach the listeners in unbind.
   */
  public View closeButton;

  public View signButton;

  @UiThread
  public WaybillReceiveActivity_ViewBinding(final WaybillReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", MyEditText.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.yundan_id = Utils.findRequiredViewAsType(source, R.id.yundan_id, "field 'yundan_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    closeButton = view;
    // Both listeners forward to onViewClicked, which tells close and sign apart by id;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from signing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianshou, "method 'onViewClicked'");
    signButton = view;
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
    WaybillReceiveActivity target = this.target;
    // A second unbind throws rather than clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddImg = null;
    target.et_name = null;
    target.ll_pic = null;
    target.yundan_id = null;

    // Removing the listeners stops the views from referencing the activity once it is unbound.
    closeButton.setOnClickListener(null);
    closeButton = null;
    signButton.setOnClickListener(null);
    signButton = null;
  }
}
