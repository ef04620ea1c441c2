package com.gardevan.yyg.module.zuhegou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import e.b.b_2;
import e.b.c_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PurchaseCombinationActivity_ViewBinding implements Unbinder {
  public PurchaseCombinationActivity target;

  public View viewBtnBack;

  public View viewTitleRight;

  @UiThread
  public PurchaseCombinationActivity_ViewBinding(final PurchaseCombinationActivity target,
      View source) {
    this.target = target;
    View view;

    // The back and title-right views are looked up once and reused for both the field and the
    // click listener. Both listeners call the same onViewClicked, which switches on the view id.
    view = c_2.b(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = c_2.a(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = c_2.b(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = c_2.a(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBtnMore is bound but gets no listener, and onViewClicked has no case for it, so tapping it
    // triggers nothing from this binding.
    target.ivBtnMore = c_2.c(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.toolbarLayout = c_2.c(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.magicIndicator = c_2.c(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llTabbar = c_2.c(source, R.id.ll_tabbar, "field 'llTabbar'", LinearLayout.class);
    target.lllTop = c_2.c(source, R.id.lll_top, "field 'lllTop'", MyLinearLayout.class);
    target.appBar = c_2.c(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = c_2.c(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llFragment = c_2.c(source, R.id.ll_fragment, "field 'llFragment'", MyLinearLayout.class);
    target.vLoad = c_2.c(source, R.id.v_load, "field 'vLoad'", LoadView.class);
    target.banner = c_2.c(source, R.id.banner, "field 'banner'", Banner.class);
  }
}
