/*
 * Binds WaybillGoodsListActivity's radio buttons, title views, more icon and LoadView by id, and
 * throws when a required view is missing or has another type. tv_title_right and the back button
 * are wired to onViewClicked through debouncing listeners. Their views are kept so unbind can
 * detach them, and unbind also nulls each bound field and throws if called twice.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

public class WaybillGoodsListActivity_ViewBinding implements Unbinder {
  public WaybillGoodsListActivity target;

  /**
   * The tv_title_right view, kept so unbind can remove its click listener.
   */
  public View view2015;

  /**
   * The back button, bound only for its click.
   */
  public View view1171;

  @UiThread
  public WaybillGoodsListActivity_ViewBinding(final WaybillGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.rbApply1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_type_1, "field 'rbApply1'", RadioButton.class);
    target.rbApply2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_type_2, "field 'rbApply2'", RadioButton.class);
    target.rbApply3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_type_3, "field 'rbApply3'", RadioButton.class);
    target.rgApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_apply, "field 'rgApply'", RadioGroup.class);
    target.tv_title_center = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // The export button is looked up once, then cast for the field and used as the click target.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = butterknife.internal.Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    view2015 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_btn_more = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'iv_btn_more'", ImageView.class);
    target.loadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view1171 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillGoodsListActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbApply1 = null;
    target.rbApply2 = null;
    target.rbApply3 = null;
    target.rgApply = null;
    target.tv_title_center = null;
    target.tv_title_right = null;
    target.iv_btn_more = null;
    target.loadingView = null;

    // Detaching the listeners drops their reference to the activity captured in the constructor.
    view2015.setOnClickListener(null);
    view2015 = null;
    view1171.setOnClickListener(null);
    view1171 = null;
  }
}
