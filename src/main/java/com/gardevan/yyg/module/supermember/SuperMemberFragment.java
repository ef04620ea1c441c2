/*
 * Builds a tabbed goods screen whose tabs depend on the columnType argument. "12" gives six
 * category tabs and a header banner loaded from the ad API. Any other value gives three tabs,
 * hides the collapsing header and card, and collapses the app bar. setupTabs refills the category,
 * title and fragment lists in step, one GoodsListFragment per category at the same index, sets a
 * new FragmentTabAdapter on the ViewPager and rebuilds the MagicIndicator bound to it. An app bar
 * offset listener swaps the indicator background as the header scrolls, and the load view's retry
 * reruns setupTabs, which fetches the banner again for "12".
 */
package com.gardevan.yyg.module.supermember;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.CategoryTitle;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.home.HomeNewDataBean;
import com.gardevan.yyg.views.ScaleTransitionPagerTitleView;
import com.hz.purchase.R;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.ui.goods.GoodsListFragment;
import app.member.privilege.FragmentTabAdapter;
import app.util2.DensityUtils;
import app.shop.core.util.GoodsNavigator;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SuperMemberFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.pager_view)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.lv)
    LoadView loadView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.card)
    CardView card;

    /**
     * 类型
     */
    private String columnType;
    /**
     * Refilled by each setupTabs; the id of each entry is passed to its tab's fragment, and its
     * name becomes the tab title.
     */
    private List<CategoryTitle> categoryTitles = new ArrayList<>();
    /**
     * Kept parallel to fragments: titles.get(i) labels fragments.get(i), and the indicator's
     * getCount reads this list's size.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The only path shown that sets columnType, which setupTabs and the offset listener compare
     * with equals, so the fragment must be created through here.
     */
    public static SuperMemberFragment newInstance(String columnType) {
        Bundle bundle = new Bundle();
        SuperMemberFragment fragment = new SuperMemberFragment();
        bundle.putString("columnType", columnType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_member;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            columnType = arguments.getString("columnType");
        }

        // setupTabs runs first because it builds the pager and indicator that the offset listener
        // later restyles.
        setupTabs();
        setupAppBar();

        loadView.setLoad(new LoadStateHelper());
        // A retry rebuilds every tab and, for "12", requests the banner again, since the banner
        // request is the only failure this view reports.
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadView.showLoading();
                setupTabs();
            }
        });
    }

    /**
     * Collapsing hides the header space when there is no banner to show.
     */
    private void collapseAppBar() {
        appBar.setExpanded(false);
    }

    //轮播广告
    private void loadBanner() {
        // The reply's content is read through getFirstClassBanner, which matches the "FirstClass"
        // page name requested here.
        ApiRequests.getAdByPageName("FirstClass").enqueue(new HttpCallback<ResponseData<HomeNewDataBean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadView.showErrorState("查询失败,请检查网络是否通畅");
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<HomeNewDataBean> data) {
                if (data.getCode().equals("000000")) {
                    loadView.hideAll();
                    // A missing or empty item list hides the card and collapses the bar, so no
                    // blank header space is left above the tabs.
                    if (data.getContent().getFirstClassBanner().getItems() == null
                            || data.getContent().getFirstClassBanner().getItems().size() == 0) {
                        card.setVisibility(View.GONE);
                        collapseAppBar();
                    } else {
                        showBanner(data.getContent().getFirstClassBanner());
                    }


                } else {
                    // A server error reports its own message both in the load view and as a toast,
                    // matching the activity's handling.
                    loadView.showErrorState(data.getMessage());
                    ToastUtils2.show(getContext(), data.getMessage());
                }
            }
        });


    }


    /**
     * Pictures are collected in item order, so a banner click's position indexes
     * advUnit.getItems() directly; with three items the positions 0 to 2 map to items 0 to 2.
     */
    private void showBanner(AdvUnit advUnit) {
        List<String> picList = new ArrayList<>();
        // Without items the banner gets no adapter, listener or indicator, so it stays empty.
        if (advUnit.getItems() != null && advUnit.getItems().size() > 0) {
            for (GoodsItem goodsItem : advUnit.getItems()) {
                picList.add(goodsItem.getPicture());
            }
            // Glide loads each picture string into the holder's image view;
            // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
            banner.setAdapter(new BannerImageAdapter<String>(picList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    Glide.with(holder.itemView)
                            .load(data)
                            .into(holder.imageView);
                }
            }).
                    addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getActivity()));
            // The click reads advUnit.getItems() at tap time, so it relies on that list keeping
            // the order the pictures were built from.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    GoodsNavigator.dispatchGoodsItem(getActivity(),
                            advUnit.getItems().get(position));
                }
            });

        }
    }


    /**
     * Rebuilds all tabs from scratch, so it can run again on a retry; the three lists are cleared
     * before they are refilled.
     */
    private void setupTabs() {
        categoryTitles.clear();
        // For "12" the ids run 0 to 5 and match the list index, so index 2 is id 2 with the name
        // 中成药; the other branch uses ids 0, 6 and 7 at indices 0 to 2.
        if (columnType.equals("12")) {
            categoryTitles.add(new CategoryTitle(0, "全部"));
            categoryTitles.add(new CategoryTitle(1, "西药"));
            categoryTitles.add(new CategoryTitle(2, "中成药"));
            categoryTitles.add(new CategoryTitle(3, "中药饮片"));
            categoryTitles.add(new CategoryTitle(4, "器械"));
            categoryTitles.add(new CategoryTitle(5, "保健日化"));
            loadBanner();
        } else {
            // The non-"12" branch never loads a banner, so the header, card and expanded bar are
            // removed and the indicator gets the drawable background at once.
            collapseAppBar();
            toolbarLayout.setVisibility(View.GONE);
            card.setVisibility(View.GONE);
            categoryTitles.add(new CategoryTitle(0, "全部"));
            categoryTitles.add(new CategoryTitle(6, "药品"));
            categoryTitles.add(new CategoryTitle(7, "非药品"));
            //背景图
            magicIndicator.setBackground(getResources().getDrawable(R.drawable.super_member_bg_close2));
        }
        titles.clear();
        fragments.clear();
        if (categoryTitles != null && categoryTitles.size() > 0) {
            // Each tab's fragment receives its category id and the same columnType, so "12" yields
            // six fragments and other values yield three.
            for (int i = 0; i < categoryTitles.size(); i++) {
                GoodsListFragment fragment = GoodsListFragment.newInstance(categoryTitles.get(i).getId(), columnType);
                fragments.add(fragment);
                titles.add(categoryTitles.get(i).getName());
            }
        }

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), titles, fragments);
        // On a rebuild, when the pager already has an adapter, the new adapter's clearFragments is
        // given the pager before it replaces the old adapter.
        if (mViewPager.getAdapter() != null) {
            tabAdapter.clearFragments(mViewPager);
        }
        mViewPager.setAdapter(tabAdapter);
        // A limit of 1 keeps only the pages next to the current one alive, so the other tabs'
        // fragments are recreated when they are selected again.
        mViewPager.setOffscreenPageLimit(1);

        // Runs after the new adapter is set so the navigator's count and titles match the refilled
        // titles list.
        setupMagicIndicator();

    }

    /**
     * An offset of 0 means fully expanded: "12" gets a white indicator background and other types
     * get the drawable. With a total range of 300, an offset of -300 reaches the range and sets
     * the drawable, while -120 is only partly scrolled and sets white.
     */
    private void setupAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int alpha = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (offset != 0) {

                    if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                        alpha = 255;
                        magicIndicator.setBackground(getResources().getDrawable(R.drawable.super_member_bg_close2));

                    } else if (Math.abs(offset) <= appBarLayout.getTotalScrollRange()) {
                        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));

                    }

                } else {
                    if (columnType.equals("12")) {
                        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        magicIndicator.setBackground(getResources().getDrawable(R.drawable.super_member_bg_close2));
                    }

                }
            }
        });
    }


    /**
     * A new CommonNavigator is built on each call, so its adapter reads the current titles;
     * getCount and getTitleView both read the titles list, which must not change without a
     * rebuild.
     */
    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.super_member_color_1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.super_member_color_1));
                // The normal and selected colors are the same, so the text color does not change
                // with selection and the line indicator marks the current tab.
                titleView.setSelectedColor(getResources().getColor(R.color.super_member_color_1));
                // A 60dp minimum width keeps short titles wide enough to tap.
                titleView.setMinWidth(DensityUtils.dpToPx(getActivity(), 60));
                titleView.setText(titles.get(position));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // position is final so the listener can capture it; tapping a title switches the
                // pager to the same index.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page swipes and selection changes, while the title
        // click listeners above handle the other direction.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
