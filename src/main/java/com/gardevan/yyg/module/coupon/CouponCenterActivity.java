/*
 * Runs a coupon-center screen with three parts: an ad banner at the top, a row of tabs built from
 * the coupon list, and a content area that shows one coupon unit fragment per tab. initListeners
 * builds the tab navigator first and then starts the banner and coupon requests. The coupon
 * callback fills the shared coupons and couponFragments lists through bindCoupons, and the
 * navigator's adapter reads coupons directly for its count and titles. A tab click calls
 * showCouponFragment, which swaps in the fragment at the same index and moves the indicator by
 * hand. The banner callback either fills the banner or collapses its area through
 * setBannerAreaVisible.
 */
package com.gardevan.yyg.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.CouponCenterData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.util2.DensityUtil;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.listener.OnRefreshListener;
import com.gyf.immersionbar.ImmersionBar;
import app.config.ApiConfig;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.ui.binding.BannerPageBinding;
import app.coupon.center.adapter.GoodsBannerAdapter;
import app.coupon.unit.CouponUnitFragment;
import app.shop.core.util.GoodsNavigator;
import app.util2.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Purpose: 优惠券中心
 */

public class CouponCenterActivity extends BaseV2Activity<BannerPageBinding, BaseViewModel> {
    /**
     * Backing list for the tab navigator: getCount and getTitleView read it live, so it must be
     * refilled before the navigator's notifyDataSetChanged runs.
     */
    public List<CouponCenterData> coupons = new ArrayList<>();
    /**
     * Kept index-aligned with coupons, with one fragment per entry, so tab i always maps to
     * couponFragments.get(i).
     */
    public List<CouponUnitFragment> couponFragments = new ArrayList<>();
    /**
     * 跳到我的优惠券列表页
     *
     * @param view
     */
    private void onCouponsClick(View view) {
        // Opens the user's own coupon list; initData wires this to imageView2.
        MyCouponActivity.start(CouponCenterActivity.this);
    }


    private void onBackClick(View view){
        finish();
    }


    /**
     * Opens a web page with a fixed title and the rule URL taken from ApiConfig; initData wires
     * this to titleText.
     */
    private void onRulesClick(View view){
        CommonWebActivity.start(CouponCenterActivity.this,"优惠券使用规则", ApiConfig.COUPON_RULE_URL);
    }

    /**
     * banner 点击
     *
     * @param data
     * @param position
     */
    private void onBannerClick(Object data, int position) {
        // The banner's items come from the ad unit passed to setDatas in applyBannerUnit, so each
        // clicked item is cast to GoodsItem here and handed to the goods navigator.
        GoodsNavigator.dispatchGoodsItem(this, (GoodsItem) data);
    }

