/*
 * Shows a screen with a title bar of two text labels over a ViewPager whose pages come from a
 * fragment list, which here holds one SuperMemberFragment. The screen is opened through start or
 * startShowingRight, and the latter stores a boolean extra that initContentView reads at its very
 * end. selectTab is the single place that restyles the two labels and moves the pager. Label
 * clicks, page swipes and the intent flag all go through it, so the label styling follows the
 * current page.
 */
package com.gardevan.yyg.module.supermember;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.pager.FragmentListPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.hz.purchase.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SuperMemberZonesActivity extends BaseActivity {

    @BindView(R.id.detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pager_view)
    public ViewPager mViewPager;
    @BindView(R.id.v_load)
    public LoadView vLoad;
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.iv_btn_search)
    public ImageView ivBtnSearch;
    @BindView(R.id.layout_title_white)
    public RelativeLayout layoutTitleWhite;

    public static void start(Context context) {
        Intent intent = new Intent(context, SuperMemberZonesActivity.class);
        context.startActivity(intent);
    }

    /**
     * The flag is stored under the key "showRight", which selectRightTabIfRequested reads back
     * with a default of false.
     */
    public static void startShowingRight(Context context, Boolean showingRight) {
        Intent intent = new Intent(context, SuperMemberZonesActivity.class);
        intent.putExtra("showRight", showingRight);
        context.startActivity(intent);
    }

    /**
     * The adapter's getCount and getItem read this list directly, so whatever it holds when
     * setAdapter runs decides the pages.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_supermember_zones);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);

        ImmersionBar.with(this).titleBar(toolbar).init();

        // A single page is created here, so getCount below reports 1. The argument is passed to
        // the fragment unchanged.
        fragments.add(SuperMemberFragment.newInstance("12"));

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments) {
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

        // ViewPager keeps up to this many pages on each side of the current one alive instead of
        // destroying them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(pagerAdapter);
        // Swipes go through selectTab so the labels restyle to match the new page. Setting the
        // item that is already current does not fire onPageSelected again, so this does not loop.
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

        // Runs last so the labels and pager it touches are already bound and the adapter is
        // already set.
        selectRightTabIfRequested();

    }

    public final void selectRightTabIfRequested() {
        Intent intent = getIntent();
        if (intent == null) return;

        // A missing extra reads as false, so an activity opened through start() keeps the first
        // label selected.
        Boolean showingRight = intent.getBooleanExtra("showRight", false);
        if (showingRight) {
            selectTab(1);
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title1, R.id.tv_title2, R.id.iv_btn_search})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title1:
                selectTab(0);

                break;
            case R.id.tv_title2:
                selectTab(1);

                break;
            case R.id.iv_btn_search:
                // Opens the search screen with a GoodsWords whose columnType is 12. No search text
                // is set here.
                GoodsWords words = new GoodsWords();
                words.columnType = 12;
                HuntActivity.startHuntWithWords(this, words);
                break;
        }
    }

    /**
     * Only positions 0 and 1 are handled, and any other value leaves the labels and pager
     * unchanged. The selected label gets size 18 and bold, the other 16 and normal, and
     * setTextSize(float) reads these as scaled pixels.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                tvTitle1.setTextSize(18);
                tvTitle2.setTextSize(16);

                tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mViewPager.setCurrentItem(0);
                break;
            case 1:
                tvTitle1.setTextSize(16);
                tvTitle2.setTextSize(18);

                tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mViewPager.setCurrentItem(1);
                break;

        }
    }

    /**
     * Static form of selectTab for code that holds a reference to this activity. It restyles the
     * labels and moves the pager exactly as a label click does.
     */
    public static void selectTabFromPage(SuperMemberZonesActivity activity, int position) {
        activity.selectTab(position);
    }


}
