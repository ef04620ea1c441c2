/*
 * Connects SettingActivity's annotated fields and its single click handler to the inflated layout.
 * The constructor looks up each view by id, stores it in the activity's field and, for clickable
 * ids, installs a listener that forwards to onViewClicked. Views with a click listener are also
 * kept in this object so that unbind can detach their listeners later. unbind reverses both steps
 * once, clearing the activity's fields and the listeners.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already released.
   */
  public SettingActivity target;

  /**
   * Kept only so the listener can be removed on unbind; the same holds for each View field below.
   */
  public View tvWeixinView;

  public View tvTjmView;

  public View ivBtnBackView;

  public View tvBtnAccountView;

  public View llVersionView;

  public View llAddressView;

  public View llAboutView;

  public View tvBtnLogoutView;

  public View tvTjmBtnView;

  public View ivWeixinRightView;

  public View llAccountSafeView;

  /**
   * Must run on the main thread after the layout is set. Each lookup is required: ButterKnife
   * throws an IllegalStateException naming the quoted field or method when an id is missing or the
   * view has the wrong type.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    // tv_weixin is both a bound field and a click source, so it is found once, cast, stored and
    // given a listener; tv_tjm follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    tvWeixinView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llTjm = Utils.findRequiredViewAsType(source, R.id.ll_tjm, "field 'llTjm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tjm, "field 'tvTjm' and method 'onViewClicked'");
    target.tvTjm = Utils.castView(view, R.id.tv_tjm, "field 'tvTjm'", TextView.class);
    tvTjmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining ids have a click handler but no field, so the view is stored only here.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_account, "method 'onViewClicked'");
    tvBtnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_logout, "method 'onViewClicked'");
    tvBtnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tjm_btn, "method 'onViewClicked'");
    tvTjmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_right, "method 'onViewClicked'");
    ivWeixinRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_safe, "method 'onViewClicked'");
    llAccountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second call returns at the null check
    // instead of repeating the work.
    SettingActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvName = null;
    target.tvStatus = null;
    target.etEmail = null;
    target.etQq = null;
    target.etContact = null;
    target.tvWeixin = null;
    target.tvVersion = null;
    target.tvVersionInfo = null;
    target.tvAddress = null;
    target.llTjm = null;
    target.tvTjm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    tvWeixinView.setOnClickListener(null);
    tvWeixinView = null;
    tvTjmView.setOnClickListener(null);
    tvTjmView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
    tvBtnAccountView.setOnClickListener(null);
    tvBtnAccountView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    tvBtnLogoutView.setOnClickListener(null);
    tvBtnLogoutView = null;
    tvTjmBtnView.setOnClickListener(null);
    tvTjmBtnView = null;
    ivWeixinRightView.setOnClickListener(null);
    ivWeixinRightView = null;
    llAccountSafeView.setOnClickListener(null);
    llAccountSafeView = null;
  }

}
