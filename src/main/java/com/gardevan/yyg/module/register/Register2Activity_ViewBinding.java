/*
 * Fills Register2Activity's five input and address fields from a view tree and sends clicks on
 * four views to its onViewClicked. Only tv_address is both a field and a click target. Next, login
 * and close are click targets only, kept here so unbind can detach their listeners. Unbind may run
 * once, clearing the fields first and then the listeners.
 */
package com.gardevan.yyg.module.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Register2Activity_ViewBinding implements Unbinder {
  public Register2Activity target;

  public View tvAddressView;

  public View tvBtnNextView;

  public View tvToLoginView;

  public View ivBtnCloseView;

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", EditText.class);
    // tv_address is stored as a TextView field and also made clickable; its click reaches
    // onViewClicked, which opens the address picker.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener ignores a tap that comes before it re-enables after the previous
    // one, so a double tap cannot submit or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", EditText.class);
    // The view is held only in tvBtnNextView; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "method 'onViewClicked'");
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onViewClicked'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    ivBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvAddress = null;
    target.tvDistrict = null;

    // Listeners are detached through the saved views, since three of them never had an activity
    // field.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
    ivBtnCloseView.setOnClickListener(null);
    ivBtnCloseView = null;
  }
}