    /**
     * Starts the screen with no extras, which matches handleIntent reading nothing.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponCenterActivity.class));
    }

    /**
     * Call order matters: initTabs must run before loadCoupons, because bindCoupons casts
     * magicIndicator.getNavigator() to CommonNavigator and notifies it, and only initTabs sets
     * that navigator.
     */
    @Override
    public void initListeners() {
        // The load helper is set before the refresh listener and before the first load, so every
        // showLoading/showError call below has a helper to draw with.
        binding.loadView.setLoad(new LoadStateHelper());
        // A retry from the error view reloads only the coupon list, not the banner.
        binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.loadView.showLoading();
                loadCoupons();
            }
        });
        initTabs();

        // The banner and coupon requests run independently, and only the coupon request drives the
        // load view's loading, error and hidden states.
        loadBanner();
        binding.loadView.showLoading();
        loadCoupons();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_center;
    }

    @Override
    public void initData() {
        binding.imageView2.setOnClickListener(this::onCouponsClick);
        binding.imageView1.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onRulesClick);

    }

    @Override
    public void initView() {
       // Uses a transparent status bar with light icons and turns off fitsSystemWindows, so the
       // layout draws under the status bar.
       ImmersionBar.with(CouponCenterActivity.this)
                .statusBarColor("#00ffffff")
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init();

        ViewGroup.LayoutParams bannerLayoutParams = binding.banner.getLayoutParams();
        // Keeps the banner at a 343:150 width-to-height ratio of the screen width minus 32dp of
        // margins; for example, a 1080px-wide screen at density 3 gives (1080 - 96) * 150 / 343 =
        // 430px.
        bannerLayoutParams.height = (int)((getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(this,32f))*150f/343f);
        binding.banner.setLayoutParams(bannerLayoutParams);

        // The adapter starts empty; applyBannerUnit supplies the items later through setDatas.
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(this,new ArrayList<>());

        binding.banner.setAdapter(bannerAdapter);
        binding.banner.isAutoLoop(true);
        // The banner auto-loops, advancing every 3000 ms.
        binding.banner.setLoopTime(3000);
        binding.banner.setOnBannerListener(this::onBannerClick);
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(1);
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dpToPx(this, 3)));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Clears both lists before refilling them, so a retry replaces the tabs rather than appending
     * to them, and null data leaves zero tabs. It shows the first fragment only when there is
     * data, because showCouponFragment indexes couponFragments. For example, 3 coupons give adjust
     * mode on, 3 tabs and fragment 0 shown.
     */
    public void bindCoupons(List<CouponCenterData> data){
        coupons.clear();
        couponFragments.clear();
        if(data != null) {
            coupons.addAll(data);
            for (CouponCenterData item:data) {
                couponFragments.add(CouponUnitFragment.newInstance(item));
            }
        }
        // With four or fewer tabs the navigator runs in adjust mode and spreads the titles evenly
        // across its width; with five or more, adjust mode is off.
        if(coupons.size()<=4){
            ((CommonNavigator)binding.magicIndicator.getNavigator()).setAdjustMode(true);
        }else {
            ((CommonNavigator)binding.magicIndicator.getNavigator()).setAdjustMode(false);
        }
        binding.magicIndicator.getNavigator().notifyDataSetChanged();
        if(data != null && data.size()>0) {
            showCouponFragment(0);
        }
    }

    /**
     * A success code with a non-null "couponCenterBanner" unit goes to applyBannerUnit, which
     * still collapses the area when that unit has no items. Any other response, or a request
     * failure, collapses the banner area.
     */
    public final void loadBanner(){
        ApiRequests.getAdByPageName("couponCenter")
                .execute(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
                    @Override
                    public void onSuccess(ResponseData<Map<String, AdvUnit>> responseData) {
                        if(responseData.getCode().equals("000000")&&responseData.getContent()!=null
                        &&responseData.getContent().get("couponCenterBanner")!=null){
                            applyBannerUnit(responseData.getContent().get("couponCenterBanner"));
                        }else {
                            applyBannerUnit(null);
                            setBannerAreaVisible(false);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        setBannerAreaVisible(false);
                    }
                });
    }

    /**
     * On the "000000" code, it binds the content (null content gives zero tabs) and hides the load
     * view. Any other code toasts the server message and shows the error view, whose refresh
     * listener retries; a request failure shows the error view only.
     */
    public final void loadCoupons(){
        ApiRequests.sendCouponCentre()
                .execute(new HttpCallback<ResponseData<List<CouponCenterData>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<CouponCenterData>> responseData) {
                        if(responseData.getCode().equals("000000")){
                           bindCoupons(responseData.getContent());
                           binding.loadView.hideAll();
                        }else {
                            ToastUtils2.show(CouponCenterActivity.this,responseData.getMessage());
                            binding.loadView.showError();
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        binding.loadView.showError();
                    }
                });
    }

    /**
     * The adapter reads coupons at call time rather than holding its own copy, so after
     * bindCoupons a notifyDataSetChanged is enough to rebuild the tabs. Each title captures its
     * own position for the click handler.
     */
    public final void initTabs(){
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return coupons.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(4.0F);
                // The indicator line uses the C1 color resource and rounded ends with radius 4.
                indicator.setColors(getResources().getColor(R.color.C1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#3dbb2b"));
                // A 60dp minimum width keeps short coupon names at a usable tap size.
                simplePagerTitleView.setMinWidth(DensityUtils.dpToPx(CouponCenterActivity.this,60f));
                simplePagerTitleView.setText(coupons.get(position).getName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCouponFragment(position);
                    }
                });
                return simplePagerTitleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 设置顶部滚动区域是否可见,减小整个 tabbar 的高度，即可
     * @param visible
     */
    public final void setBannerAreaVisible(boolean visible){
        // The cast requires rootLayout to sit directly inside an AppBarLayout. Hiding sets a
        // height of 1px rather than removing the view, and WRAP_CONTENT restores it to the
        // banner's natural height.
        AppBarLayout.LayoutParams rootlayoutParams = (AppBarLayout.LayoutParams) (binding.rootLayout.getLayoutParams());
        if(visible){
            rootlayoutParams.height = AppBarLayout.LayoutParams.WRAP_CONTENT;
        }else {
            rootlayoutParams.height = 1;
        }
        binding.rootLayout.setLayoutParams(rootlayoutParams);
    }

    /**
     * Replaces whatever is in fragment_content with the fragment at position, so position must be
     * within couponFragments. No ViewPager is bound to the indicator, so this method calls
     * onPageSelected and notifyDataSetChanged itself to move the selection and recolor the titles.
     */
    public final void showCouponFragment(int position){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content,couponFragments.get(position))
                .commit();
        binding.magicIndicator.onPageSelected(position);
        binding.magicIndicator.getNavigator().notifyDataSetChanged();
    }

    /**
     * Shows the area and sets the items only when the unit has at least one item; a null unit,
     * null items or an empty list all collapse the area.
     */
    public final void applyBannerUnit(AdvUnit data){
        if(data!=null&&data.getItems()!=null&&data.getItems().size()>0){
            setBannerAreaVisible(true);
            binding.banner.setDatas(data.getItems());
        }else {
            setBannerAreaVisible(false);
        }
    }
}
