package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds WXBindActivity's views and click handlers from the source view. The four clickable views
 * are kept in fields so they stay reachable after the constructor returns.
 */
public class WXBindActivity_ViewBinding implements Unbinder {
  public WXBindActivity target;

  public View btnMoreView;

  public View btnBackView;

  public View btnUnbindView;

  public View btnBindView;

  @UiThread
  public WXBindActivity_ViewBinding(final WXBindActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The more button is both stored on the target as ivBtnMore and routed to onViewClicked.
    View view = c_2.b(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = c_2.a(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    btnMoreView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = c_2.c(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = c_2.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = c_2.c(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnit = c_2.c(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llStatusBind = c_2.c(source, R.id.ll_status_bind, "field 'llStatusBind'", LinearLayout.class);
    target.llStatusUnbind = c_2.c(source, R.id.ll_status_unbind, "field 'llStatusUnbind'", LinearLayout.class);
    // Back, unbind and bind are wired for clicks only. All four handlers call the same
    // onViewClicked, so it must tell them apart by the view it receives.
    view = c_2.b(source, R.id.iv_btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tv_btn_unbind, "method 'onViewClicked'");
    btnUnbindView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tv_btn_bind, "method 'onViewClicked'");
    btnBindView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
