/*
 * Runs a main screen whose ViewPager holds home, category, cart and about fragments, switched by
 * four custom tab views, and drives a chain of server-driven popups. initView builds the pager and
 * click listeners; initListeners then picks the first tab from the "current" intent extra, and
 * selectTab updates tab highlights, status-bar alpha and per-tab requests. Selecting the home tab
 * starts the popup chain: a lucky-draw popup, then a countdown cover, a rain game and a
 * lucky-goods dialog, or, when there is no draw, VIP rights, then VIP status, then the page popup.
 * currentTabIndex is shared by switchToTab, the page listener and isHomeTabSelected.
 */
package com.gardevan.yyg.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.HomeVipStatus;
import com.gardevan.yyg.bean.common.LuckyGoods;
import com.gardevan.yyg.bean.common.PagePopupBean;
import com.gardevan.yyg.bean.common.VipRightPopup;
import com.gardevan.yyg.bean.home.BottomCenter;
import com.gardevan.yyg.main.cart.CartNewFragment;
import com.gardevan.yyg.main.category.CategoryFragment;
import com.hz.purchase.R;

import app.http.TaskManager;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.common.StatusBarHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseViewModel;
import app.config.ApiConfig;
import app.ui.binding.MainTabBinding2;
import app.rain.RainOverlay;
import redpacket.model.RainParams;
import app.core.EventBusHelper;
import app.core.UserStateManager;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.popup.CountDownOverlay;
import app.popup.HomeVipPopup;
import app.popup.LuckyGoodsDialog;
import app.popup.LuckyGoodsPopup;
import app.popup.NorviMexDialog;
import app.popup.PagePopup;
import app.popup.VipPayFinishPopup;
import app.shop.core.util.GoodsNavigator;
import app.ui.pager.FragmentListPagerAdapter;
import app.home.hot.HomeFragment2;
import app.ui.about.AboutFragment;
import app.home.sale.TicketStatusViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseV2Activity<MainTabBinding2, BaseViewModel> implements
        View.OnClickListener {

    /**
     * Created lazily by getHomeViewModel, so read it through that method; the field stays null
     * until the first call.
     */
    public TicketStatusViewModel homeViewModel;

    // 点击返回键退出时候 上次时间的记录
    public long lastBackPressTime;
    //每个底部导航页面
    public HomeFragment2 homeFragment;
    public CategoryFragment categoryFragment;
    public CartNewFragment cartFragment;
    public AboutFragment mineFragment;

    /**
     * Starts at -1 so the first switchToTab call, even for index 0, is not skipped by its equality
     * guard.
     */
    public int currentTabIndex = -1;
    /**
     * First item of the top banner response, set only when the banner has items; onClick passes it
     * on when the banner is tapped, and it is null until then.
     */
    public GoodsItem bottomGoods;

    /**
     * Saved by showPopupWindow so the lucky-draw callback can later open the cover image of the
     * same popup.
     */
    public PagePopupBean.PopupWindowBean popupWindow;
    /**
     * Reset to null on each showPopupWindow and set only when the draw reports a received prize,
     * so the rain game's finish shows the dialog only for this round's prize.
     */
    public LuckyGoods luckyGoods;

    /**
     * Order of this list fixes the pager positions 0 to 3, which match the tab ids set in
     * initListeners and the indexes used by onClick.
     */
    public ArrayList<Fragment> fragments;

    /**
     * The index travels in the "current" extra, which initListeners and onNewIntent read to choose
     * the tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("current", index);
        context.startActivity(intent);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The guard stops a repeated tap on the current tab from firing the popup or cart report
     * requests in selectTab again. selectTab runs before the page change, and setCurrentItem with
     * false skips the scroll animation; it needs the adapter that initFragments sets.
     */
    public final void switchToTab(int index) {

        if (index == currentTabIndex) {
            return;
        }

        selectTab(index);

        binding.viewPager.setCurrentItem(index, false);
    }

    /**
     * The decor view turns transparent only when statusFlag is true and tab 0 is shown, while
     * linearLayout depends on statusFlag alone. Example: flag true on tab 2 gives decor alpha 1
     * and linearLayout alpha 0.
     */
    public final void updateViewAlpha() {
        ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
        if (isHomeTabSelected()) {
            StatusBarHelper.getInstance().setAlpha(decorView, 0f);
        } else {
            StatusBarHelper.getInstance().setAlpha(decorView, 1f);
        }

        if (getHomeViewModel().statusFlag.getValue()) {
            StatusBarHelper.getInstance().setAlpha(binding.linearLayout, 0f);
        } else {
            StatusBarHelper.getInstance().setAlpha(binding.linearLayout, 1f);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initListeners() {
        // Ids 0 to 3 line up with the fragment order built in initFragments.
        binding.tabView3.setTabId(0);
        binding.tabView4.setTabId(1);
        binding.tabView2.setTabId(2);
        binding.tabView1.setTabId(3);

        Intent intent = getIntent();
        if (intent != null) {
            //处理主页不同tab
            switchToTab(intent.getIntExtra("current", 0));
            //处理url跳转
            GoodsNavigator.navigateTarget(MainActivity.this, intent.getIntExtra("type", 0), intent.getStringExtra("url"));
        } else {
            switchToTab(0);
        }
        loadTopBanner();

        // 刷新个人相关信息
        UserStateManager.getInstance().refreshAbout(true);


        // Runs again after switchToTab so the alpha also reflects the statusFlag value read at
        // this point.
        updateViewAlpha();
    }

    @Override
    public void initData() {
        // Each change of statusFlag re-runs updateViewAlpha, keeping both alphas in step with the
        // view model.
        getHomeViewModel().statusFlag.observe(this, this::onHomeStatusChanged);
    }

    private void onHomeStatusChanged(Boolean aBoolean) {
        updateViewAlpha();
    }

    @Override
    public void initView() {
        // White status and navigation bars need dark status icons to stay readable.
        ImmersionBar.with(this).statusBarColor("#ffffff").navigationBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();
        initFragments();
    }


    /**
     * Sends the cart-push report and ignores the reply either way; selectTab calls it each time
     * the cart tab, index 2, is selected.
     */
    public final void loadNoticeText() {
        ApiRequests.reportClickCartPush().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {

            }

            @Override
            public void onFailure(ErrorCode error) {

            }
        });

    }

    /**
     * A success code "000000" with a non-null popup window starts the lucky-draw flow and carries
     * both flags along; any other reply runs the fallbacks directly. On network failure only the
     * VIP chain runs, so the new-user dialog is not shown even when showNewUser is true.
     */
    public void loadPopup(boolean loadVip, boolean showNewUser) {
        ApiRequests.redPacketPopup().enqueue(new HttpCallback<ResponseData<PagePopupBean>>() {
            @Override
            public void onSuccess(ResponseData<PagePopupBean> data) {
                if (data.getCode().equals("000000") && data.getContent() != null &&
                        data.getContent().getPopupWindow() != null) {
                    showPopupWindow(data.getContent().getPopupWindow(), loadVip, showNewUser);
                } else {
                    if (loadVip) {
                        loadVipRightPopup();
                    }
                    if (showNewUser) {
                        showNewUserDialog();
                    }
                }

            }

            @Override
            public void onFailure(ErrorCode error) {
                if (loadVip) {
                    loadVipRightPopup();
                }
            }
        });
    }


    public final void showDialogAlert() {
        // Loads the page popup for page id "0"; it is called from onResume and at the end of the
        // VIP fallbacks.
        new PagePopup.PopupBuilder(this).withPageId("0").load(null);

    }

    public final void loadVipRightPopup() {
        // The content arrives as a JSON string and is parsed with fastjson. A bad code, null
        // content, a parse exception or a network failure all fall through to loadVipStatus; on
        // success the popup's dismiss callback calls loadVipStatus instead.
        ApiRequests.createVipRightsRequest().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000") && data.getContent() != null) {
                    try {
                        VipRightPopup vipRightPopup = JSON.parseObject(data.getContent(), VipRightPopup.class);
                        showVipRightDialog(vipRightPopup);
                    } catch (Exception e) {
                        loadVipStatus();
                    }
                } else {
                    loadVipStatus();
                }

            }

            @Override
            public void onFailure(ErrorCode error) {
                loadVipStatus();
            }
        });
    }

    public final void loadVipStatus() {
        // A valid status shows the VIP popup; a bad code, null content or a failure shows the page
        // popup instead.
        ApiRequests.createUserLevelPopupRequest().enqueue(new HttpCallback<ResponseData<HomeVipStatus>>() {
            @Override
            public void onFailure(ErrorCode error) {
                showDialogAlert();
            }

            @Override
            public void onSuccess(ResponseData<HomeVipStatus> data) {
                if ("000000".equals(data.getCode()) && data.getContent() != null) {
                    showVipStatus(data.getContent());
                } else {
                    showDialogAlert();
                }
            }
        });
    }

    public TicketStatusViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = obtainViewModel(TicketStatusViewModel.class);
        }
        return homeViewModel;
    }

    /**
     * An emptyData value of 0 means the banner has data, and only the first item is shown; a
     * nonzero value hides the frame. When emptyData is 0 but the item list is null or empty,
     * visibility is left as it was, and a non-success code changes nothing.
     */
    public final void loadTopBanner() {
        ApiRequests.getAdByPageName("top").enqueue(new HttpCallback<ResponseData<BottomCenter>>() {
            @Override
            public void onSuccess(ResponseData<BottomCenter> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent().getMiddleBottomImg().getEmptyData() == 0) {
                        if (data.getContent().getMiddleBottomImg().getItems() != null
                                && data.getContent().getMiddleBottomImg().getItems().size() > 0) {
                            bottomGoods = data.getContent().getMiddleBottomImg().getItems().get(0);
                            binding.frameLayout.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadImage(binding.imageView, bottomGoods.getPicture());
                        }

                    } else {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    public final void initFragments() {
        // Records the first-open flag before the fragments are built.
        SPUtils.getInstance().put("first_open_main", true);

        homeFragment = HomeFragment2.newInstance();
        categoryFragment = CategoryFragment.newInstance();
        cartFragment = CartNewFragment.newInstance(1);
        mineFragment = AboutFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(categoryFragment);
        fragments.add(cartFragment);
        fragments.add(mineFragment);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Swiping between pages changes currentTabIndex only through this listener, since
        // selectTab is not called on that path.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentTabIndex = position;
            }
        });

        // A tap on the banner frame goes through the same onClick as the tabs.
        binding.frameLayout.setOnClickListener(this);

        binding.tabView3.setOnClickListener(this);
        binding.tabView4.setOnClickListener(this);
        binding.tabView2.setOnClickListener(this);
        binding.tabView1.setOnClickListener(this);

    }

    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Both conditions are needed: tab 0 alone does not count when statusFlag is false.
     */
    public boolean isHomeTabSelected() {
        return getHomeViewModel().statusFlag.getValue() && currentTabIndex == 0;
    }

    @Override
    public void onBackPressed() {
        // The first press records the time and shows a toast; a second press within 2000 ms
        // releases the float video, cancels all tasks and releases the event bus. Example: presses
        // at 10000 and 11500 ms differ by 1500, so the second one releases; a third at 14000 ms
        // only shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            FloatVideoManager.getInstance().release();
            TaskManager.getInstance().cancelAll();
            EventBusHelper.release();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils2.show(this, "再点击一次，退出应用");
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab view id maps to its pager index; the banner id opens bottomGoods.
        switch (v.getId()) {
            case R.id.tab_one:
                switchToTab(0);
                break;
            case R.id.tab_two:
                switchToTab(1);
                break;
            case R.id.tab_four:
                switchToTab(2);
                break;
            case R.id.tab_five:
                switchToTab(3);
                break;
            case R.id.ll_tab_three:
                GoodsNavigator.dispatchGoodsItem(MainActivity.this, bottomGoods);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras.
        setIntent(intent);
        if (intent != null) {
            //处理主页不同tab
            switchToTab(intent.getIntExtra("current", currentTabIndex));
            //处理url跳转
            GoodsNavigator.navigateTarget(MainActivity.this, intent.getIntExtra("type", 0), intent.getStringExtra("url"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Environment 0 shows a toast only when debugFlag is nonzero; 1 and 2 name the test and
        // pre-production environments, and any other value reports a bad configuration.
        switch (ApiConfig.environment) {
            case 0:
                if (ApiConfig.debugFlag != 0) {
                    ToastUtils2.show(this, "示例白条测试环境");
                }
                break;
            case 1:
                ToastUtils2.show(this, "当前测试环境");

                break;
            case 2:
                ToastUtils2.show(this, "当前预生产环境");

                break;
            default:
                ToastUtils2.show(this, "参数配置错误");
                break;
        }
        // The page popup is requested on every resume, not only the first one.
        showDialogAlert();
        SPUtils.getInstance().put("shouprice", true);

    }

    public final void selectTab(int index) {
        currentTabIndex = index;

        binding.tabView3.setTabSelected(index == 0);
        binding.tabView4.setTabSelected(index == 1);
        binding.tabView2.setTabSelected(index == 2);
        binding.tabView1.setTabSelected(index == 3);

        // The popup chain restarts each time the home tab is selected, with the VIP fallback on
        // and the new-user dialog off.
        if (index == 0) {
            loadPopup(true, false);
        }

        if (index == 2) {
            loadNoticeText();
        }

        updateViewAlpha();
    }

    public LuckyGoodsPopup luckyDrawDialog;

    /**
     * The popup is built once, so its callback keeps the loadVip and showNewUser values from the
     * first call; later calls with other flags still use those.
     */
    public final void showPopupWindow(PagePopupBean.PopupWindowBean popupWindow, boolean loadVip, boolean showNewUser) {
        this.popupWindow = popupWindow;
        this.luckyGoods = null;

        if (luckyDrawDialog == null) {
            luckyDrawDialog = new LuckyGoodsPopup(this, (isReceive, result) -> {
                onLuckyDrawResult(loadVip, showNewUser, isReceive, result);
            });
        }
        luckyDrawDialog.showWithImage(popupWindow.luckyDrawId, popupWindow.getCoverPhoto());
    }

    // A status of 1 means the prize was received
    private void onLuckyDrawResult(boolean loadVip, boolean showNewUser, int isReceive, LuckyGoods result) {
        if (isReceive == 1) {
            this.luckyGoods = result;
            showAppCoverPopup(this.popupWindow);
        } else {
            if (loadVip) {
                loadVipRightPopup();
            }
            if (showNewUser) {
                showNewUserDialog();
            }
        }
    }


    public CountDownOverlay appCoverDialog;

    /**
     * The overlay is reused, and its dismiss callback starts the rain game.
     */
    public final void showAppCoverPopup(PagePopupBean.PopupWindowBean popupWindow) {
        if (appCoverDialog == null) {
            appCoverDialog = new CountDownOverlay(this);
        }
        this.appCoverDialog.show(popupWindow.appCoverPictureUrl, () -> onCoverDismissed());
    }

    private void onCoverDismissed() {
        showIceBreakGame();
    }


    public RainOverlay iceBreakView;

    public NorviMexDialog newUserDialog;

    /**
     * Dismissing the previous dialog before creating a new one keeps this field down to one open
     * dialog.
     */
    public void showNewUserDialog() {
        if (newUserDialog != null) {
            newUserDialog.dismiss();
        }
        newUserDialog = new NorviMexDialog(this);
        newUserDialog.show();
    }

    /**
     * The popup's dismiss callback leads on to the VIP status request.
     */
    public final void showVipRightDialog(VipRightPopup vipRight) {
        VipPayFinishPopup popup = new VipPayFinishPopup(this, dismiss -> {
            loadVipStatus();
        });
        popup.setVipRight(vipRight);
    }

    public HomeVipPopup vipStatusDialog;

    public final void showVipStatus(HomeVipStatus vipStatus) {
        if (vipStatusDialog == null) {
            vipStatusDialog = new HomeVipPopup(this);
        }
        vipStatusDialog.show(vipStatus);
    }

    public LuckyGoodsDialog luckyGoodsDialog;

    /**
     * Any earlier dialog is dismissed so that a repeat call does not stack dialogs.
     */
    public final void showLuckyGoodsDialog(LuckyGoods result) {
        if (luckyGoodsDialog != null) {
            luckyGoodsDialog.dismiss();
        }
        luckyGoodsDialog = new LuckyGoodsDialog(this, result);
        luckyGoodsDialog.show();
    }

    /**
     * Stopping first clears any earlier run before the 30 new items start, with counts 0 to 29 and
     * labels "ice 0" to "ice 29".
     */
    public final void showIceBreakGame() {
        if (iceBreakView == null) {
            iceBreakView = new RainOverlay(this);
        }
        iceBreakView.stop();
        List<RainParams> datas = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            RainParams params = new RainParams();
            params.setCount(i);
            params.setLabel("ice " + i);
            datas.add(params);
        }
        iceBreakView.start(0, datas, new RainOverlay.RainListener() {

            @Override
            public void onRainPrepare() {

            }

            @Override
            public void onRainShow() {

            }

            @Override
            public void onItemPicked(int count) {
                iceBreakView.markPicked(count);
            }

            @Override
            public void onRainFinish() {
                if (luckyGoods != null) {
                    showLuckyGoodsDialog(luckyGoods);
                }
            }
        });

    }

}
