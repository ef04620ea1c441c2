/*
 * Shows a join-zone page for joined users: a banner, a list of recommended topic blocks and a
 * tabbed pager of category fragments, all built from one ad request keyed by the page name in the
 * JSON launch parameter. The static start method sends users who have not joined to
 * JoinHintActivity instead. handleIntent parses the parameter into joinParam, which requestData
 * and bindContent depend on; without it the screen closes. A usable response goes to bindContent,
 * which refills the shared advUnits, titles and fragments lists read by the adapters. EventBus
 * events tagged for this screen open a buy dialog, and the subscription is dropped in onDestroy.
 */
package com.gardevan.yyg.module.Join;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.Join.bean.JoinChildNewBean;
import com.gardevan.yyg.module.Join.bean.JoinParamBean;
import com.gardevan.yyg.module.Join.fragment.JoinChildFragment;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.hz.purchase.R;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.base.BaseViewModel;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.core.UserStateManager;
import app.loadstate.LoadStateHelper;
import app.bean.wrapper.GoodsWithTag;
import app.ui.banner.GoodsBannerAdapter;
import app.ui.binding.HomeBinding;
import app.join.adapter.RecommendAdapter;
import app.shop.core.util.GoodsNavigator;
import app.util2.DensityUtils;
import app.util2.GoodsWordsFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinChildNewActivity extends BaseV2Activity<HomeBinding, BaseViewModel> {
    /**
     * Only one buy dialog is kept at a time; joinAddGoods and onDestroy dismiss it before it is
     * replaced or the screen ends.
     */
    public MainBuyGoodsDialog buyGoodsDialog;
    /**
     * Set by handleIntent from the launch parameter; when null, requestData closes the screen. Its
     * page name selects the ad request and its customized label is passed to each category
     * fragment.
     */
    public JoinParamBean joinParam;

    /**
     * Backing list given to the recommend adapter; bindContent clears and refills it in place, so
     * the adapter must be notified after each change rather than given a new list.
     */
    public List<AdvUnit> advUnits = new ArrayList<>();
    public RecommendAdapter adapter;

    /**
     * Parallel to fragments: the title at index i labels the fragment at index i in both the pager
     * and the tab indicator.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();


    private void onBackClick(View v) {
        finish();
    }

    private void onHuntClick(View v) {
        HuntActivity.startHuntWithWords(this, GoodsWordsFactory.createColumn4Words());
    }

    /**
     * Retry action of the load view: resets its state and issues the whole request again.
     */
    private void onLoadRetry() {
        binding.loadView.showEmpty();
        requestData();
    }

    // Returns null when the parameter is not valid JSON.
    public static JoinParamBean parseParam(String param) {
        // Every exception from the parser is caught, so callers get null instead of a crash;
        // handleIntent reacts to that null by showing a notice and closing.
        try {
            JoinParamBean bean = JSON.parseObject(param, JoinParamBean.class);
            return bean;

        } catch (Exception e) {
            return null;
        }
    }

    public static void start(Context context, String param, String title) {
        // Only users whose state reports them as joined reach this screen; everyone else is sent
        // to the hint screen.
        if (UserStateManager.getInstance().isJoined()) {
            Intent intent = new Intent(context, JoinChildNewActivity.class);
            // A null parameter is stored as an empty string so the extra is always present.
            intent.putExtra("param", param == null ? "" : param);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else {
            JoinHintActivity.start(context);
        }
    }

    @Override
    public void initListeners() {
        // Sets the load view's starting state before the first request result arrives.
        binding.loadView.showEmpty();
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_child_new;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The default heading is set first so it remains when there is no intent; in that case
        // joinParam stays null and requestData later closes the screen.
        binding.headerBar.titleCenter.setText("加盟专区");
        if (intent == null) {
            return;
        }
        String param = intent.getStringExtra("param");
        joinParam = parseParam(param);

        // A parsed parameter keeps the screen open and replaces the heading with the caller's
        // title; otherwise a notice is shown and the activity finishes.
        if (joinParam != null) {
            binding.headerBar.titleCenter.setText(intent.getStringExtra("title"));
        } else {
            ToastUtils2.show(this, "当前区域未开放，请耐心等待！");
            finish();
        }
    }

    @Override
    public void initData() {
        // Paired with the guarded unregister in onDestroy; without it joinAddGoods would receive
        // no events.
        EventBus.getDefault().register(this);
        binding.headerBar.btnBack.setOnClickListener(this::onBackClick);
        binding.headerBar.btnSearch.setVisibility(View.VISIBLE);
        binding.headerBar.btnSearch.setOnClickListener(this::onHuntClick);
    }

    @Override
    public void initView() {
        adapter = new RecommendAdapter(this, advUnits);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; each refresh reruns the full request and rebuilds every
        // section.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                requestData();
            }
        });
        binding.loadView.setLoad(new LoadStateHelper());
        binding.loadView.setLoadRefresh(this::onLoadRetry);

    }


    /**
     * Fetches the page content for joinParam's page name and routes the outcome to the refresh
     * layout and the load view.
     */
    public final void requestData() {
        if (joinParam != null) {
            ApiRequests.getAdByPageName(joinParam.getPageName())
                    .execute(new HttpCallback<ResponseData<JoinChildNewBean>>() {
                        @Override
                        public void onSuccess(ResponseData<JoinChildNewBean> data) {
                            // The refresh spinner is stopped in every outcome so a pull-to-refresh
                            // never stays open.
                            binding.refreshLayout.finishRefresh();
                            // Only a response whose code matches this fixed string is examined;
                            // any other code leaves the content unbound.
                            if (data.getCode().equals("000000")) {
                                // All three sections must be non-null before binding, because
                                // bindContent dereferences the category, banner and topic list
                                // without checking them again.
                                if (data.getContent().getFranchiseHotSaleCategory() != null && data.getContent().getFranchiseHotSaleBanner() != null && data.getContent().getFranchiseHotSaleTopicList() != null) {
                                    bindContent(data.getContent());
                                } else {
                                    binding.loadView.showError();
                                }
                            } else {
                                binding.loadView.showLoading();
                            }
                        }

                        @Override
                        public void onFailure(ErrorCode code) {
                            binding.refreshLayout.finishRefresh();
                            binding.loadView.showLoading();
                            ToastUtils2.show(JoinChildNewActivity.this, "查询失败,请检查网络是否通畅");
                        }
                    });
        } else {
            // Without a parsed parameter there is no page name to request, so the screen closes.
            finish();
        }
    }

    /**
     * Builds the tab strip from titles; it must run after titles is filled, as bindContent does,
     * because getCount and getTitleView read that list.
     */
    public final void initTabIndicator() {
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
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(getResources().getColor(R.color.C3));
                title.setSelectedColor(getResources().getColor(R.color.C1));
                // Tabs are at least 60 dp wide, converted to pixels for the current screen
                // density.
                title.setMinWidth(DensityUtils.dpToPx(JoinChildNewActivity.this, 60f));
                title.setText(titles.get(index));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab and page positions match, so a tapped tab moves the pager to the
                        // same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the tab indicator with the view pager
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }


    /**
     * Fills the three sections from one response: banner, recommended topics and category tabs,
     * then switches the load view to the content.
     */
    public final void bindContent(final JoinChildNewBean bean) {

        // The banner is shown only when it has at least one item; a null or empty list hides it.
        if (bean.getFranchiseHotSaleBanner().getItems() != null && bean.getFranchiseHotSaleBanner().getItems().size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(bean.getFranchiseHotSaleBanner().getItems());
            binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The click position indexes the same item list the banner adapter was
                            // given.
                            GoodsNavigator.dispatchGoodsItem(JoinChildNewActivity.this, bean.getFranchiseHotSaleBanner().getItems().get(position));
                        }
                    });

        } else {
            binding.banner.setVisibility(View.GONE);
        }

        // Sub-topics with null or empty items are dropped; for example, three sub-topics where the
        // second is empty leave two entries in advUnits.
        advUnits.clear();
        for (int i = 0; i < bean.getFranchiseHotSaleTopicList().getSubTopic().size(); i++) {
            if (bean.getFranchiseHotSaleTopicList().getSubTopic().get(i).getItems() != null && bean.getFranchiseHotSaleTopicList().getSubTopic().get(i).getItems().size() > 0) {
                advUnits.add(bean.getFranchiseHotSaleTopicList().getSubTopic().get(i));
            }
        }
        adapter.notifyDataSetChanged();


        // Both lists are cleared together so a refresh never mixes old and new tabs; a null or
        // empty category list leaves the pager with no pages.
        titles.clear();
        fragments.clear();
        if (bean.getFranchiseHotSaleCategory().getItems() != null && bean.getFranchiseHotSaleCategory().getItems().size() > 0) {
            for (int i = 0; i < bean.getFranchiseHotSaleCategory().getItems().size(); i++) {
                // Each category becomes one fragment built from its id and the parameter's
                // customized label.
                fragments.add(JoinChildFragment.newInstance(bean.getFranchiseHotSaleCategory().getItems().get(i).getId(), joinParam.getCustomizedLabel()));
                titles.add(bean.getFranchiseHotSaleCategory().getItems().get(i).getName());
            }
        }
        binding.viewPager.setOffscreenPageLimit(1);
        // A new adapter is set on every bind so the pager picks up the rebuilt fragments list.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags stored fragments by item id; using each new instance's
                // hash code gives rebuilt fragments ids that differ from the previous bind's, so
                // the manager looks up new tags instead of position-based ones from earlier binds.
                return fragments.get(position).hashCode();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The indicator is rebuilt after titles is refilled so its tab count matches the pager.
        initTabIndicator();
        binding.loadView.showContent();

    }



    // Only events tagged for this screen open the buy dialog
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinAddGoods(GoodsWithTag goodsWithTag){
        // Any open dialog is dismissed on every event, even one whose tag names another screen.
        if(buyGoodsDialog != null){
            buyGoodsDialog.dismiss();
        }
        if(goodsWithTag.getTag().equals("JoinChildNewActivity")){
             buyGoodsDialog = new MainBuyGoodsDialog(this,goodsWithTag.getGoods());
             buyGoodsDialog.show();
        }
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is torn down so it does not outlive its
        // window.
        if (buyGoodsDialog != null) {
            buyGoodsDialog.dismiss();
        }
        super.onDestroy();
        // Guarded so unregister is called only for a subscriber that is registered.
        if( EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
