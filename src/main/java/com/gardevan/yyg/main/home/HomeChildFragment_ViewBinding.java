package com.gardevan.yyg.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lornelio.xbase.view.RatioLayout;
import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.views.MyNestedScrollView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds the fragment's view fields by id and routes clicks on iv_main_to_top to onViewClicked.
 * unbind clears all of this.
 */
public class HomeChildFragment_ViewBinding implements Unbinder {
  public HomeChildFragment target;

  public View ivMainToTopView;

  @UiThread
  public HomeChildFragment_ViewBinding(final HomeChildFragment target, View source) {
    this.target = target;

    View view;
    target.tsLayout = c_2.c(source, R.id.ts_layout, "field 'tsLayout'", TransformersLayout.class);
    target.smartRefreshLayout = c_2.c(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.fragmentAdv = c_2.c(source, R.id.fragment_adv, "field 'fragmentAdv'", LinearLayout.class);
    target.nest = c_2.c(source, R.id.nest, "field 'nest'", MyNestedScrollView.class);
    // The button is looked up once and kept in ivMainToTopView so unbind can detach its listener
    // after the fragment field has been nulled.
    view = c_2.b(source, R.id.iv_main_to_top, "field 'ivMainToTop' and method 'onViewClicked'");
    target.ivMainToTop = c_2.a(view, R.id.iv_main_to_top, "field 'ivMainToTop'", ImageView.class);
    ivMainToTopView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loadingView = c_2.c(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    target.banner1 = c_2.c(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.banner2 = c_2.c(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.rlBanner1 = c_2.c(source, R.id.rl_banner1, "field 'rlBanner1'", RatioLayout.class);
    target.rlBanner2 = c_2.c(source, R.id.rl_banner2, "field 'rlBanner2'", RatioLayout.class);
    target.rvGoodsList = c_2.c(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildFragment target = this.target;
    // Unbinding twice throws. target is cleared first, so a second call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsLayout = null;
    target.smartRefreshLayout = null;
    target.fragmentAdv = null;
    target.nest = null;
    target.ivMainToTop = null;
    target.loadingView = null;
    target.banner1 = null;
    target.banner2 = null;
    target.rlBanner1 = null;
    target.rlBanner2 = null;
    target.rvGoodsList = null;

    // Removing the listener stops the button from holding on to the fragment after unbinding.
    ivMainToTopView.setOnClickListener(null);
    ivMainToTopView = null;
  }
}
