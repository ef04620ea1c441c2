/*
 * Shows one page per logistics waybill passed in through the intent, with a tab bar above a
 * ViewPager and a grid popup for jumping between tabs. start puts an ArrayList of LogisticsBean
 * under "logicticsInfo". initContentView binds views, reads the list, then initViews builds a
 * LogicticsViewPagerFragment and a numbered title per entry, sets up the pager and finally the
 * indicator. currentPage follows the shown page through the pager listener and popup picks, and
 * the popup uses it to mark the current item. The tab bar and the "more" row are hidden when there
 * are few waybills.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.module.order.fragment.LogicticsViewPagerFragment;
import com.hz.purchase.R;

import app.order.adapter.LogicTextAdapter;
import app.util2.PopupHelper;
import app.util2.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class LogicticsSearchActivity extends BaseActivity {

    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.iv_btn_search)
    public ImageView ivBtnSearch;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.view_load)
    public LoadView loadingView;
    @BindView(R.id.tv_open_pop)
    public TextView tvOpenPop;


    
    /**
     * Null when the extra is missing; initViews then builds no pages.
     */
    public ArrayList<LogisticsBean> logisticsList;

    public static void start(Context context, ArrayList<LogisticsBean> logisticsList) {
        Intent intent = new Intent(context, LogicticsSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logicticsInfo", logisticsList);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_logictics_search);
        ButterKnife.bind(this);
        // Must run before initViews, which reads logisticsList.
        readIntentExtras();
        initViews();
    }

    /**
     * Index of the shown page, set by onPageSelected and by popup picks; passed to
     * LogicTextAdapter when the popup opens.
     */
    public int currentPage = 0;

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            logisticsList = (ArrayList<LogisticsBean>) intent.getSerializableExtra("logicticsInfo");
        }
    }

    /**
     * Builds the tab bar from titles; it is called at the end of initViews, so titles is already
     * filled when getCount runs.
     */
    public void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.C1));
                return indicator;


            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.C3));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.C1));
                // 60dp is converted to pixels as a minimum width so short titles still give a wide
                // enough tab.
                colorTransitionPagerTitleView.setMinWidth(DensityUtils.dpToPx(LogicticsSearchActivity.this, 60));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tab tap moves the pager; the binding below then updates the tab
                        // colours.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Pager scrolls and selections drive the indicator's colour transitions and line.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    /**
     * titles and fragments are parallel: position i in both refers to logisticsList entry i.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public void initViews() {
        tvTitleCenter.setText("物流查询");
        ivBtnSearch.setVisibility(View.GONE);

        //获得物流跟踪信息
        if (null != logisticsList && logisticsList.size() > 0) {
            // Titles count from 1 while fragment indexes count from 0: three waybills give titles
            // ending 1, 2, 3 and fragment indexes 0, 1, 2.
            int no = 0;
            for (int i = 0; i < logisticsList.size(); i++) {
                //添加fragment
                LogicticsViewPagerFragment fragment = LogicticsViewPagerFragment.newInstance(logisticsList.get(i), i);
                fragments.add(fragment);
                //标题
                no++;
                titles.add("运单" + no);
            }
            // Under 5 waybills the "more" row is hidden, so the popup opens only with 5 or more;
            // with one or none the tab bar is hidden too. Example: 3 waybills keep the tabs but
            // hide "more"; 1 hides both.
            if (logisticsList.size() < 5) {
                llMore.setVisibility(View.GONE);
            }
            if (logisticsList.size() <= 1) {
                magicIndicator.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }
        }


        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        // The adapter reads fragments and titles by position, so both lists are filled before it
        // is set; the destroyItem override only calls super.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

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
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page whether it came from a swipe, a tab tap or a popup pick.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        initIndicator();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_open_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_open_pop:
                showLogisticsPopup();
                break;
        }
    }

    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.ll_tabbar)
    public LinearLayout llTabbar;
    @BindView(R.id.iv_arrow)
    public ImageView ivArrow;
    @BindView(R.id.ll_more)
    public LinearLayout llMore;

    /**
     * Inflates a 4-column grid of all titles, with the current page passed to the adapter, and
     * shows it below the tab bar through the shared PopupHelper. Opening shows the cover, switches
     * the toggle text and turns the arrow up; the dismiss listener restores all three.
     */
    public void showLogisticsPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_logic, null);
        RecyclerView rv = popView.findViewById(R.id.rv);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new LogicTextAdapter(this, titles, currentPage);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only taps on an item's name view act; other child clicks are ignored.
                if (view.getId() == R.id.item_name) {
                    mViewPager.setCurrentItem(position);
                    currentPage = position;
                    // Dismissing fires the listener set below, which resets the cover, text and
                    // arrow.
                    PopupHelper.getInstance().dismiss();
                }
            }
        });
        ivCover.setVisibility(View.VISIBLE);
        tvOpenPop.setText("收起");
        ivArrow.setBackgroundResource(R.drawable.icon_btn_group_gift_up);
        // The dismiss listener is attached to what showBelow returns, after the popup is already
        // shown.
        PopupHelper.getInstance().init(LogicticsSearchActivity.this, llTabbar, popView, R.color.black).showBelow(LogicticsSearchActivity.this, llTabbar, R.style.dialog_default_bottom_in).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCover.setVisibility(View.GONE);
                tvOpenPop.setText("更多");
                ivArrow.setBackgroundResource(R.drawable.icon_btn_group_gift_down);
            }
        });
    }
}
