/*
 * Hosts two tracking pages in a ViewPager, both built from one LogisticsBean. Page 0 is the shop's
 * own delivery, and page 1 is the third-party carrier trajectories. A radio group and the pager
 * follow each other: swiping checks the matching button, and checking a button moves the pager. A
 * button is hidden when its data is empty, but both pages always exist.
 */
package com.gardevan.yyg.module.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

/**
 * 物流ViewPage封装
 */
//物流
public class LogicticsViewPagerFragment extends BaseFragment {

    @BindView(R.id.rb_1)
    public RadioButton rb1;
    @BindView(R.id.rb_2)
    public RadioButton rb2;
    @BindView(R.id.rg_time_type)
    public RadioGroup rgTimeType;
    @BindView(R.id.vp)
    public ViewPager viewPager;
    /**
     * Read from the arguments in initView, and dereferenced after the arguments check, so the
     * arguments from newInstance are required.
     */
    public LogisticsBean logisticsBean;
    /**
     * Forwarded to the third-party page, where it becomes that page's tab index for matching
     * selection events.
     */
    public int startIndex = 0;


    public LogicticsThreeFragment threeFragment;
    public LogicticsSelfFragment selfFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logictics_viewpager;
    }


    /**
     * LogisticsBean must be Serializable for putSerializable to accept it.
     */
    public static LogicticsViewPagerFragment newInstance(LogisticsBean logisticsBean, int startIndex) {
        Bundle bundle = new Bundle();
        LogicticsViewPagerFragment logicticsViewPagerFragment = new LogicticsViewPagerFragment();
        bundle.putSerializable("logisticsBean", logisticsBean);
        bundle.putInt("index", startIndex);
        logicticsViewPagerFragment.setArguments(bundle);
        return logicticsViewPagerFragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            logisticsBean = (LogisticsBean) arguments.getSerializable("logisticsBean");
            startIndex = arguments.getInt("index");
            // Hides the first button when there are no own-delivery steps. For example, an empty
            // list gives rb1 GONE.
            if (logisticsBean.getList() != null && logisticsBean.getList().size() > 0) {
                rb1.setVisibility(View.VISIBLE);
            } else {
                rb1.setVisibility(View.GONE);
            }
            // The same check for the third-party trajectories, controlling rb2.
            if (logisticsBean.getCompanyTrajectoryVOS() != null && logisticsBean.getCompanyTrajectoryVOS().size() > 0) {
                rb2.setVisibility(View.VISIBLE);
            } else {
                rb2.setVisibility(View.GONE);
            }
        }

        // Both child fragments are built once here, and the pager adapter below returns these same
        // instances.
        selfFragment = LogicticsSelfFragment.newInstance(logisticsBean.getList(), logisticsBean.getTmsNo());
        threeFragment = LogicticsThreeFragment.newInstance(logisticsBean.getCompanyTrajectoryVOS(), startIndex);
        // Uses the child fragment manager, so the pages are nested in this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the own-delivery page, and any other position gives the
                // third-party page.
                if (position == 0) {
                    return selfFragment;
                } else
                    return threeFragment;
            }

            @Override
            public int getCount() {
                // Fixed at 2 even when a button is hidden, so a page without data can still be
                // reached by swiping and shows its empty state.
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with swipes. The radio callback that follows asks
                // for the page already shown, so the two listeners do not keep triggering each
                // other.
                if (position==0){
                    rb1.setChecked(true);
                }else
                    rb2.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgTimeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Moves the pager to the page that matches the checked button.
                switch (checkedId) {
                    case R.id.rb_1:
                        rb1.setChecked(true);
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        rb2.setChecked(true);
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
    }

}
