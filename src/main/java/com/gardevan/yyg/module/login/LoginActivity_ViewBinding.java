/*
 * Binds LoginActivity's layout views to its fields and sends every clickable control to its single
 * onViewClicked handler, then undoes both in unbind. The constructor finds each view in source and
 * writes it into the target's public fields. It also keeps its own reference to each clickable
 * view, so unbind can detach that view's listener later. Clicks go through debounced listeners
 * before they reach the activity. The binding is built on the UI thread, and unbind may run only
 * once, because a second call throws.
 */
package com.gardevan.yyg.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public LoginActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners. The clear and scan buttons are
   * also written into the target as ImageViews.
   */
  public View clearButton;

  public View scanButton;

  public View loginButton;

  public View forgetPasswordButton;

  public View registerButton;

  public View wxLoginButton;

  public View closeButton;

  public View codeLoginButton;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws at bind time, and
   * the quoted field or method text ends up in the error message.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and cast for
    // the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_btn_clear, "field 'ivBtnClear' and method 'onViewClicked'");
    target.ivBtnClear = Utils.castView(view, R.id.iv_btn_clear, "field 'ivBtnClear'", ImageView.class);
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_scan, "field 'ivBtnScan' and method 'onViewClicked'");
    target.ivBtnScan = Utils.castView(view, R.id.iv_btn_scan, "field 'ivBtnScan'", ImageView.class);
    scanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDev = Utils.findRequiredViewAsType(source, R.id.iv_dev, "field 'ivDev'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The two line views are bound as plain View, with no type check.
    target.ivLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'ivLine1'");
    target.ivLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'ivLine2'");
    // From here on, views are click targets only and are not written into the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "method 'onViewClicked'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_forgetpsd, "method 'onViewClicked'");
    forgetPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_register, "method 'onViewClicked'");
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_wx, "method 'onViewClicked'");
    wxLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_login_code, "method 'onViewClicked'");
    codeLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call fails fast. It then nulls the activity's
   * view fields and detaches each listener, so the views no longer hold anonymous listeners that
   * point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.ivBtnClear = null;
    target.etPsd = null;
    target.ivBtnScan = null;
    target.ivDev = null;
    target.checkbox = null;
    target.tvInfo = null;
    target.ivLine1 = null;
    target.ivLine2 = null;

    // Each stored view is non-null here, because the constructor sets all eight and this is the
    // only place they are cleared.
    clearButton.setOnClickListener(null);
    clearButton = null;
    scanButton.setOnClickListener(null);
    scanButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    forgetPasswordButton.setOnClickListener(null);
    forgetPasswordButton = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
    wxLoginButton.setOnClickListener(null);
    wxLoginButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    codeLoginButton.setOnClickListener(null);
    codeLoginButton = null;
  }
}
