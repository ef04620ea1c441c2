/*
 * Builds a tabbed activity page from an ActivePage passed in the start intent. loadData picks an
 * ad-config position key from its preview and herb flags and fetches a list of HomeUnit, and
 * buildAreaTabs turns each unit into one radio tab plus one ActiveAreaFragment. The units list,
 * the fragments list and the radio button ids stay in step, with id i + 1 standing for index i.
 * Checking a tab drives switchFragment, which refreshes the title and banner for that unit before
 * showing its fragment. initContentView looks up every view before it calls loadData.
 */
package com.gardevan.yyg.module.year22;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActivePage;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import com.gyf.immersionbar.ImmersionBar;
import app.api.request.ApiRequests;
import app.promo.area.ActiveAreaFragment;
import app.purchase.banner.TopBannerAdapter;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity area page: a banner on top and one tab with its own fragment per area unit.
 */
public class Active119Activity extends BaseActivity {

    public RadioGroup areaGroup;
    public TextView titleView;
    public AppBarLayout appBarLayout;
    public Banner banner;
    /**
     * Filled in buildAreaTabs in the same order as units, so index i in both lists belongs to the
     * same tab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ActivePage activePage;
    public List<HomeUnit> units;


    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_active_119_22);
        ImmersionBar.with(this)
                .statusBarColor("#00ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init();
        titleView = findViewById(R.id.tv_title_center);
        appBarLayout = findViewById(R.id.app_bar);
        banner = findViewById(R.id.banner);
        areaGroup = findViewById(R.id.rg_area);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner keeps a 375:258 width-to-height ratio of the screen width; on a 1080 px wide
        // screen the height is 1080 * 258 / 375 = 743.04, truncated to 743.
        float widthPixels = getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(this, 0);
        layoutParams.height = (int) (widthPixels * 258 / 375);
        banner.setLayoutParams(layoutParams);

        // Starts with an empty list; real items arrive through banner.setDatas once a tab is
        // selected.
        ArrayList<AdvItem> banners = new ArrayList<>();
        TopBannerAdapter adapter = new TopBannerAdapter(this, banners);
        banner.setAdapter(adapter);
        banner.isAutoLoop(true);
        banner.setLoopTime(2000);
        banner.setOnBannerListener((data, position) -> onBannerClick(data, position));

        areaGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the button id back into the list index, so the third tab, with id 3, shows
                // fragment 2.
                switchFragment(checkedId - 1);
            }
        });

        findViewById(R.id.iv_btn_back).setOnClickListener(view -> onBackClicked(view));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // Within 2 px of full collapse the title is fully opaque; otherwise its alpha
                // follows the collapse fraction, so a range of 400 and an offset of -100 give
                // 0.25. A scroll range of 0 passes this test, which keeps the division below from
                // dividing by zero.
                if ( Math.abs(verticalOffset ) >= layout.getTotalScrollRange() - 2) {
                    titleView.setAlpha(1);
                } else {
                    titleView.setAlpha(Math.abs(verticalOffset) * 1.0f / layout.getTotalScrollRange());
                }
            }
        });
        loadData();
    }

    private void onBannerClick(Object data, int position) {
        AdvItem advItem = (AdvItem) data;
        GoodsNavigator.dispatchAdvItem(this, advItem);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, ActivePage activePage) {
        Intent intent = new Intent(context, Active119Activity.class);
        intent.putExtra("activePage", activePage);
        context.startActivity(intent);
    }

    /**
     * Gathers, in sub-topic order, the items of every sub-topic whose position contains "banner"
     * in any letter case; a unit without sub-topics yields an empty list.
     */
    public final List<AdvItem> getBannerItems(HomeUnit unit) {
        List<AdvItem> banners = new ArrayList<>();
        List<HomeUnit> subTopics = unit.getSubTopic();
        if (subTopics != null) {
            for (HomeUnit subTopic : subTopics) {
                if (subTopic.getPosition() != null
                        && subTopic.getPosition().toLowerCase().contains("banner")
                        && subTopic.getItems() != null) {
                    banners.addAll(subTopic.getItems());
                }
            }
        }
        return banners;
    }

    /**
     * Maps the unit's position tag to the type passed to its area fragment.
     */
    public final int getTabIndex(HomeUnit unit) {
        // Tags are tested in order with contains, so the first match wins. A position containing
        // "tag10" also contains "tag1" and returns 0, and a position with no known tag falls back
        // to 0.
        if (TextUtils.isEmpty(unit.getPosition())) {
            return 0;
        }
        if (unit.getPosition().toLowerCase().contains("tag1")) {
            return 0;
        } else if (unit.getPosition().toLowerCase().contains("tag2")) {
            return 1;
        } else if (unit.getPosition().toLowerCase().contains("tag3")) {
            if (activePage.isSubsidy == 1) {
                // subsidy areas use the same type as tag5
                return 4;
            }
            return 2;
        } else if (unit.getPosition().toLowerCase().contains("tag4")) {
            return 3;
        } else  if (unit.getPosition().toLowerCase().contains("tag5")) {
            return 4;
        }
        return 0;
    }


