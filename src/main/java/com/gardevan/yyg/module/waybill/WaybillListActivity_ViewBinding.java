/*
 * Binds WaybillListActivity's views by resource id and routes three click targets to it. The
 * constructor looks up each required view in source and stores it in the target's fields; a
 * missing id or wrong view type throws at bind time rather than failing later. The more, back and
 * download views all forward to the same onViewClicked, so the activity must tell them apart by
 * view id. unbind reverses the work once, clearing the fields and the click listeners.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

public class WaybillListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to refuse a second call.
   */
  public WaybillListActivity target;

  /**
   * The back and download views have no field on the target, so these references are the only
   * handles unbind can use to detach their listeners.
   */
  public View backButton;

  public View moreButton;

  public View downloadButton;

  @UiThread
  public WaybillListActivity_ViewBinding(final WaybillListActivity target, View source) {
    this.target = target;

    View view;
    target.rbApply1 = Utils.findRequiredViewAsType(source, R.id.rb_type_1, "field 'rbApply1'", RadioButton.class);
    target.rbApply2 = Utils.findRequiredViewAsType(source, R.id.rb_type_2, "field 'rbApply2'", RadioButton.class);
    target.rbApply3 = Utils.findRequiredViewAsType(source, R.id.rb_type_3, "field 'rbApply3'", RadioButton.class);
    target.rgApply = Utils.findRequiredViewAsType(source, R.id.rg_apply, "field 'rgApply'", RadioGroup.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // This view is needed both as the iv_btn_more field and as a click target, so it is found
    // once, cast separately and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'iv_btn_more' and method 'onViewClicked'");
    target.iv_btn_more = Utils.castView(view, R.id.iv_btn_more, "field 'iv_btn_more'", LinearLayout.class);
    moreButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    // Click-only binding: the view is kept here for unbind but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    downloadButton = view;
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
    WaybillListActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbApply1 = null;
    target.rbApply2 = null;
    target.rbApply3 = null;
    target.rgApply = null;
    target.tv_title_center = null;
    target.iv_btn_more = null;
    target.loadingView = null;
    target.tv_code = null;
    target.ll_group = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the anonymous listeners.
    moreButton.setOnClickListener(null);
    moreButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
