/*
 * Binds LoginByCodeActivity's two inputs, send-code button, checkbox and agreement text to its
 * fields, and sends five buttons' debounced clicks to onViewClicked, then undoes both in unbind.
 * Each lookup is required and type-checked, so a layout missing one of these ids fails at bind
 * time rather than on first use. The stored View references exist so unbind can remove the
 * listeners. unbind may run only once: afterwards target is null and a second call throws.
 */
package com.gardevan.yyg.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  public LoginByCodeActivity target;

  public View sendCodeButton;

  public View loginButton;

  public View closeButton;

  public View passwordLoginButton;

  public View registerButton;

  /**
   * Must run on the UI thread, and source must contain every id looked up below.
   */
  @UiThread
  public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view is both a field and a click target. It is cast for the field, and the
    // plain View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_btn_sendcode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_btn_sendcode, "field 'tvSendCode'", TextView.class);
    sendCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The remaining four buttons only dispatch clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "method 'onViewClicked'");
    loginButton = view;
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
    view = Utils.findRequiredView(source, R.id.tv_btn_login_password, "method 'onViewClicked'");
    passwordLoginButton = view;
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
  }

  /**
   * Nulls the target reference first, then the activity's view fields, then detaches each
   * listener, so the views stop holding listeners that point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginByCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.checkbox = null;
    target.tvInfo = null;

    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    passwordLoginButton.setOnClickListener(null);
    passwordLoginButton = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
  }
}
