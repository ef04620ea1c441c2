/*
 * Shows a list of goods as a swipeable grid. setGoods copies the items into goodsList, and
 * setupPager slices them into pages of 2 rows by 5 columns, each page its own RecyclerView with a
 * ShortcutAdapter inside a ViewPager. setupIndicator builds a line-only indicator with one entry
 * per page and binds it to the pager, and setGoods hides the indicator at 10 items or fewer, which
 * fit on one page. initView does nothing, so data arrives only through setGoods.
 */
package com.gardevan.yyg.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.base.BaseFragment;
import app.ui.category.RecyclerPagerAdapter;
import app.ui.category.ShortcutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class HomeDiamandFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public MagicIndicator magicIndicator;
    /**
     * Holds the copy that setupPager slices from; setGoods refills it in place.
     */
    public List<GoodsItem> goodsList = new ArrayList<>();

    public static HomeDiamandFragment newInstance() {
        Bundle args = new Bundle();
        HomeDiamandFragment fragment = new HomeDiamandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs row*column above zero and the views bound. Example with 23 items, 2 rows and 5
     * columns: pageSize is 10, 23/10 gives 2 pages, and the remainder 3 adds one more, so the
     * pages hold items 0-9, 10-19 and 20-22.
     */
    public final void setupPager(final List<GoodsItem> data, int row, int column) {
        int pageSize = row * column;//计算每页大小
        int pageCount = data.size() / pageSize;//计算总页数
        if (data.size() % pageSize > 0) {
            pageCount++;
        }
        ArrayList<RecyclerView> viewList = new ArrayList<RecyclerView>();//viewPager填充数据;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), column));
            final int m = i;
            int tmpSize;
            // The last page ends at data.size() instead of a full page end.
            if ((m + 1) * pageSize > data.size()) {
                tmpSize = data.size();
            } else {
                tmpSize = (m + 1) * pageSize;
            }
            List<GoodsItem> tmpItems = data.subList(m * pageSize, tmpSize);
            // Each page gets its own ArrayList of its slice, so no page adapter works on a view of
            // the source list.
            ArrayList<GoodsItem> items = new ArrayList<>(tmpItems);
            BaseQuickAdapter adapter = new ShortcutAdapter(items, getActivity());
            adapter.setNewData(items);
            recyclerView.setAdapter(adapter);
            viewList.add(recyclerView);
        }
        RecyclerPagerAdapter pagerAdapter = new RecyclerPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        int itemPx = UIUtil.dip2px(context, 84.0);
        LinearLayout.LayoutParams params;
        // Height is one 84dp row when all items fit in a single row, and otherwise rows times
        // 84dp; e.g. 7 items with 5 columns give 168dp.
        if (data.size() > column) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemPx * row);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemPx);
        }
        viewPager.setLayoutParams(params);
        // Keeps every page alive; with one page the limit 0 is below ViewPager's minimum, so its
        // default is used.
        viewPager.setOffscreenPageLimit(pageCount - 1);
        setupIndicator(pageCount);
    }

    /**
     * Each line is 50 / count dp wide using integer division, e.g. 16dp for 3 pages, and a count
     * of 0 is treated as 1. Titles are empty placeholder views, so only the line shows.
     */
    private void setupIndicator(int count) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置线高度
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                //设置线宽
                indicator.setLineWidth(UIUtil.dip2px(context, 50 / Math.max(count, 1)));
                //设置线圆角
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_green));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DummyPagerTitleView pagerTitleView = new DummyPagerTitleView(context);
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Null clears the list and hides the indicator but leaves the earlier pages in the pager.
     */
    public void setGoods(List<GoodsItem> items) {
        if (items != null) {
            goodsList.clear();
            goodsList.addAll(items);
            setupPager(goodsList, 2, 5);
            if (items.size() < 11) {
                magicIndicator.setVisibility(View.GONE);
            } else {
                magicIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            magicIndicator.setVisibility(View.GONE);
            goodsList.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diamand;
    }

    @Override
    public void initView() {

    }
}
