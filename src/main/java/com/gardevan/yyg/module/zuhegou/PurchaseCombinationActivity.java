/*
 * Builds the combination-package screen, with a banner sized from the screen width at the top and,
 * below it, a three-tab pager of CombinationListFragment lists with a MagicIndicator tab strip.
 * initContentView binds the views and then runs initView. initView prepares the banner empty,
 * requests its ad content asynchronously and sets up the pager, which in turn builds the tab
 * strip. tabTitles, the fragments list and the fixed tab count of 3 must stay the same length and
 * in the same order, because the pager adapter, the indicator titles and the fragment indexes 0 to
 * 2 all rely on position.
 */
package com.gardevan.yyg.module.zuhegou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.purchase.banner2.GroupAreaBannerAdapter;
import app.purchase.banner2.TabPagerAdapter;
import app.purchase.combination.CombinationListFragment;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PurchaseCombinationActivity extends BaseActivity {
  public static void start(Context context) {
    context.startActivity(new Intent(context, PurchaseCombinationActivity.class));
  }

  @BindView(R.id.iv_btn_back) public ImageView ivBtnBack;
  @BindView(R.id.tv_title_center) public TextView tvTitleCenter;
  @BindView(R.id.tv_title_right) public TextView tvTitleRight;
  @BindView(R.id.iv_btn_more) public ImageView ivBtnMore;
  @BindView(R.id.toolbar_layout) public CollapsingToolbarLayout toolbarLayout;
  @BindView(R.id.magic_indicator) public MagicIndicator magicIndicator;
  @BindView(R.id.ll_tabbar) public LinearLayout llTabbar;
  @BindView(R.id.lll_top) public MyLinearLayout lllTop;
  @BindView(R.id.app_bar) public AppBarLayout appBar;
  @BindView(R.id.mViewPager) public ViewPager mViewPager;
  @BindView(R.id.ll_fragment) public MyLinearLayout llFragment;
  @BindView(R.id.v_load) public LoadView vLoad;
  @BindView(R.id.banner) public Banner banner;

  public CombinationListFragment allFragment; //所有
  public CombinationListFragment activityFragment;  //活动中
  public CombinationListFragment forecastFragment;  //预告
  public TabPagerAdapter viewPagerAdapter;
  /**
   * Index i titles page i, so this order must match the order in which initViewPager adds the
   * fragments.
   */
  public String[] tabTitles = {"全部", "活动中", "预告中"};
  public ArrayList<Fragment> fragments = new ArrayList<>();

  @Override
  public void initContentView(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_purchase_combination);
    ButterKnife.bind(this);

    // initView touches bound views, so it has to run after ButterKnife.bind.
    initView();
  }

  public final void initBanner() {
    //让banner控件高度根据图片宽度比例自适应
    int imgW = 387;
    int imgH = 164;
    ViewGroup.LayoutParams params = banner.getLayoutParams();
    // The height keeps the 387:164 image ratio across the screen width minus 34dp. For example, at
    // 1080 px wide with 34dp converting to 102 px, (1080 - 102) * 164 / 387 = 414.45, which is
    // truncated to 414 px.
    float hScale = ((float) getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(this, 34.0F)) * (float) imgH / (float) imgW;
    params.height = (int) hScale;
    banner.setLayoutParams(params);
    // The adapter starts with an empty list, and loadBanner later supplies the items through
    // setDatas.
    GroupAreaBannerAdapter bannerAdapter = new GroupAreaBannerAdapter(this, new ArrayList<>());
    banner.setAdapter(bannerAdapter);
    banner.isAutoLoop(true);
    banner.setLoopTime(3000);//循环时间
    // Clicks are handed to onBannerClicked with the clicked item and its position.
    banner.setOnBannerListener((o, i) -> PurchaseCombinationActivity.this.onBannerClicked(o, i));
  }

  private void onBannerClicked(Object data, int position) {
    // The cast requires every banner entry to be a GoodsItem; the position is not used.
    GoodsItem item = (GoodsItem) data;
    GoodsNavigator.dispatchGoodsItem(this, item);
  }

  //初始化 magicIndicator 的逻辑
  public final void initMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // The tab count must equal tabTitles.length and fragments.size(). A larger value makes getTitleView()
        // read past the end of tabTitles.
        return 3;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setRoundRadius(4f);
        indicator.setColors(getResources().getColor(R.color.C8));
        return indicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        //设置title未选中和选中样式
        colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.C3));
        colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.C8));

        colorTransitionPagerTitleView.setText(tabTitles[index]);
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // Each title captures its own index, so tapping it switches the pager to the matching
        // page.
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          //点击后切换
          @Override
          public void onClick(View v) {
            mViewPager.setCurrentItem(index);
          }
        });
        return colorTransitionPagerTitleView;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    ((CommonNavigator) magicIndicator.getNavigator()).setAdjustMode(true);
    // setAdjustMode only takes effect when the navigator lays out its titles again, so
    // notifyDataSetChanged follows it.
    magicIndicator.getNavigator().notifyDataSetChanged();
    // ViewPagerHelper forwards page scroll and selection events to the indicator so it follows
    // swipes, while taps go the other way through the title click listeners.
    ViewPagerHelper.bind(magicIndicator, mViewPager);
  }

  @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_btn_back:
        finish();
        break;
      case R.id.tv_title_right:
        // Opens the rules page in a web screen, using the base H5 address plus /salePrice.
        CommonWebActivity.start(this, "活动规则", ApiConfig.H5_BASE_URL + "/salePrice");
        break;
    }
  }

  public final void initView() {
    tvTitleCenter.setText("组合套餐包");
    tvTitleRight.setText("活动规则");
    // initBanner must come before loadBanner, because the response fills the adapter set there.
    // The request is asynchronous, so the pager is set up without waiting for it.
    initBanner();
    loadBanner();
    initViewPager();
  }

  //广告banner
  public void loadBanner() {
    // The result arrives in the callback. Only code "000000" with a non-empty goodsGroupBuyBanner
    // item list shows the banner, and every other outcome hides it.
    ApiRequests.getAdByPageName("goodsGroupBuy")
      .enqueue(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
        @Override
        public void onSuccess(ResponseData<Map<String, AdvUnit>> responseData) {
          if (responseData.getCode().equals("000000")) {
            if (responseData.getContent() != null) {
              if (responseData.getContent().get("goodsGroupBuyBanner") != null) {
                //置换图片
                if (responseData.getContent().get("goodsGroupBuyBanner") != null && responseData.getContent().get("goodsGroupBuyBanner").getItems() != null && responseData.getContent().get("goodsGroupBuyBanner").getItems().size() > 0) {
                  banner.setDatas(responseData.getContent().get("goodsGroupBuyBanner").getItems());
                  banner.setVisibility(View.VISIBLE);
                } else {
                  banner.setVisibility(View.GONE);
                }
              } else {//不存在可置换的广告图片
                banner.setVisibility(View.GONE);
              }
            } else {//无返回广告位置
              banner.setVisibility(View.GONE);
            }
          } else { //返回异常
            banner.setVisibility(View.GONE);
          }
        }

        // Failures are ignored, leaving the banner with whatever visibility it already had.
        @Override
        public void onFailure(ErrorCode error) {
        }
      });
  }

  /**
   * 初始化ViewPager和对应的数据
   */
  public final void initViewPager() {
    // Clearing first keeps repeated calls from stacking extra pages behind the three titles.
    fragments.clear();
    // The argument 0, 1 or 2 matches the tab position of each list.
    allFragment = CombinationListFragment.newInstance(0);
    activityFragment = CombinationListFragment.newInstance(1);
    forecastFragment = CombinationListFragment.newInstance(2);
    fragments.add(allFragment);
    fragments.add(activityFragment);
    fragments.add(forecastFragment);
    // A limit of 2 with three pages keeps every page alive once it is created, so switching tabs
    // does not rebuild a list.
    mViewPager.setOffscreenPageLimit(2);
    viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
    mViewPager.setAdapter(viewPagerAdapter);
    // The tab strip is built last, once the pager has its adapter, because ViewPagerHelper binds
    // it to this pager.
    initMagicIndicator();
  }
}
