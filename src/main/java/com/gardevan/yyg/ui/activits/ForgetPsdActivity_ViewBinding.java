/*
 * Binds the views of a ForgetPsdActivity. The constructor looks up each required view in the
 * source hierarchy and stores seven of them into the activity's fields. It attaches a click
 * listener to five views, and every listener forwards to the activity's onViewClicked(View), which
 * tells them apart by view id. The five clickable views are also kept in this object's own fields
 * so that unbind() can detach their listeners and null everything, and unbind() may run only once
 * per instance.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  public ForgetPsdActivity target;

  /**
   * Clickable views are held here and not only in the activity, because the back and submit
   * buttons have no activity field and unbind() still has to reach them to clear their listeners.
   */
  public View tvBtnCodeView;

  public View ivBtnScan1View;

  public View ivBtnScan2View;

  public View ivBtnBackView;

  public View tvBtnSubmitView;

  /**
   * Must run on the main thread. If any listed id is missing from source, findRequiredView throws
   * IllegalStateException with the quoted description, so the layout must contain all of them.
   */
  @UiThread
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The view is found as a plain View first so that one reference can be cast into the
    // activity's field and also kept for listener removal; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn_code, "field 'tvBtnCode' and method 'onViewClicked'");
    target.tvBtnCode = Utils.castView(view, R.id.tv_btn_code, "field 'tvBtnCode'", TextView.class);
    tvBtnCodeView = view;
    // The listener is debounced, so a quick double tap reaches onViewClicked once instead of
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_btn_time, "field 'tvBtnTime'", TextView.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_scan_1, "field 'ivBtnScan1' and method 'onViewClicked'");
    target.ivBtnScan1 = Utils.castView(view, R.id.iv_btn_scan_1, "field 'ivBtnScan1'", ImageView.class);
    ivBtnScan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPsdR = Utils.findRequiredViewAsType(source, R.id.et_psd_r, "field 'etPsdR'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_scan_2, "field 'ivBtnScan2' and method 'onViewClicked'");
    target.ivBtnScan2 = Utils.castView(view, R.id.iv_btn_scan_2, "field 'ivBtnScan2'", ImageView.class);
    ivBtnScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and submit are bound only for clicks, and the activity gets no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    tvBtnSubmitView = view;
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
    ForgetPsdActivity target = this.target;
    // Because target is cleared first, a second unbind() fails here instead of dereferencing view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvBtnCode = null;
    target.tvBtnTime = null;
    target.etPsd = null;
    target.ivBtnScan1 = null;
    target.etPsdR = null;
    target.ivBtnScan2 = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // inner-class listener that points back at the activity.
    tvBtnCodeView.setOnClickListener(null);
    tvBtnCodeView = null;
    ivBtnScan1View.setOnClickListener(null);
    ivBtnScan1View = null;
    ivBtnScan2View.setOnClickListener(null);
    ivBtnScan2View = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
    tvBtnSubmitView.setOnClickListener(null);
    tvBtnSubmitView = null;
  }
}
