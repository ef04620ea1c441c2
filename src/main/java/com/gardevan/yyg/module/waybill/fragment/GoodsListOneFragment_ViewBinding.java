/*
 * Connects GoodsListOneFragment's annotated fields to views found in the inflated layout and
 * forwards clicks on six of them to onViewClicked. The constructor looks up each required view,
 * casts it to the field's type, and keeps the six clickable views so unbind can detach their
 * listeners. unbind clears the fragment's view fields and those listeners, and it can run only
 * once per binding.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public GoodsListOneFragment target;

  /**
   * Kept only so unbind can remove the click listeners. The views for ll_btn_choice, tv_commit and
   * tv_chongzhi have no field in the fragment.
   */
  public View chboxView;
  public View etDateView;
  public View etStatusView;
  public View llBtnChoiceView;
  public View tvCommitView;
  public View tvChongzhiView;

  /**
   * Runs on the UI thread after the layout is inflated. findRequiredView fails with the given
   * description when an id is missing, so the layout must contain every id named here.
   */
  @UiThread
  public GoodsListOneFragment_ViewBinding(GoodsListOneFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.chbox, "field 'chbox' and method 'onViewClicked'");
    target.chbox = Utils.castView(view, R.id.chbox, "field 'chbox'", CheckBox.class);
    chboxView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked. Each
    // listener captures target, which is why unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", FlowLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", MyLinearLayout.class);
    target.ll_shouhuoren = Utils.findRequiredViewAsType(source, R.id.ll_shouhuoren, "field 'll_shouhuoren'", MyLinearLayout.class);
    target.ll_yanshou = Utils.findRequiredViewAsType(source, R.id.ll_yanshou, "field 'll_yanshou'", MyLinearLayout.class);
    target.tv_shouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tv_shouhuoren'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_date, "field 'et_date' and method 'onViewClicked'");
    target.et_date = Utils.castView(view, R.id.et_date, "field 'et_date'", TextView.class);
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_chukudan = Utils.findRequiredViewAsType(source, R.id.tv_chukudan, "field 'tv_chukudan'", EditText.class);
    target.tv_changjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tv_changjia'", EditText.class);
    target.tv_pihao = Utils.findRequiredViewAsType(source, R.id.tv_pihao, "field 'tv_pihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_status, "field 'et_status' and method 'onViewClicked'");
    target.et_status = Utils.castView(view, R.id.et_status, "field 'et_status'", TextView.class);
    etStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ml_error = Utils.findRequiredViewAsType(source, R.id.ml_error, "field 'ml_error'", MyLinearLayout.class);
    target.tvModelLeft = Utils.findRequiredViewAsType(source, R.id.tvModelLeft, "field 'tvModelLeft'", MyTextView.class);
    target.tvModelRight = Utils.findRequiredViewAsType(source, R.id.tvModelRight, "field 'tvModelRight'", MyTextView.class);
    // Click-only views get a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_btn_choice, "method 'onViewClicked'");
    llBtnChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListOneFragment target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment even before the fields are reset.
    this.target = null;

    target.chbox = null;
    target.v_line = null;
    target.fl_label = null;
    target.ivCover = null;
    target.fl = null;
    target.ll_search = null;
    target.ll_shouhuoren = null;
    target.ll_yanshou = null;
    target.tv_shouhuoren = null;
    target.smartRefreshLayout = null;
    target.rv_goods = null;
    target.et_date = null;
    target.tv_chukudan = null;
    target.tv_changjia = null;
    target.tv_pihao = null;
    target.et_status = null;
    target.ml_error = null;
    target.tvModelLeft = null;
    target.tvModelRight = null;

    // Removing the listeners drops the views' references to the fragment through the captured
    // target.
    chboxView.setOnClickListener(null);
    chboxView = null;
    etDateView.setOnClickListener(null);
    etDateView = null;
    etStatusView.setOnClickListener(null);
    etStatusView = null;
    llBtnChoiceView.setOnClickListener(null);
    llBtnChoiceView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
  }
}
