/*
 * Finds each view of HomeChildFragment's layout by id, checks its type and stores it in the
 * fragment's fields, and wires the back-to-top image to onViewClicked through a debouncing
 * listener. unbind() clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeChildFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, so null marks a binding that is already released.
   */
  public HomeChildFragment target;

  /**
   * Kept so unbind() can remove the click listener installed on it.
   */
  public View ivMainToTopView;

  @UiThread
  public HomeChildFragment_ViewBinding(final HomeChildFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.tsLayout = Utils.findRequiredViewAsType(source, R.id.ts_layout, "field 'tsLayout'", TransformersLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.fragmentAdv = Utils.findRequiredViewAsType(source, R.id.fragment_adv, "field 'fragmentAdv'", LinearLayout.class);
    target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", MyNestedScrollView.class);
    // The back-to-top view is fetched untyped first because the same view also receives the click
    // listener, and it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_main_to_top, "field 'ivMainToTop' and method 'onViewClicked'");
    target.ivMainToTop = Utils.castView(view, R.id.iv_main_to_top, "field 'ivMainToTop'", ImageView.class);
    ivMainToTopView = view;
    // The debouncing listener drops repeat clicks that arrive together before forwarding one to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.rlBanner1 = Utils.findRequiredViewAsType(source, R.id.rl_banner1, "field 'rlBanner1'", RatioLayout.class);
    target.rlBanner2 = Utils.findRequiredViewAsType(source, R.id.rl_banner2, "field 'rlBanner2'", RatioLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeat call fails here instead of
    // clearing twice.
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

    ivMainToTopView.setOnClickListener(null);
    ivMainToTopView = null;
  }
}
