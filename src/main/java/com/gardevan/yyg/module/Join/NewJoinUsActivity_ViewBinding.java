/*
 * Connects the views of a layout to fields of a NewJoinUsActivity and routes their clicks, all
 * inside one constructor. Each view is looked up by resource id under the given root and cast to
 * the type of the field it fills, so a missing id or a different view class stops binding with an
 * exception naming that field. Eight views get a DebouncingOnClickListener that forwards to the
 * activity's one onViewClicked method. The layout must already be under source when the
 * constructor runs.
 */
package com.gardevan.yyg.module.Join;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class NewJoinUsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields the constructor fills and whose onViewClicked receives every click
   * wired here.
   */
  public NewJoinUsActivity target;

  /**
   * Each of the eight fields ending in ClickView or View holds the same object that was cast into
   * the matching target field and given a listener, so this binding keeps a reference to every
   * clickable view.
   */
  public View ll1ClickView;

  public View ll2ClickView;

  public View ll3ClickView;

  public View ivBtnBackView;

  public View ivBtnSearchView;

  public View ivBtnBackBlackView;

  public View ivBtnSearchBlackView;

  public View ivUnderentryView;

  /**
   * Lookups run in order, so if one throws, the fields assigned before it stay set and those after
   * it stay untouched, leaving the target only partly bound.
   */
  @UiThread
  public NewJoinUsActivity_ViewBinding(final NewJoinUsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result so the same object can be
    // cast into a field and also given a listener.
    View view;
    // The quoted string only goes into the error message when detail_toolbar is missing or is not
    // a Toolbar; it does not change which view is found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerBg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'bannerBg'", MyImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragmentDiamand = Utils.findRequiredViewAsType(source, R.id.fragment_diamand, "field 'fragmentDiamand'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", MyTextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", ImageView.class);
    // Clickable views take two steps: findRequiredView fails if ll_1 is absent, then castView
    // fails if that view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", RelativeLayout.class);
    ll1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, across all such listeners, so two taps in one frame, even on different views,
    // give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The handler receives the clicked view, so onViewClicked must check the view or its id to
        // act differently for each of the eight sources.
        target.onViewClicked(view);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", MyTextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", RelativeLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", MyTextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line_3, "field 'tvLine3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", RelativeLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The id specific_text_view is cast to LinearLayout, so the layout must declare a LinearLayout
    // there.
    target.specificTextView = Utils.findRequiredViewAsType(source, R.id.specific_text_view, "field 'specificTextView'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_search, "field 'ivBtnSearch' and method 'onViewClicked'");
    target.ivBtnSearch = Utils.castView(view, R.id.iv_btn_search, "field 'ivBtnSearch'", ImageView.class);
    ivBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The white title bar must be a RelativeLayout while the black one at layout_title_black must
    // be a LinearLayout; changing either in the layout means changing its cast here.
    target.layoutTitleWhite = Utils.findRequiredViewAsType(source, R.id.layout_title_white, "field 'layoutTitleWhite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back_black, "field 'ivBtnBackBlack' and method 'onViewClicked'");
    target.ivBtnBackBlack = Utils.castView(view, R.id.iv_btn_back_black, "field 'ivBtnBackBlack'", ImageView.class);
    ivBtnBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitleCenterBlack = Utils.findRequiredViewAsType(source, R.id.tv_title_center_black, "field 'tvTitleCenterBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_search_black, "field 'ivBtnSearchBlack' and method 'onViewClicked'");
    target.ivBtnSearchBlack = Utils.castView(view, R.id.iv_btn_search_black, "field 'ivBtnSearchBlack'", ImageView.class);
    ivBtnSearchBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutTitleBlack = Utils.findRequiredViewAsType(source, R.id.layout_title_black, "field 'layoutTitleBlack'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    view = Utils.findRequiredView(source, R.id.iv_underentry, "field 'ivUnderentry' and method 'onViewClicked'");
    target.ivUnderentry = Utils.castView(view, R.id.iv_underentry, "field 'ivUnderentry'", ImageView.class);
    ivUnderentryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The three frame containers get no listeners and are the last lookups, so binding completes
    // only once all three ids resolve.
    target.fragmentRv1 = Utils.findRequiredViewAsType(source, R.id.fragment_rv1, "field 'fragmentRv1'", FrameLayout.class);
    target.fragmentRv2 = Utils.findRequiredViewAsType(source, R.id.fragment_rv2, "field 'fragmentRv2'", FrameLayout.class);
    target.fragmentRv3 = Utils.findRequiredViewAsType(source, R.id.fragment_rv3, "field 'fragmentRv3'", FrameLayout.class);
  }

  @Override
  @UiThread
  public void unbind() {
  }

}
