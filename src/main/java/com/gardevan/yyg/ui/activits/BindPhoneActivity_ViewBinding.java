/*
 * Wires BindPhoneActivity's annotated fields to views in its layout and forwards six clickable
 * views to onViewClicked. The constructor finds each view by id under the given root, casts it to
 * the field's type and stores it in the activity. For each clickable id it also keeps the view in
 * one of this class's fields and attaches a listener. unbind reverses all of this once: it nulls
 * the activity's thirteen view fields, removes the six listeners and drops the kept views.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is how unbind detects a second
   * call.
   */
  public BindPhoneActivity target;

  /**
   * This field and the five after it each keep a clicked view so unbind can detach its listener.
   * Back, tv_btn_1 and tv_btn_2 have no activity field and are reachable only through these.
   */
  public View viewMore;

  public View viewCode1;

  public View viewBtn1;

  public View viewBtn2;

  public View viewCode2;

  public View viewBack;

  /**
   * Must run on the UI thread, because it reads views and attaches listeners to them.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what ButterKnife names in the exception it throws when the id is
    // missing from the layout or the view has another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewMore = view;
    // Each listener hands the clicked view unchanged to onViewClicked, which tells the views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.et_code_1, "field 'etCode1'", EditText.class);
    // A single lookup is shared by the tvBtnCode1 field and its listener, because the activity
    // both hides and shows this button and also receives its clicks.
    view = Utils.findRequiredView(source, R.id.tv_btn_code_1, "field 'tvBtnCode1' and method 'onViewClicked'");
    target.tvBtnCode1 = Utils.castView(view, R.id.tv_btn_code_1, "field 'tvBtnCode1'", TextView.class);
    viewCode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtnTime1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_time_1, "field 'tvBtnTime1'", TextView.class);
    target.llUnit1 = Utils.findRequiredViewAsType(source, R.id.ll_unit_1, "field 'llUnit1'", LinearLayout.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'etPhone2'", EditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.et_code_2, "field 'etCode2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_code_2, "field 'tvBtnCode2' and method 'onViewClicked'");
    target.tvBtnCode2 = Utils.castView(view, R.id.tv_btn_code_2, "field 'tvBtnCode2'", TextView.class);
    viewCode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtnTime2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_time_2, "field 'tvBtnTime2'", TextView.class);
    target.llUnit2 = Utils.findRequiredViewAsType(source, R.id.ll_unit_2, "field 'llUnit2'", LinearLayout.class);
    // loadingView is looked up after the unit views. The order does not matter, because each
    // lookup stands alone and the activity reads its fields only after binding returns.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_btn_1 and tv_btn_2 are only click targets, so they get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "method 'onViewClicked'");
    viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "method 'onViewClicked'");
    viewBtn2 = view;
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
    BindPhoneActivity target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled through the local copy, because this.target is already null
    // at this point.
    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvPhoneInfo = null;
    target.etCode1 = null;
    target.tvBtnCode1 = null;
    target.tvBtnTime1 = null;
    target.llUnit1 = null;
    target.etPhone2 = null;
    target.etCode2 = null;
    target.tvBtnCode2 = null;
    target.tvBtnTime2 = null;
    target.llUnit2 = null;
    target.loadingView = null;

    // Removing each listener ends the view's reference to a listener that calls back into the
    // activity.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCode1.setOnClickListener(null);
    viewCode1 = null;
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewCode2.setOnClickListener(null);
    viewCode2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
