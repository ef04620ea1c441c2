/*
 * Shows a category's goods as a swipeable tab pager. It reads the category id and title from the
 * launching intent, requests that category's sub-categories, and builds one recommend page per
 * sub-category after a leading "全部" page for the category itself. The titles and fragments lists
 * run in parallel, so index i is both a page and its tab label, and the pager adapter and tab
 * navigator both read them. loadData moves the load view through loading, hidden or error states,
 * and the retry listener runs it again. bindCategories must fill both lists before it calls
 * initTabNavigator, because the navigator takes its tab count from titles.
 */
package com.gardevan.yyg.main.category;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.home.HomeNewThreeDataBean;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.PagerLoadBinding;
import goods.recommend.GoodsRecommendFragment;
import app.util2.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CategoryActivity extends BaseV2Activity<PagerLoadBinding, BaseViewModel> {

    /**
     * Filled from the "cateId" extra, with -1 when the extra is missing. It is the request
     * parameter in loadData and the id of the leading all-goods page.
     */
    public int categoryId;

    /**
     * Parallel to fragments: titles.get(i) labels fragments.get(i). bindCategories clears and
     * refills both lists together.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * A null title becomes an empty string so the title bar always gets text. The extra keys here
     * must match the ones handleIntent reads.
     */
    public static void start(Context context, String title, int categoryId) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("cateId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            categoryId = intent.getIntExtra("cateId", -1);
            // A negative id comes from a missing extra. finish() only schedules the close, so the
            // title below is still set.
            if (categoryId < 0) {
                finish();
            }
            binding.includedBar.titleCenter.setText(intent.getStringExtra("title"));
        }
    }

    @Override
    public void initView() {
        binding.loadView.setLoad(new LoadStateHelper());
        // The retry shows loading and then calls loadData, which shows loading again before it
        // sends the request.
        binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.loadView.showLoading();
                loadData();
            }
        });

        loadData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        binding.includedBar.btnBack.setOnClickListener(this::onBackClick);
        binding.includedBar.btnSearch.setOnClickListener(this::onSearchClick);
    }


    /**
     * The request takes the category id and a fixed 3. A network failure shows the error page with
     * a fixed toast. A reply whose code is not "000000" shows the error page with the server's own
     * message.
     */
    public final void loadData() {
        binding.loadView.showLoading();
        ApiRequests.createCategoryPageRequest(categoryId, 3)
                .execute(new HttpCallback<ResponseData<HomeNewThreeDataBean>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(CategoryActivity.this, "查询失败,请检查网络是否通畅");
                        binding.loadView.showError();
                    }

                    @Override
                    public void onSuccess(ResponseData<HomeNewThreeDataBean> response) {
                        // Only the exact code string "000000" counts as success and leads to
                        // building the pages.
                        if (response.getCode().equals("000000")) {
                            binding.loadView.hideAll();
                            bindCategories(response.getContent());
                        } else {
                            binding.loadView.showError();
                            ToastUtils2.show(CategoryActivity.this, response.getMessage());
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        HuntActivity.startHunt(this);
    }


    /**
     * Builds the tab strip from the current titles. Each tab click moves the pager to that tab's
     * page. ViewPagerHelper.bind makes the indicator follow page swipes, so tabs and pages stay in
     * step in both directions.
     */
    public final void initTabNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line takes the width of its title text. Its colour C1 matches the
                // selected title colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.C1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.C3));
                titleView.setSelectedColor(getResources().getColor(R.color.C1));
                // Converts 60dp to pixels as each tab's minimum width.
                titleView.setMinWidth(DensityUtils.dpToPx(CategoryActivity.this, 60));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per tab, so each tab opens its own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


    /**
     * For example, content with two sub-categories gives three pages: index 0 "全部" for categoryId,
     * then indexes 1 and 2 for the sub-categories' own ids. With null or empty content only the
     * all page remains, and the tab strip is hidden.
     */
    public final void bindCategories(HomeNewThreeDataBean content) {
        titles.clear();
        fragments.clear();
        fragments.add(GoodsRecommendFragment.newInstance(categoryId));
        titles.add("全部");

        if (content != null && content.getCategory().size() > 0) {
            for (int i = 0; i < content.getCategory().size(); i++) {
                fragments.add(GoodsRecommendFragment.newInstance(content.getCategory().get(i).getId()));
                titles.add(content.getCategory().get(i).getName());
            }
            binding.magicIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.magicIndicator.setVisibility(View.GONE);
        }

        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Fragment pager adapter over the category pages
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public Fragment getItem(int i) {
                // Returns the fragment built in advance in bindCategories, not a new one.
                return fragments.get(i);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }
        });

        // Rebuilds the navigator after each bind, so the tab count matches the newly filled lists.
        initTabNavigator();
    }
}
