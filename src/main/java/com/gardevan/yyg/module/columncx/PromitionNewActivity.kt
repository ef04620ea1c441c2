/*
 * Shows a tabbed promotion screen whose tabs come from the view model's home units and whose
 * colours come from its theme color. handleIntent stores the topicId and drugType extras, and
 * initListeners starts both loads. Each observer in initData calls setupTabs when both LiveData
 * values are present, so setupTabs runs each time either value changes while the other is already
 * set. setupTabs builds one PromotionFragment per unit and wires the TabLayout to the ViewPager.
 * After 50 ms it selects the tab whose id equals topicId, and the tab-selected listener then
 * centres that tab in the strip.
 */
package com.gardevan.yyg.module.columncx

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gardevan.yyg.base.BaseV2Activity
import com.gardevan.yyg.bean.common.HomeUnit
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R
import app.api.request.ImageLoadUtils
import app.home.banner.TabFragmentAdapter
import app.home.viewmodel.HomeViewModel
import app.promotion.PromotionFragment
import app.ui.binding.TabPagerBinding
import app.util.TimeUtils
import app.util.ViewUtils

class PromitionNewActivity : BaseV2Activity<TabPagerBinding, HomeViewModel>() {

    /**
     * Position of the most recently selected tab, written by the tab-selected listener in
     * setupTabs.
     */
    private var selectedTab = 0
    private var pendingScrollX = 0
    /**
     * Reads the view model's current theme color, so it is null whenever that LiveData holds no
     * value.
     */
    val selectedThemeColor: ThemeColor?
        get() = viewModel.themeColor.value

    private var topicId = 0
    private var drugType = 0
    private var pageLimit = 1
    var fragments: List<Fragment> = ArrayList<Fragment>()
    /**
     * Both extras default to 0 when missing or when intent is null, and topicId 0 then matches
     * only a unit whose id is 0.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            topicId = intent.getIntExtra("topicId", 0)
            drugType = intent.getIntExtra("drugType", 0)
        }
    }

    override fun initData() {
        mBinding.includedBar.textFirst.setText("促销专区")
        ViewUtils.hide(mBinding.includedBar.imageSecond)
        // Ignores clicks that come within one second of the last handled one
        var lastClickTime = 0L
        mBinding.includedBar.imageFirst.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                onBackPressed()
            }
        }

        // The lambda parameter is unused and both values are re-read from the LiveData, so
        // whichever of homeUnits and themeColor arrives last triggers setupTabs.
        viewModel.homeUnits.observe(this) { promotions ->
            if (viewModel.homeUnits.value != null && viewModel.themeColor.value != null) {
                setupTabs(
                    viewModel.themeColor.value!!,
                    viewModel.homeUnits.value!!
                )
            }
        }
        viewModel.themeColor.observe(this) { color ->
            if (viewModel.homeUnits.value != null && viewModel.themeColor.value != null) {
                setupTabs(
                    viewModel.themeColor.value!!,
                    viewModel.homeUnits.value!!
                )
            }
        }
    }

    override fun initView() {
    }

    override fun initListeners() {
        // Triggers the loads that feed the homeUnits and themeColor observers registered in
        // initData.
        viewModel.loadThemeColor()
        viewModel.loadHomeUnits(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_promtional_new1
    }

    fun setupTabs(themeColor: ThemeColor, promotions: List<HomeUnit>) {
        // The cover is only replaced when a background picture is given; otherwise ivCover keeps
        // its current content.
        if (!TextUtils.isEmpty(themeColor.backgroundPicture)) {
            ImageLoadUtils.loadImage(mBinding.ivCover, themeColor.backgroundPicture)
        }
        // Unselected tabs use the fixed light colour and the selected tab uses the theme
        // background colour, which also fills the strip itself.
        mBinding.tabLayout.setTabTextColors(
            Color.parseColor("#FFFBF2"),
            themeColor.getBackgroundColor()
        )
        mBinding.tabLayout.setBackgroundColor(themeColor.getBackgroundColor())
        val adapter = TabFragmentAdapter(this.supportFragmentManager)
        // 添加Fragment和标题
        var index = 0
        for (tab in promotions) {

            // Only the unit matching topicId gets drugType and its own index, and every other unit
            // gets 0 for both. For example, with topicId 7 and unit ids [3, 7, 9], only the second
            // fragment is created with (drugType, 1).
            if (tab.id == topicId) {
                adapter.addFragment(
                    PromotionFragment.newInstance(tab, drugType, index),
                    tab.name
                )
            } else {
                adapter.addFragment(PromotionFragment.newInstance(tab, 0, 0), tab.name)
            }
            if (index == 0) {
                mBinding.tabLayout.getTabAt(index)?.select()
            }
            index++
        }
        mBinding.viewPager.setAdapter(adapter)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs exist
        // from here on.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.getPosition()
                pendingScrollX = 0
                // Tab view positions are only final after layout, so the scroll waits for the next
                // global layout pass, and the listener removes itself so that it runs once.
                mBinding.tabLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            mBinding.tabLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this)
                            // This is the scroll offset that puts the tab's centre at the strip's
                            // centre. A tab with left 600 and width 200 in a 400-wide strip gives
                            // 600 + 100 - 200 = 500.
                            val absX =
                                tab.view.getLeft() + (tab.view.getWidth() / 2) - (mBinding.tabLayout.getWidth() / 2)
                            mBinding.tabLayout.scrollTo(absX, 0)
                        }
                    })
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // Two to four tabs use fixed mode, five or more scroll, and a single tab or none hides the
        // strip.
        if (promotions.size > 1) {
            if (promotions.size > 4) {
                mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            } else {
                mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
            }
            mBinding.tabLayout.setVisibility(View.VISIBLE)
        } else {
            mBinding.tabLayout.setVisibility(View.GONE)
        }
        // Each unit whose id equals topicId schedules a selection 50 ms later, after the ViewPager
        // and tabs are in place. That selection goes through the listener above, which centres the
        // tab.
        promotions.forEachIndexed { position, tab ->

            if (tab.id == topicId) {
                Handler().postDelayed(Runnable { this.scrollTabIntoView(position) }, 50)
            }
        }
    }

    /**
     * Selecting the tab fires onTabSelected, which records selectedTab and schedules the centring
     * scroll. getTabAt returns null for an index outside the tabs.
     */
    private fun scrollTabIntoView(index: Int) {
        // 获取对应的Tab视图
        val tab = mBinding.tabLayout.getTabAt(index)
        mBinding.tabLayout.selectTab(tab)
    }

}
