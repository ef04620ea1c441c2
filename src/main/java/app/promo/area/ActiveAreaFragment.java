/*
 * Builds a promotion area page from a HomeUnit and options passed in arguments. It shows an
 * optional floating ad and fetches categories for the area's params. Each category becomes a tab
 * backed by an ActiveGoodsFragment. initView reads arguments, sizes and shows the ad, installs a
 * pager adapter over the shared fragments list, then starts loading. On success buildCategories
 * refills titles and fragments in step at the same indices, notifies the pager, rebuilds the tab
 * strip, and optionally opens a preset tab. childIndex1 and childIndex2 carry an optional deep
 * link into a tab and into that tab's child fragment.
 */
package app.promo.area;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActiveCate;
import com.gardevan.yyg.bean.common.ActiveParams;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.views.ScaleTransitionPagerTitleView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseFragment;
import app.loadstate.TransparentLoadState;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.DensityUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ActiveAreaFragment extends BaseFragment {

    public HomeUnit areaUnit;

    public LoadView loadView;
    public ConstraintLayout advLayout;
    public ImageView closeButton;
    public ImageView advImage;
    public MagicIndicator indicator;
    public ViewPager viewPager;

    public int areaType;

    /**
     * childIndex1 is a 1-based tab index, where 0 means no preset tab. childIndex2 is forwarded
     * once to that tab's fragment when above 0.
     */
    public int childIndex1;
    public int childIndex2;
    public List<String> titles = new ArrayList<>();
    /**
     * Shared with the pager adapter, which reads it live; it must stay index-aligned with titles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public int chineseStyle;

    public ActiveAreaFragment() {
    }

    public static ActiveAreaFragment newInstance(HomeUnit areaData, int areaType, int chineseStyle, int childIndex1, int childIndex2) {
        Bundle args = new Bundle();
        ActiveAreaFragment fragment = new ActiveAreaFragment();
        args.putSerializable("areaData", areaData);
        args.putSerializable("areaType", areaType);
        args.putInt("chinese", chineseStyle);
        args.putInt("childIndex1", childIndex1);
        args.putInt("childIndex2", childIndex2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_119_common;
    }

    @Override
    public void initView() {
        //初始化控件
        areaUnit = (HomeUnit) getArguments().getSerializable("areaData");
        areaType = getArguments().getInt("areaType", 0);
        chineseStyle = getArguments().getInt("chinese", 0);
        childIndex1 = getArguments().getInt("childIndex1", 0);
        childIndex2 = getArguments().getInt("childIndex2", 0);

        // Without area data it returns before any view is looked up, so no ad or categories are
        // loaded.
        if (areaUnit == null) {
            ToastUtils2.show(context, "数据加载失败，请关闭当前页面重新进入");
            return;
        }

        // chineseStyle 1 gives a darker red root background; any other value gives the default
        // orange-red.
        if (chineseStyle == 1) {
            findView(R.id.cl_root).setBackgroundColor(Color.parseColor("#A71413"));
        } else {
            findView(R.id.cl_root).setBackgroundColor(Color.parseColor("#F65D3D"));
        }

        loadView = (LoadView) findView(R.id.v_load);
        advLayout = (ConstraintLayout) findView(R.id.fl_adv);
        advImage = (ImageView) findView(R.id.iv_adv);
        closeButton = (ImageView) findView(R.id.iv_btn_close);
        indicator = (MagicIndicator) findView(R.id.magic_indicator);
        viewPager = (ViewPager) findView(R.id.viewpager);

        //设置样式
        ViewGroup.LayoutParams lp = advLayout.getLayoutParams();
        // The ad height keeps a 351:90 ratio over the screen width minus 24dp; for example 1080px
        // width at density 3 gives (1080 − 72) × 90 / 351 ≈ 258px.
        lp.height = (int) (((float) getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 24.0F)) * 90f / 351f);
        advLayout.setLayoutParams(lp);

        refreshAdv();

        //添加事件
        advImage.setOnClickListener(this::onAdvClick);
        closeButton.setOnClickListener(this::onCloseClick);
        loadView.setLoad(new TransparentLoadState());
        // A refresh request from the load view reruns the category request.
        loadView.setLoadRefresh(this::reload);

        //加载数据
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        reloadCategories();
    }

    /**
     * Returns the first item of the first sub-topic whose name contains "浮窗" and which has at
     * least one item, or null. It is re-read on each call, so clicks and close act on the current
     * data.
     */
    public final AdvItem findAdvItem() {
        List<HomeUnit> subTopic = areaUnit.getSubTopic();
        if (subTopic == null)
            return null;
        for (HomeUnit homeUnit : subTopic) {
            if (homeUnit.getName() != null && homeUnit.getName().contains("浮窗") && homeUnit.getItems() != null && homeUnit.getItems().size() > 0) {
                return homeUnit.getItems().get(0);
            }
        }
        return null;
    }

    public final void refreshAdv() {
        AdvItem advItem = findAdvItem();
        // The ad is hidden when no item is found or when its display flag is false.
        if (advItem == null || !advItem.isDisplay()) {
            advLayout.setVisibility(View.GONE);
            return;
        }
        advLayout.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageWithPlaceholder(advImage, advItem.getPicture(), R.drawable.icon_default_adv, R.drawable.icon_default_adv);
    }

    private void onAdvClick(View view) {
        AdvItem advItem = findAdvItem();
        if (advItem == null)
            return;
        GoodsNavigator.dispatchAdvItem(context, advItem);
    }

    private void onCloseClick(View view) {
        AdvItem advItem = findAdvItem();
        if (advItem == null) return;

        // Clearing the display flag makes refreshAdv take its hidden branch and collapse the ad
        // layout.
        advItem.setDisplay(false);
        refreshAdv();
    }

    private void reload() {
        loadCategories();
    }

    public final void loadCategories() {
        // Failure paths call showLoading, and only a successful response calls showContent.
        loadView.showEmpty();
        // Without params there is nothing to request, so the error state and a toast are shown.
        if (areaUnit == null || TextUtils.isEmpty(areaUnit.getParams())) {
            loadView.showLoading();
            ToastUtils2.show(context, "广告位params不存在");
            return;
        }
        // The params JSON string is parsed into ActiveParams for the label request.
        ActiveParams params = JSON.parseObject(areaUnit.getParams(), ActiveParams.class);
        ApiRequests.getPromotionGoodsLabel(params)
                .enqueue(new HttpCallback<ResponseData<List<ActiveCate>>>() {
                    @Override
                    public void onFailure(ErrorCode errorMsg) {
                        loadView.showLoading();
                    }

                    @Override
                    public void onSuccess(ResponseData<List<ActiveCate>> dataResponseData) {
                        // Success needs both code "000000" and non-null content; anything else is
                        // handled like a failure.
                        if (dataResponseData.getCode().equals("000000") && dataResponseData.getContent() != null) {
                            loadView.showContent();
                            buildCategories(dataResponseData.getContent());
                        } else {
                            loadView.showLoading();
                        }
                    }
                });
    }

    public final void buildCategories(List<ActiveCate> categories) {
        // Both lists are cleared so a reload replaces the tabs instead of appending to them.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < categories.size(); i++) {
            ActiveCate cate = categories.get(i);

            titles.add(cate.name);
            // Parsing again for each category gives every tab its own ActiveParams object, with
            // its own areaType and drugType.
            ActiveParams params = JSON.parseObject(areaUnit.getParams(), ActiveParams.class);
            params.areaType = areaType;
            params.drugType = cate.code;
            if (childIndex2 > 0) {
                // The target tab is childIndex1 − 1, clamped at 0; for example childIndex1 3
                // targets tab 2, while 0 or 1 target tab 0.
                int targetIndex = childIndex1 - 1;
                if (targetIndex <= 0) {
                    targetIndex = 0;
                }
                if (targetIndex == i) {
                    params.childIndex = childIndex2;
                    // Set to −1 once used, so a later rebuild does not pass the child index again.
                    childIndex2 = -1;
                }
            }
            fragments.add(ActiveGoodsFragment.newInstance(params));
        }
        // The pager is notified before setupTabs so the pages and the tab strip agree on the
        // count.
        viewPager.getAdapter().notifyDataSetChanged();
        setupTabs();
        if (childIndex1 > 0) {
            try {
                // Opens the preset tab, using the same childIndex1 − 1 index that received
                // childIndex2.
                viewPager.setCurrentItem(childIndex1 - 1);
            } catch (Exception e) {}
        }
    }

    public final void reloadCategories() {
        //加载分类数据列表
        loadCategories();
    }

    public final void setupTabs() {
        // A new navigator is built on each call, reading titles at that moment, so it must run
        // after titles is filled.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 1, a 4dp corner radius and a 3dp height give a white rounded line under the
                // selected title.
                indicator.setMode(1);
                indicator.setRoundRadius(DensityUtils.dipToPxTyped(context, 4.0F));
                indicator.setLineHeight(DensityUtils.dipToPxTyped(context, 3.0F));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                pagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title view, so tapping a title moves the pager to
                        // its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator following pager scrolls and page changes.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
