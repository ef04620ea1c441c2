/*
 * Binds the fragment's layout views into its public fields and sends clicks on the date field and
 * the submit button to onViewClicked through debounced listeners. The constructor looks up every
 * view as required, so a layout missing any of these ids fails right there. unbind nulls the same
 * fields and detaches both click listeners, and may run only once per binding.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsListFragment_ViewBinding implements Unbinder {
  public GoodsListFragment target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  public View etInTimeView;

  public View submitView;

  @UiThread
  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.et_in_time, "field 'et_in_time' and method 'onViewClicked'");
    target.et_in_time = Utils.castView(view, R.id.et_in_time, "field 'et_in_time'", TextView.class);
    etInTimeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_in_order = Utils.findRequiredViewAsType(source, R.id.et_in_order, "field 'et_in_order'", EditText.class);
    target.et_order_number = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'et_order_number'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.chbox = Utils.findRequiredViewAsType(source, R.id.chbox, "field 'chbox'", CheckBox.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    // The submit button has no field of its own, only the listener, so it is looked up without a
    // type cast.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_in_time = null;
    target.et_in_order = null;
    target.et_order_number = null;
    target.et_name = null;
    target.chbox = null;
    target.smartRefreshLayout = null;
    target.rv_goods = null;
    target.ll_check = null;

    etInTimeView.setOnClickListener(null);
    etInTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
