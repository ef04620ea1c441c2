/*
 * Runs the exchange mall screen: a balance header, an ad banner, four tabs and a grouped gift
 * list. Taps on gifts lead to confirm, exchange or detail-page flows. reloadAll fetches the
 * balance and two gift lists; each gift response is stored in swapData or flashGifts and then
 * rebuilds the whole group list through refreshGroupList, so the list first shows whichever part
 * arrived first. Tabs and list are kept in step both ways: selecting a tab scrolls to the matching
 * group, scrolling selects the matching tab, and scrollingByTab stops the two from feeding back
 * into each other.
 */
package com.gardevan.yyg.module.swap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.swap.SwapBean1;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.bean.swap.SwapGroup;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.api.request.ApiRequests;
import app.home.banner.BannerImageAdapter2;
import app.base.BaseViewModel;
import app.config.ApiConfig;
import app.ui.binding.ProfileBinding2;
import app.swap.mall.SwapGroupAdapter;
import app.swap.dialog.MessageDialog;
import app.swap.dialog.SwapSuccessDialog;
import app.swap.dialog.SwapSureDialog;
import app.swap.filter.SwapFilterPopup;
import app.util2.DensityUtils;
import app.util2.TextDrawableUtils;
import app.util2.ToastHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import kit.util.StatusBarUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwapMallActivity extends BaseV2Activity<ProfileBinding2, BaseViewModel> {
    /**
     * Each show method dismisses the instance held in these fields before replacing it, so at most
     * one confirm, one message and one arrival dialog is tracked at a time.
     */
    public SwapSureDialog confirmDialog;  //兑换确认dialog
    public MessageDialog messageDialog; //错误信息dialog
    public SwapSuccessDialog arrivalDialog;   //到账提示dialog
    /**
     * Latest block-list content; it keeps its previous value (null before the first success) when
     * the response code is not "000000", and refreshGroupList skips it while null.
     */
    public SwapBean1 swapData;
    /**
     * First page of up to 20 flash products; only null leaves out the fourth group, while an empty
     * list still adds it.
     */
    public List<SwapGift> flashGifts;
    public SwapGroupAdapter groupAdapter;
    /**
     * True only while the scroll listener selects a tab itself, so onTabSelected does not jump the
     * list back to the start of that group.
     */
    public boolean scrollingByTab;
    /**
     * Created on the first menu tap and reused afterwards with the same listener.
     */
    public SwapFilterPopup filterPopup;

    // 加载状态帮助类
    public LoadingHelper loadingHelper = new LoadingHelper();

    // ---------------------- 页面跳转 ----------------------
    public static void start(Context context) {
        Intent starter = new Intent(context, SwapMallActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_mall;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        // Starts in the expanded style; setBannerData calls this again once the banner request
        // decides whether the banner is visible.
        applyTitleStyle(0);
        loadBanner();
        // 初始化Tab
        List<String> titles = new ArrayList<>();
        // Tab order is fixed and must match the mappings in getTabIndex and onTabSelected:
        // position 0 is type 0, and positions 1 to 3 are types 2 to 4.
        titles.add("红包/优惠券");
        titles.add("随单礼品");
        titles.add("云仓礼品");
        titles.add("云仓爆品");
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(title));
        }
        // If the tab listener is already attached, this selection also enlarges the first tab's
        // text and scrolls to the first group.
        binding.tabLayout.getTabAt(0).select();

        // 初始化数据
        reloadAll();
    }

    public final void applyTitleStyle(int verticalOffset) {
        // The transparent bar with white icons is used only when the app bar is fully expanded and
        // a banner sits behind the title; any collapse, or a hidden banner, switches to the white
        // bar with dark icons.
        if (verticalOffset == 0 && binding.banner.getVisibility() == View.VISIBLE) {
            binding.linearLayout.setBackgroundColor(Color.parseColor("#00000000"));
            binding.imageView.setImageResource(R.drawable.ic_title_back_white);
            binding.imageCover.setImageResource(R.drawable.search_white);
            binding.textThird.setTextColor(Color.parseColor("#ffffff"));
            // Light status-bar icons are used here, because the bar is drawn over the banner
            // image.
            com.gyf.immersionbar.ImmersionBar.with(this)
                    .statusBarAlpha(0f)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .navigationBarColor("#ffffff")
                    .keyboardEnable(true)
                    .init();
        } else {
            binding.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.imageView.setImageResource(R.drawable.ic_title_back_black);
            binding.imageCover.setImageResource(R.drawable.search_black);
            binding.textThird.setTextColor(Color.parseColor("#333333"));
            com.gyf.immersionbar.ImmersionBar.with(this)
                    .statusBarAlpha(0f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .navigationBarColor("#ffffff")
                    .keyboardEnable(true)
                    .init();
        }
    }
    // ---------------------- 弹窗 ----------------------

    public final void showErrorDialog(final String msg) {
        // The old dialog is dismissed first so repeated errors do not stack windows.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(this, msg);
        messageDialog.show();
    }

    public final void showArrivalDialog(int type) {
        if (arrivalDialog != null) {
            arrivalDialog.dismiss();
        }
        // The type is passed through unchanged from showExchangeConfirmDialog, so it is 1 or 2.
        arrivalDialog = new SwapSuccessDialog(this, "此礼品将实时到账，可前往个人中心查看", type);
        arrivalDialog.show();
    }

    public final void showMenuPopup() {
        if (filterPopup == null) {
            filterPopup = new SwapFilterPopup(this);
            filterPopup.setListener(new SwapFilterPopup.FilterListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                }

                @Override
                public void onFilterApplied(String keyword, int minPrice, int maxPrice) {
                    // Any applied filter opens the goods page for type 4, the same type as the
                    // flash-product group, with the keyword and price bounds passed through.
                    SwapMallGoodsActivity.launchWithFilter(
                            SwapMallActivity.this,
                            4,
                            keyword,
                            minPrice,
                            maxPrice
                    );
                    KeyboardUtils.hideSoftInput(SwapMallActivity.this);
                }
            });
        }
        filterPopup.show(binding.linearLayout);
    }

    public final void showExchangeConfirmDialog(final int id, int amount, final int type) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        // The sentence is built from five spans that alternate grey and orange, so only the amount
        // and the count stand out; for amount 500 the text reads "确认要花 500 爆品金兑换 1 件当前商品吗？".
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableStringBuilder sb1 = new SpannableStringBuilder("确认要花 ");
        sb1.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sb1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sb1);
        SpannableStringBuilder sb2 = new SpannableStringBuilder(amount + " ");
        sb2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6646")), 0, sb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sb2);
        SpannableStringBuilder sb3 = new SpannableStringBuilder("爆品金兑换");
        sb3.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sb3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sb3);
        SpannableStringBuilder sb4 = new SpannableStringBuilder(" 1 ");
        sb4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6646")), 0, sb4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sb4);
        SpannableStringBuilder sb5 = new SpannableStringBuilder("件当前商品吗？");
        sb5.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sb5.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sb5);
        confirmDialog = new SwapSureDialog(this, sb);
        // Confirming starts the exchange request; the amount shown in the text is not forwarded,
        // and only id and type reach it.
        confirmDialog.setListener(new SwapSureDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmExchange(id, type);
            }
        });
        confirmDialog.show();
    }

    /**
     * 点击确认兑换
     */
    private void confirmExchange(int id, int type) {
        // The type given here is later used only to pick the arrival dialog variant.
        requestExchange(id, type);
    }

    // ---------------------- 交互方法 ----------------------
    private void onBackClick(View v) {
        finish();
    }

    private void onMenuClick(View v) {
        showMenuPopup();
    }

    private void onSignClick(View v) {
        // The sign-in page is opened in the shared web screen at the configured base URL.
        CommonWebActivity.start(this, "签到", ApiConfig.baseUrl + "/mySign");
    }

    private void onMagnificationClick(View v) {
        MagnificationAreaActivity.start(this);
    }

    /**
     * Group types map to tab positions by subtracting one, with 0 and 1 both going to the first
     * tab: type 2 gives 1, type 3 gives 2, type 4 gives 3.
     */
    public final int getTabIndex(int type) {
        if (type == 0) return 0;
        return type - 1;
    }

    @Override
    public void initData() {
        // Both branches call applyTitleStyle with the current offset, since a zero offset is
        // passed as 0 anyway.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    applyTitleStyle(0);
                } else {
                    applyTitleStyle(verticalOffset);
                }
            }
        });
        // 点击事件
        binding.imageView.setOnClickListener(this::onBackClick);
        // 轮播图
        binding.banner.setAdapter(new BannerImageAdapter2(this, 0));
        // The banner loops by itself, advancing every 3000 ms.
        binding.banner.isAutoLoop(true);
        binding.banner.setLoopTime(3000L);
        binding.imageCover.setOnClickListener(this::onMenuClick);

        binding.textSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MeansActivity on its tab 9.
                MeansActivity.startWithTab(SwapMallActivity.this, 9);
            }
        });
        binding.roundImageFirst.setOnClickListener(this::onMagnificationClick);
        binding.roundImageSecond.setOnClickListener(this::onSignClick);
        binding.roundImageThird.setOnClickListener(this::onLotteryClick);
    }


    @Override
    public void initView() {
        // The window is drawn edge to edge (fitsSystemWindows false), so the views below push
        // themselves down by the status-bar height by hand.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarAlpha(0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(true)
                .init();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.relativeLayout.getLayoutParams();
        // The title row and the divider each get a top margin equal to the status-bar height so
        // they are not drawn beneath it.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.relativeLayout.setLayoutParams(params);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        params1.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.divider.setLayoutParams(params1);
        // 文字后面的右箭头
        TextDrawableUtils.setRightDrawable(binding.textSecond,
                R.drawable.icon_right_4, 12.0F, 12.0F);

        // 初始化TabLayout
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets 16sp text and the unselected one goes back to 14sp.
                setTabTextSize(tab, 16);
                // Tab添加点击监听，点击后滚动到对应分组
                if (!scrollingByTab) {
                    int position = tab.getPosition();
                    // Reverse of getTabIndex: position 0 gives type 0 and any other position p
                    // gives type p + 1, for example position 2 gives type 3.
                    int type = position < 1 ? 0 : position + 1;
                    // This can be -1 when no group of that type or later exists yet.
                    position = findGroupPositionByType(type);
                    // Any exception from the cast or the scroll is swallowed, so a tap with no
                    // matching group just leaves the list where it is.
                    try {
                        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        manager.scrollToPositionWithOffset(position, 0);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextSize(tab, 14);
            }
        });

        // 初始化RecyclerView
        groupAdapter = new SwapGroupAdapter(this);
        groupAdapter.addChildClickViewIds(R.id.llBtnMore);
        groupAdapter.setListener(new SwapGroupAdapter.OnGiftClickListener() {
            @Override
            public void onGiftSelected(SwapGift gift) {
                // Only gifts with no positive goodsId react here, and only when restrictCode is 0.
                // Type -1 fetches confirm info and opens a separate confirm page; every other type
                // opens the in-page dialog, with gift type 1 kept as 1 and all others sent as 2.
                if (gift.goodsId <= 0) {
                    if (gift.type == -1) {
                        if (gift.restrictCode == 0) {
                            requestSwapConfirm(gift.id);
                        }
                    } else {
                        if (gift.restrictCode == 0) {
                            int type = gift.type == 1 ? 1 : 2;
                            showExchangeConfirmDialog(gift.id, gift.celebrationValue, type);
                        }
                    }
                }
            }
        });
        // Only the registered llBtnMore child reports clicks, and it opens the detail list for
        // that row's group.
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> onGroupItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(groupAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets a 10dp gap above it; all other rows sit flush.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(SwapMallActivity.this, 10.0F);
                } else {
                    outRect.top = 0;
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动时更新TabLayout选中状态
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // The row at the top of the viewport decides which tab should be selected.
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstPosition == RecyclerView.NO_POSITION) return;
                    // Each row is one group, so its type maps straight to a tab through
                    // getTabIndex.
                    int type = groupAdapter.getData().get(firstPosition).type;
                    if (binding.tabLayout.getSelectedTabPosition() != getTabIndex(type)) {
                        // The flag is raised only around this programmatic select, so the tab
                        // listener skips its own scroll while still resizing the text.
                        scrollingByTab = true;
                        binding.tabLayout.getTabAt(getTabIndex(type)).select();
                        scrollingByTab = false;
                    }
                }
            }
        });
    }

    public final void requestExchange(final int id, final int type) {
        // Submits the exchange for the gift id with the fixed arguments 1, null and null.
        ApiRequests.submitBarterGoods(id, 1, null, null).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> response) {
                // The code must equal "000000" and the content must be true; any other reply shows
                // the server message in the error dialog.
                if (response.getCode().equals("000000") && response.getContent()) {
                    // Reloading refreshes both the balance and the gift lists, so amounts and
                    // restrictions reflect the exchange.
                    reloadAll();
                    showArrivalDialog(type);
                } else {
                    showErrorDialog(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("兑换失败，请检查网络是否畅通");
            }
        });
    }

    public final void requestSwapConfirm(final int id) {
        ApiRequests.barterConfirmInfo(id, 1).enqueue(new HttpCallback<ResponseData<SwapSure>>() {
            @Override
            public void onSuccess(ResponseData<SwapSure> response) {
                if (response.getCode().equals("000000")) {
                    // The returned confirm details are handed to SwapMallSureActivity, which
                    // continues the exchange there.
                    SwapMallSureActivity.start(SwapMallActivity.this, response.getContent());
                } else {
                    showErrorDialog(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("兑换失败，请检查网络是否畅通");
            }
        });
    }

    // ---------------------- 数据加载方法 ----------------------
    public final synchronized void refreshGroupList() {
        // The whole list is rebuilt from the current fields on every call, so calling it after
        // either response is enough. Groups appear only for non-empty lists, in the fixed order 0,
        // 2, 3, 4.
        List<SwapGroup> list = new ArrayList<>();
        if (swapData != null) {
            if (swapData.barterVirtualGiftList != null && swapData.barterVirtualGiftList.size() > 0) {
                // The type-0 group gets two filtered lists from the same source: gifts of type 1
                // first, then gifts of type 0.
                SwapGroup g = new SwapGroup(0, "红包/优惠券", filterGiftsByType(swapData.barterVirtualGiftList, 1), filterGiftsByType(swapData.barterVirtualGiftList, 0));
                list.add(g);
            }
            if (swapData.barterOnlineGiftList != null && swapData.barterOnlineGiftList.size() > 0) {
                list.add(new SwapGroup(2, "随单礼品", swapData.barterOnlineGiftList));
            }
            if (swapData.barterOfflineGiftList != null && swapData.barterOfflineGiftList.size() > 0) {
                list.add(new SwapGroup(3, "云仓礼品", swapData.barterOfflineGiftList));
            }
        }
        if (flashGifts != null) {
            // A non-null flash list always adds group 4, even when it is empty.
            list.add(new SwapGroup(4, "云仓爆品", flashGifts));
        }
        // The adapter data is replaced outright rather than merged.
        groupAdapter.setNewInstance(list);
    }

    public final void setTabTextSize(TabLayout.Tab tab, int textSizeSp) {
        // This reads the default tab TextView; a tab without that view is left untouched.
        TextView textView = (TextView) tab.view.findViewById(android.R.id.text1);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
    }

    public final void setBannerData(List<AdvItem> data) {
        // An empty or null list hides the banner, and the title style then switches to its
        // white-bar form.
        if (data == null || data.size() <= 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            // At most the first five ads are shown; for example, eight items give a sub-list of
            // indices 0 to 4.
            if (data.size() > 5) {
                binding.banner.setDatas(data.subList(0, 5));
            } else {
                binding.banner.setDatas(data);
            }
            binding.banner.setVisibility(View.VISIBLE);
        }
        // Re-applied because the title style depends on the banner visibility just set.
        applyTitleStyle(0);
    }

    public void loadBanner() {
        // The ads for this page come in a map keyed by slot name, and only the banner slot is
        // read.
        ApiRequests.fetchAdsByPage("celebrationExchangeMall").enqueue(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> response) {
                // A success code with the banner slot missing still goes to the toast branch with
                // the server message.
                if (response.getCode().equals("000000") && response.getContent().get("celebrationExchangeMallBanner") != null) {
                    setBannerData(response.getContent().get("celebrationExchangeMallBanner").getItems());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("banner查询失败，请稍后再试");
            }
        });
    }

    public void loadBalance() {
        ApiRequests.celebrationBalance().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                // 查询成功
                if (response.getCode().equals("000000")) {
                    // Groups thousands with commas and keeps at most one decimal digit, so
                    // "12345.67" shows as "12,345.7" and "800" as "800". The content must be a
                    // numeric string.
                    DecimalFormat format = new DecimalFormat("###,###,###.#");
                    format.setMinimumFractionDigits(0);
                    // 查询余额
                    binding.textFirst.setText(format.format(Double.parseDouble(response.getContent())));
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("余额查询失败，请稍后再试");
            }
        });
    }

    private void onLotteryClick(View v) {
        drawLottery();
    }

    public final void drawLottery() {
        // The request is skipped when loadingHelper.canShow() is false; both callbacks call
        // dismiss before anything else.
        if (!loadingHelper.canShow()) {
            return;
        }
        ApiRequests.createTigerMachineIdRequest().enqueue(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onSuccess(ResponseData<Integer> response) {
                loadingHelper.dismiss();
                if (response.getCode().equals("000000")) {
                    // The returned id is appended to the lottery URL, which also carries the
                    // hz_translucent_bar=1 flag.
                    CommonWebActivity.start(SwapMallActivity.this, "", ApiConfig.baseUrl + "/lottery?hz_translucent_bar=1&id=" + String.valueOf(response.getContent()));
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingHelper.dismiss();
                ToastHelper.showShortMessage("兑换失败，请检查网络是否畅通");
            }
        });
    }

    public final void reloadAll() {
        // The two loads run independently; neither waits for the other.
        loadBalance();
        loadSwapData();
    }

    private void onGroupItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Group type 0 opens the coupon page; any other type opens the goods page filtered by that
        // type.
        int type = groupAdapter.getData().get(position).type;
        if (type == 0) {
            SwapMallCouponActivity.start(this);
        } else {
            SwapMallGoodsActivity.launchWithType(this, type);
        }
    }

    public void loadSwapData() {
        // Two requests are started together. Each callback, success or failure, ends in
        // refreshGroupList, so the list is redrawn once per response with whatever data is held at
        // that moment.
        ApiRequests.barterGoodsBlockList().enqueue(new HttpCallback<ResponseData<SwapBean1>>() {
            @Override
            public void onSuccess(ResponseData<SwapBean1> response) {
                if (response.getCode().equals("000000")) {
                    swapData = response.getContent();
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
                refreshGroupList();
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                refreshGroupList();
            }
        });
        // Asks for the first page of 20 flash products with -1 price bounds and an empty keyword.
        ApiRequests.explosiveProductsSearch(-1, -1, "", 0, 20).enqueue(new HttpCallback<ResponseData<PageList<SwapGift>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<SwapGift>> response) {
                if (response.getCode().equals("000000")) {
                    if (response.getContent() != null) {
                        // A null content leaves flashGifts as it was, so earlier data stays on
                        // screen.
                        flashGifts = response.getContent().getList();
                    }
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
                refreshGroupList();
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                refreshGroupList();
            }
        });
    }

    /**
     * Returns a new list holding the gifts whose type equals the given type, in source order; no
     * match gives an empty list.
     */
    public final List<SwapGift> filterGiftsByType(List<SwapGift> gifts, int type) {
        List<SwapGift> filtered = new ArrayList<>();
        for (SwapGift gift : gifts) {
            if (gift.type == type) {
                filtered.add(gift);
            }
        }
        return filtered;
    }

    /**
     * Returns the first group whose type is at least the target, so a missing group falls through
     * to the next one. With groups of types 0, 2 and 4, target 3 returns index 2 (type 4); target
     * 5 returns -1.
     */
    public final int findGroupPositionByType(int targetType) {
        List<SwapGroup> groups = groupAdapter.getData();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).type >= targetType) {
                return i;
            }
        }
        return -1;
    }
}
