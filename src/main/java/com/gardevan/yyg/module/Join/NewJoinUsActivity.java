/*
 * Shows a franchise landing screen built from one request keyed by the page name "franchise". The
 * screen has a collapsing header with a banner, an entry grid, a single image entry, three themed
 * goods sections and a three-tab goods pager. setupContent shows the loading state, sends the
 * request and attaches the grid and section fragments. On success, showFranchise stores the
 * response, fills those fragments, swaps the white and black title bars as the app bar scrolls,
 * and builds the pager last. Tab rows and pager swipes both go through selectTab, so the
 * highlighted tab and the current page stay in step.
 */
package com.gardevan.yyg.module.Join;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.main.home.HomeDiamandFragment;
import com.gardevan.yyg.module.Join.bean.JoinUsNewBean;
import com.gardevan.yyg.module.Join.fragment.JoinUsCenterFragment;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.join.fragment.GoodsListFragment;
import app.ui.banner.GoodsBannerAdapter;
import app.core.UserStateManager;
import app.util2.DensityUtils;
import app.util2.GoodsWordsFactory;
import app.shop.core.util.GoodsNavigator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻新版
 */
public class NewJoinUsActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in initContentView; they are null until then, so no method
     * that touches them may run earlier.
     */
    @BindView(R.id.layout_title_white)
    public RelativeLayout layoutTitleWhite;
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_search)
    public ImageView ivBtnSearch;
    @BindView(R.id.banner_bg)
    public MyImageView bannerBg;
    @BindView(R.id.detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.iv_underentry)
    public ImageView ivUnderentry;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.v_load)
    public LoadView loadingView;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.fragment_diamand)
    public FrameLayout fragmentDiamand;
    @BindView(R.id.ll_1)
    public RelativeLayout ll1;
    @BindView(R.id.ll_2)
    public RelativeLayout ll2;
    @BindView(R.id.ll_3)
    public RelativeLayout ll3;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.tv_title3)
    public TextView tvTitle3;
    @BindView(R.id.tv_content1)
    public MyTextView tvContent1;
    @BindView(R.id.tv_line_1)
    public ImageView tvLine1;
    @BindView(R.id.tv_content2)
    public MyTextView tvContent2;
    @BindView(R.id.tv_line_2)
    public ImageView tvLine2;
    @BindView(R.id.tv_content3)
    public MyTextView tvContent3;
    @BindView(R.id.tv_line_3)
    public ImageView tvLine3;
    @BindView(R.id.pager_view)
    public ViewPager mViewPager;
    @BindView(R.id.layout_title_black)
    public LinearLayout layoutTitleBlack;
    @BindView(R.id.tv_title_center_black)
    public TextView tvTitleCenterBlack;
    @BindView(R.id.iv_btn_search_black)
    public ImageView ivBtnSearchBlack;
    @BindView(R.id.iv_btn_back_black)
    public ImageView ivBtnBackBlack;
    @BindView(R.id.fragment_rv1)
    public FrameLayout fragmentRv1;
    @BindView(R.id.fragment_rv2)
    public FrameLayout fragmentRv2;
    @BindView(R.id.fragment_rv3)
    public FrameLayout fragmentRv3;
    @BindView(R.id.specific_text_view)
    public LinearLayout specificTextView;


    /**
     * Created in setupViewPager over the fragments list; it reads size and items from that list on
     * every call.
     */
    public FragmentStatePagerAdapter pagerAdapter;
    /**
     * Holds the pager pages in tab order: index 0 is promotional, 1 is free gift and 2 is sell
     * well. setupViewPager appends three entries each time it runs.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Created in setupContent and filled later by showFranchise through setGoods or bindData, so
     * they must be assigned before a response is handled.
     */
    public HomeDiamandFragment diamandFragment;
    public JoinUsCenterFragment essentialFragment;
    public JoinUsCenterFragment sellWellFragment;
    public JoinUsCenterFragment profitFragment;


    /**
     * Response kept by showFranchise so the under-entry click can read its first item; null until
     * the first successful load.
     */
    public JoinUsNewBean franchiseData;
    /**
     * Routes by the user's joined state: joined users open this screen, and everyone else gets
     * JoinHintActivity instead.
     */
    public static void launch(Context context) {
        if(UserStateManager.getInstance().isJoined()) {
            Intent intent = new Intent(context, NewJoinUsActivity.class);
            context.startActivity(intent);
        }else{
            JoinHintActivity.start(context);
        }
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it; toolbar is only usable after the bind.
        setContentView(R.layout.activity_join_us);
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        setSupportActionBar(toolbar);
        // setupContent starts the request, so content setup runs only after the views and the
        // toolbar are ready.
        setupContent();
        setupEvents();
    }

    /**
     * A failure shows the error view and a toast. Success needs the code "000000" and a non-null
     * content to render. With the success code but null content, the loading view is left as it
     * was. Any other code shows the error view.
     */
    public final void loadData() {
        ApiRequests.getAdByPageName("franchise").execute(new HttpCallback<ResponseData<JoinUsNewBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingView.showError();
                ToastUtils2.show(NewJoinUsActivity.this,"查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<JoinUsNewBean> resp) {
                if(resp.getCode().equals("000000")){
                    if(resp.getContent()!=null){
                        showFranchise(resp.getContent());
                    }
                }else {
                    loadingView.showError();
                }
            }
        });
    }

    /**
     * showFranchise dereferences the four fragment fields, so the response must be delivered after
     * this method has finished assigning them.
     */
    public final void setupContent() {
        loadingView.showLoading();
        loadData();
        diamandFragment = HomeDiamandFragment.newInstance();
        essentialFragment = JoinUsCenterFragment.newInstance();
        sellWellFragment = JoinUsCenterFragment.newInstance();
        profitFragment = JoinUsCenterFragment.newInstance();
        // One transaction puts the grid fragment and the three section fragments into their
        // containers; replace keeps a single fragment per container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_diamand, diamandFragment)
                .replace(R.id.fragment_rv1, essentialFragment)
                .replace(R.id.fragment_rv2, sellWellFragment)
                .replace(R.id.fragment_rv3, profitFragment)
                .commit();
    }

    public final void setupEvents() {
    }
    /**
     * Marks tab pos as selected: its title grows to 24 and the others drop to 19, its subtitle
     * takes the theme colour while the rest turn grey, and only its underline is shown. Any pos
     * outside 0 to 2 changes nothing. Moving the pager can fire onPageSelected, which calls back
     * here with the same position and re-applies the same styling.
     */
    public final void selectTab(int pos) {
        switch (pos) {
            case 0:
                tvTitle1.setTextSize(24f);
                tvTitle2.setTextSize(19f);
                tvTitle3.setTextSize(19f);
                tvContent1.setTextColor(getResources().getColor(R.color.common_theme_2));
                tvContent2.setTextColor(getResources().getColor(R.color.common_666));
                tvContent3.setTextColor(getResources().getColor(R.color.common_666));
                mViewPager.setCurrentItem(0);
                tvLine1.setVisibility(View.VISIBLE);
                tvLine2.setVisibility(View.INVISIBLE);
                tvLine3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvTitle1.setTextSize(19f);
                tvTitle2.setTextSize(24f);
                tvTitle3.setTextSize(19f);
                tvContent1.setTextColor(getResources().getColor(R.color.common_666));
                tvContent2.setTextColor(getResources().getColor(R.color.common_theme_2));
                tvContent3.setTextColor(getResources().getColor(R.color.common_666));
                tvLine1.setVisibility(View.INVISIBLE);
                tvLine2.setVisibility(View.VISIBLE);
                tvLine3.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                tvTitle1.setTextSize(19f);
                tvTitle2.setTextSize(19f);
                tvTitle3.setTextSize(24f);
                tvContent1.setTextColor(getResources().getColor(R.color.common_666));
                tvContent2.setTextColor(getResources().getColor(R.color.common_666));
                tvContent3.setTextColor(getResources().getColor(R.color.common_theme_2));
                tvLine1.setVisibility(View.INVISIBLE);
                tvLine2.setVisibility(View.INVISIBLE);
                tvLine3.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Each argument becomes one GoodsListFragment, in the order of the tabs ll_1 to ll_3.
     */
    public final void setupViewPager(String activityWords, String freeGiftWords, String sellWellWords) {

        fragments.add(GoodsListFragment.newInstance(activityWords));
        fragments.add(GoodsListFragment.newInstance(freeGiftWords));
        fragments.add(GoodsListFragment.newInstance(sellWellWords));
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        // With three pages, a limit of 2 keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild a list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(pagerAdapter);
        // Swipes feed back into selectTab, so the tab header follows the page when the user drags
        // instead of tapping.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * getFranchiseBanner and each other block getter used here are dereferenced directly, so the
     * response must supply every block; only each block's items list is checked for null or empty.
     */
    public final void showFranchise(JoinUsNewBean franchise) {
        this.franchiseData = franchise;
        // With banner items, the header starts expanded over the banner: the status bar is
        // transparent, the white title sits on a fully transparent background, and the black title
        // is hidden.
        if(franchise.getFranchiseBanner().getItems()!=null&&franchise.getFranchiseBanner().getItems().size()>0){
            ImmersionBar.with(this).transparentStatusBar().init();
            layoutTitleWhite.setBackgroundColor(Color.argb(0,0,0,0));
            layoutTitleWhite.setVisibility(View.VISIBLE);
            layoutTitleBlack.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            bannerBg.setVisibility(View.VISIBLE);
            // 根据 AppBar 的滚动距离切换白色/黑色标题栏
            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                // Last alpha and fraction applied, kept across callbacks by this listener.
                public int alpha = 0;
                public float fraction = 0;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {


                    if (i == 0) {
                        ImmersionBar.with(NewJoinUsActivity.this).transparentStatusBar().init();
                        layoutTitleWhite.setBackgroundColor(Color.argb(0,0,0,0));
                        layoutTitleWhite.setVisibility(View.VISIBLE);
                        layoutTitleBlack.setVisibility(View.GONE);
                    } else {
                        // Fully collapsed, so the black title shows fully opaque and the status
                        // bar turns white with dark icons.
                        if(Math.abs(i) >= appBarLayout.getTotalScrollRange()){
                            alpha = 255;

                            layoutTitleWhite.setVisibility(View.GONE);
                            layoutTitleBlack.setVisibility(View.VISIBLE);

                            // mutate gives this view its own drawable state, so the alpha change
                            // does not spread to other views that share the same background
                            // drawable.
                            layoutTitleBlack.getBackground().mutate().setAlpha(alpha);
                            ImmersionBar.with(NewJoinUsActivity.this).titleBar(toolbar).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                            return;
                        }
                        // Within the first 44dp of scroll, the black title fades in in proportion
                        // to the distance. For example, a scroll of 22dp gives a fraction of 0.5
                        // and an alpha of 127. Between 44dp and the full scroll range no branch
                        // runs, so the last applied state stays.
                        if(i *-1 <= DensityUtils.dipToPixels(NewJoinUsActivity.this, 44f)) {
                            fraction = i *-1f / DensityUtils.dipToPixels(NewJoinUsActivity.this, 44f);
                            alpha = (int) (fraction * 255);
                            layoutTitleBlack.getBackground().mutate().setAlpha(alpha);

                            layoutTitleWhite.setVisibility(View.GONE);
                            layoutTitleBlack.setVisibility(View.VISIBLE);
                            ImmersionBar.with(NewJoinUsActivity.this).titleBar(toolbar).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                            layoutTitleBlack.setVisibility(View.VISIBLE);
                            if(alpha>255){
                                alpha = 255;

                                layoutTitleBlack.getBackground().mutate().setAlpha(alpha);
                                ImmersionBar.with(NewJoinUsActivity.this).titleBar(toolbar).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                            }

                        }
                    }
                }
            });
            // Items are handed to the banner adapter. The lifecycle observer ties the banner to
            // this activity's lifecycle, and a circle indicator marks the current page.
            GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(franchise.getFranchiseBanner().getItems());
            banner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this))
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                            // The background behind the banner follows the colour of the current
                            // item and falls back to a fixed default when the item has none.
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse.
                            String backgroundColor = franchise.getFranchiseBanner().getItems().get(position).getBackgroundColor();
                            if (backgroundColor == null) {
                                bannerBg.setBackgroundColor(Color.parseColor("#6B89FC"));
                            } else {
                                bannerBg.setBackgroundColor(Color.parseColor(backgroundColor));
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // A tap uses the same position to look up the item in the response
                            // list, so the list and the adapter must stay in the same order.
                            GoodsNavigator.dispatchGoodsItem(NewJoinUsActivity.this,franchise.getFranchiseBanner().getItems().get(position));
                        }
                    });
        }else {
            // Without banner items, the header never shows the white title: the black bar is fully
            // opaque from the start, with a white status bar.
            banner.setVisibility(View.GONE);
            layoutTitleBlack.setVisibility(View.VISIBLE);
            layoutTitleBlack.getBackground().mutate().setAlpha(255);
            ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        }
        // The grid fragment gets goods only when the entry list is non-empty; otherwise it keeps
        // whatever it showed before.
        if(franchise.getFranchiseAPPEntry().getItems()!=null&&franchise.getFranchiseAPPEntry().getItems().size()>0){
            List<GoodsItem> items = franchise.getFranchiseAPPEntry().getItems();
            diamandFragment.setGoods(items);
        }
        // Only the first under-entry item is used, both for the image here and for the click in
        // onViewClicked.
        if(franchise.getFranchiseUnderEntry().getItems()!=null&&franchise.getFranchiseUnderEntry().getItems().size()>0){
            ivUnderentry.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(ivUnderentry, franchise.getFranchiseUnderEntry().getItems().get(0).getImg());
        }else {
            ivUnderentry.setVisibility(View.GONE);
        }
        // A section is bound and its container shown when either its banner or its list has items.
        // With both empty, the container keeps the visibility from its layout.
        if((franchise.getFranchiseEssentialBanner().getItems()!=null&&franchise.getFranchiseEssentialBanner().getItems().size()>0)
        ||(franchise.getFranchiseEssentialList().getItems()!=null&&franchise.getFranchiseEssentialList().getItems().size()>0))
        {
            essentialFragment.bindData("门店必备", franchise.getFranchiseEssentialBanner(), franchise.getFranchiseEssentialList());
            fragmentRv1.setVisibility(View.VISIBLE);
        }
        if((franchise.getFranchiseSellWellBanner().getItems()!=null&&franchise.getFranchiseSellWellBanner().getItems().size()>0 )
        ||(franchise.getFranchiseSellWellList().getItems()!=null&&franchise.getFranchiseSellWellList().getItems().size()>0)) {
            sellWellFragment.bindData("首推畅销", franchise.getFranchiseSellWellBanner(), franchise.getFranchiseSellWellList());
            fragmentRv2.setVisibility(View.VISIBLE);
        }
        if((franchise.getFranchiseProfitBanner().getItems()!=null&&franchise.getFranchiseProfitBanner().getItems().size()>0)
        ||(franchise.getFranchiseProfitList().getItems()!=null&&franchise.getFranchiseProfitList().getItems().size()>0)){
            profitFragment.bindData("独家高毛", franchise.getFranchiseProfitBanner(), franchise.getFranchiseProfitList());
            fragmentRv3.setVisibility(View.VISIBLE);
        }
        // Loading is hidden only after every block is bound, so partly filled content is never
        // shown without the loader.
        loadingView.hideAll();
        // The third tab prefers the params of the first HZSellWell item and falls back to the
        // block's own params when the item list is null or empty.
        if(franchise.getFranchiseHZSellWell().getItems()!=null&&franchise.getFranchiseHZSellWell().getItems().size()>0){
            setupViewPager(franchise.getFranchisePromotional().getParams(),
                    franchise.getFranchiseFreeGift().getParams(),
                    franchise.getFranchiseHZSellWell().getItems().get(0).getParams());
        }else {
            setupViewPager(franchise.getFranchisePromotional().getParams(),
                    franchise.getFranchiseFreeGift().getParams(),
                    franchise.getFranchiseHZSellWell().getParams());
        }
    }

    /**
     * Both title bars carry back and search buttons, so each pair shares one case. The three tab
     * rows map to pager positions 0, 1 and 2.
     */
    @OnClick({R.id.iv_btn_back, R.id.iv_btn_search, R.id.iv_btn_back_black, R.id.iv_btn_search_black, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.iv_underentry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
            case R.id.iv_btn_back_black:
                finish();
                break;
            case R.id.iv_btn_search:
            case R.id.iv_btn_search_black:
                // Opens search preset with the words from GoodsWordsFactory.createColumn4Words.
                HuntActivity.startHuntWithWords(this,GoodsWordsFactory.createColumn4Words());
                break;
            case R.id.iv_underentry:
                // Repeats the non-empty check from showFranchise, so a click finds the same first
                // item whose image is shown. franchiseData has to be set by a successful load
                // before this case can read it.
                if(franchiseData.getFranchiseUnderEntry().getItems()!=null&&franchiseData.getFranchiseUnderEntry().getItems().size()>0){
                    GoodsNavigator.dispatchGoodsItem(this,franchiseData.getFranchiseUnderEntry().getItems().get(0));
                }
                break;
            case R.id.ll_1:
                selectTab(0);
                break;
            case R.id.ll_2:
                selectTab(1);
                break;
            case R.id.ll_3:
                selectTab(2);
                break;
        }
    }

}
