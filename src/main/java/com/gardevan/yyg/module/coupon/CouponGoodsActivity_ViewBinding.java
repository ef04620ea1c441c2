/*
 * Binds CouponGoodsActivity's views from source into its fields. Clicks on iv_btn_more,
 * iv_btn_back, tv_btn_hunt and iv_hint_btn_close go to target.onViewClicked, which switches on the
 * view id. ButterKnife.bind(this) in the activity finds this class by name, and unbind undoes the
 * work once by nulling the fields and detaching each listener.
 */
package com.gardevan.yyg.module.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponGoodsActivity_ViewBinding implements Unbinder {
  public CouponGoodsActivity target;

  /**
   * These view fields are kept only so that unbind can detach click listeners. iv_btn_back,
   * tv_btn_hunt and iv_hint_btn_close have no field in the activity, so these references are the
   * only handles on them here.
   */
  public View viewIvBtnMore;

  public View viewIvBtnBack;

  public View viewTvBtnHunt;

  public View viewIvHintBtnClose;

  @UiThread
  public CouponGoodsActivity_ViewBinding(final CouponGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // iv_btn_more is both a field and a click target, so it is found once and then cast to
    // ImageView. A missing id or a wrong type throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewIvBtnMore = view;
    // The listener is debounced: a second tap on any bound view within the same main-loop pass is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIn = Utils.findRequiredViewAsType(source, R.id.et_in, "field 'etIn'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewIvBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "method 'onViewClicked'");
    viewTvBtnHunt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_btn_close, "method 'onViewClicked'");
    viewIvHintBtnClose = view;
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
    CouponGoodsActivity target = this.target;
    // A null target marks an earlier unbind, so a repeated call throws instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.etIn = null;
    target.llHint = null;
    target.tvHint = null;

    // Detaching the listeners drops the anonymous objects that capture the activity, so these
    // views no longer keep it reachable.
    viewIvBtnMore.setOnClickListener(null);
    viewIvBtnMore = null;
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
    viewTvBtnHunt.setOnClickListener(null);
    viewTvBtnHunt = null;
    viewIvHintBtnClose.setOnClickListener(null);
    viewIvHintBtnClose = null;
  }
}
