/*
 * Fills the account and password EditText fields of LoginBindActivity. It attaches one debounced
 * click listener to each of four buttons (login, forgot password, register and close), and all of
 * them forward to onViewClicked, which picks the action by view id. The buttons are held only as
 * fields here, and unbind() uses them to remove the listeners after nulling the two activity
 * fields; a second unbind() throws.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  public LoginBindActivity target;

  public View loginBtnView;

  public View forgetPsdBtnView;

  public View registerBtnView;

  public View closeBtnView;

  /**
   * Must run on the main thread with a hierarchy that contains all six ids. A missing id makes
   * findRequiredView throw IllegalStateException, with the field or method named in the
   * description.
   */
  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_forgetpsd, "method 'onViewClicked'");
    forgetPsdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_register, "method 'onViewClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    closeBtnView = view;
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
    LoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used up, so the guard above rejects any later
    // call.
    this.target = null;

    target.etAccount = null;
    target.etPsd = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetPsdBtnView.setOnClickListener(null);
    forgetPsdBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