    public final void loadData() {
        Intent intent = getIntent();
        // The extra is expected from start; its flags are read below without a null check.
        activePage = (ActivePage) intent.getSerializableExtra("activePage");
        if (activePage.chinese == 1) {
            findViewById(R.id.rl_root).setBackgroundColor(Color.parseColor("#A71413"));
            titleView.setText("中药活动专区");
        } else {
            findViewById(R.id.rl_root).setBackgroundColor(Color.parseColor("#F65D3D"));
            titleView.setText("活动专区");
        }

        areaGroup.setVisibility(activePage.showTag == 1 ? View.VISIBLE : View.GONE);

        // The key stays empty when isPreview is neither 0 nor 1, and the check below then shows a
        // toast and returns without sending any request.
        String position = "";
        switch (activePage.isPreview) {
            case 0:
                if (activePage.chinese == 1) {
                    position = "119ChineseHerbArea";
                } else {
                    position = "119ActivityArea";
                }
                break;
            case 1:
                if (activePage.chinese == 1) {
                    position = "119PreviewChineseHerbArea";
                } else {
                    position = "119PreviewActivityArea";
                }
                break;
        }
        if (TextUtils.isEmpty(position)) {
            ToastUtils2.show(this, "非法跳转,请重新打开APP进入");
            return;
        }
        ApiRequests.fetchAdConfig(position).execute(new HttpCallback<ResponseData<List<HomeUnit>>>() {
            @Override
            public void onFailure(ErrorCode err) {
                ToastUtils2.show(Active119Activity.this, "banner加载错误,请检查网络是否通畅");
                // Both the failure path and the non-success path close the page rather than leave
                // it without tabs.
                finish();
            }
            @Override
            public void onSuccess(ResponseData<List<HomeUnit>> objectResponseData) {
                if (objectResponseData.getCode().equals("000000")) {
                    List<HomeUnit> areaUnits = objectResponseData.getContent();
                    buildAreaTabs(areaUnits);
                } else {
                    ToastUtils2.show(Active119Activity.this, objectResponseData.getMessage());
                    finish();
                }
            }
        });
    }

    /**
     * Every added fragment is hidden, then the chosen one is added on first use and shown, each
     * step in its own transaction. Each is committed with commitAllowingStateLoss, so it does not
     * throw after state has been saved. The index must lie within fragments, which holds for the
     * ids created in buildAreaTabs.
     */
    public final void switchFragment(int index) {
        updateTitleAndBanner(index);
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        Fragment nowFragment = fragments.get(index);
        if (!nowFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, nowFragment).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().show(nowFragment).commitAllowingStateLoss();
    }

    public final void updateTitleAndBanner(int index) {
        HomeUnit unit = null;
        // An index beyond units leaves unit null, which blanks the title where it is managed here
        // and empties the banner.
        if (units != null && units.size() > index) {
            unit = units.get(index);
        }
        // The title is only managed here when the page is neither the herb variant nor showing
        // tags; otherwise the text set in loadData stays.
        if (activePage.chinese != 1 && activePage.showTag != 1) {
            if (unit != null) {
                if (unit.getPosition() != null && unit.getPosition().toLowerCase().contains("tag3")) {
                    if (activePage.isSubsidy == 1) {
                        titleView.setText("补贴专区");
                    } else {
                        titleView.setText(unit.getName());
                    }
                } else {
                    titleView.setText("" + unit.getName());
                }
            } else {
                titleView.setText("");
            }
        }
        if (unit != null) {
            List<AdvItem> bannerItems = getBannerItems(unit);
            banner.setDatas(bannerItems);
        } else {
            List<AdvItem> bannerItems = new ArrayList<>();
            banner.setDatas(bannerItems);
        }
    }

    /**
     * Old tabs and fragments are cleared first so a repeated call does not stack new tabs onto old
     * ones, and units is replaced by the new list.
     */
    public final void buildAreaTabs(List<HomeUnit> units) {
        areaGroup.removeAllViews();
        fragments.clear();
        int initIndex = 0;
        this.units = units;
        for (int i = 0; i < units.size(); i++) {
            HomeUnit unit = units.get(i);
            int goodsType = getTabIndex(unit);
            if (activePage.isMineAdv(unit.getPosition())) {
                // Only a unit that isMineAdv matches gets the page's child indexes, and every
                // other fragment gets -1, -1. If several units match, the last one becomes the
                // initial tab.
                initIndex = i;
                fragments.add(ActiveAreaFragment.newInstance(unit, goodsType, activePage.chinese, activePage.childIndex1, activePage.childIndex2));
            } else {
                fragments.add(ActiveAreaFragment.newInstance(unit, goodsType, activePage.chinese, -1, -1));
            }
            RadioButton rb = new RadioButton(this);
            // ids start at 1; the check listener maps them back to indexes
            rb.setId(i + 1);
            rb.setButtonDrawable(null);
            rb.setGravity(Gravity.CENTER);
            rb.setText(unit.getName());
            if (activePage.chinese == 1) {
                rb.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.color_119_active_chinese_area));
                rb.setBackground(getResources().getDrawable(R.drawable.bg_119_active_chinese_area));
            } else {
                rb.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.color_119_active_area));
                rb.setBackground(getResources().getDrawable(R.drawable.bg_119_active_area));
            }
            rb.setTextSize(16);
            rb.setPadding(DensityUtil.dipToPixels(this, 2), 0, DensityUtil.dipToPixels(this, 2), 1);
            // A width of zero with weight 1 gives every tab an equal share of the group's width.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            rb.setLayoutParams(layoutParams);
            areaGroup.addView(rb);
        }
        // Checking a button fires the change listener, which calls switchFragment, and this is
        // what first shows a fragment and fills the banner. With an empty unit list nothing is
        // checked and the banner stays empty.
        if (fragments.size() > 0) {
            if (fragments.size() > initIndex) {
                ((RadioButton) areaGroup.getChildAt(initIndex)).setChecked(true);
            } else {
                ((RadioButton) areaGroup.getChildAt(0)).setChecked(true);
            }

        }
    }
}
