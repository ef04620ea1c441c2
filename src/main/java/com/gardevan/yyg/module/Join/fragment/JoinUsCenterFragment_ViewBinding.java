package com.gardevan.yyg.module.Join.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyImageView;
import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Fills the title, banner and grid fields and sends banner clicks to onViewClicked.
 */
public class JoinUsCenterFragment_ViewBinding implements Unbinder {
  public JoinUsCenterFragment target;

  public View bannerView;

  @UiThread
  public JoinUsCenterFragment_ViewBinding(final JoinUsCenterFragment target, View source) {
    this.target = target;

    target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    bannerView = c_2.b(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    // ivBanner is taken from bannerView, the same view that receives the click listener below, so
    // the field and the click target are one view.
    target.ivBanner = c_2.a(bannerView, R.id.iv_banner, "field 'ivBanner'", MyImageView.class);
    bannerView.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = c_2.c(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }
}
