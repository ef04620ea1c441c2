/*
 * Hosts live rooms in a vertical pager, one LiveView per page, and handles leaving the page.
 * initContentView sets up the window, then initViews builds the pager and two hidden bottom
 * panels, then initData fills the pager and sets the IM nickname. There are two ways to fill the
 * pager: with the single room from the intent, or with rooms fetched from the server. The field
 * liveView tracks the page on screen: page changes stop the previous view and refresh the new one,
 * and pause, resume, panels and exit all act on it. Back closes panels first, then handleExit
 * picks between a cart check, a floating-window handoff through FloatVideoManager, or stopping the
 * live and finishing.
 */
package com.gardevan.yyg.module.live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentTransaction;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveCartBean;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.module.live.views.LiveView;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.SpUtils;
import app.framework.core.ui.toast.ToastUtils2;
import live.im.ImManager;
import app.base.dialog.DialogHelper;
import app.api.request.ApiRequests;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.live.dialog.LiveGuideOverlay;
import app.live.goods.LiveGoodsSearchFragment;
import live.goods.list.LiveGoodsFragment;
import app.live.preview.RoomPagerAdapter;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {

    /**
     * Assigned in initContentView before initViews attaches the adapter and page listener to it.
     */
    public VerticalViewPager viewPager;
    public RoomPagerAdapter pagerAdapter;
    /**
     * Null until the adapter reports a first page or a page is selected; replaced on every page
     * change.
     */
    public LiveView liveView;          //当前直播窗
    /**
     * Read from the "roomInfo" intent extra in initData; when set, showRoomList puts it first in
     * the pager.
     */
    public RoomItem roomInfo;          //默认进入的直播间
    public LiveGoodsFragment goodsFragment;    //直播间商品列表
    public LiveGoodsSearchFragment infoFragment;
    /**
     * Kept so that showing a new purchase dialog dismisses the one already open.
     */
    public Dialog purchaseDialog;

    /**
     * Puts the room as a Serializable extra under "roomInfo", the key initData reads back.
     */
    public static void start3(Context context, RoomItem room) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomInfo", room);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void startInNewTask(Context context, RoomItem room) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomInfo", room);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_live);
        // Keeps the screen on while this page is in the foreground, so watching a live room does
        // not let the display sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //沉浸式状态栏
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        viewPager = findViewById(R.id.viewPager2);
        // initViews must come first: initData calls pagerAdapter.setRooms, and pagerAdapter is
        // only created in initViews.
        initViews();
        initData();
    }

    /**
     * 校验是否有悬浮窗权限
     */
    public boolean hasOverlayPermission() {
        // Settings.canDrawOverlays exists from API 23; below that the overlay permission is
        // granted at install, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this);
        }
        return true;
    }

    /**
     * 停播<br>
     * 1、更新当前直播窗状态<br>
     * 2、release所有播放器<br>
     * 3、返回上一页
     */
    public void stopLive() {
        // Passes true to updateLiveState, the same call made on a view the user pages away from,
        // before all players are released.
        if (liveView != null) {
            liveView.updateLiveState(true);
        }
        FloatVideoManager.getInstance().release();
        finish();
    }

    /**
     * 处理关闭事件<br>
     * 1、校验订单，是否弹窗确认<br>
     * 2、校验是否有悬浮窗权限<br>
     * 3、直播窗悬浮显示，释放引用<br>
     * 4、返回上一页
     */
    public void handleExit() {
        // With no current view, or a view without a video, there is nothing to float or check, so
        // the page just closes.
        if (liveView == null) {
            finish();
            return;
        }
        LiveVideoView liveVideo = liveView.getLiveVideoView();
        if (liveVideo == null) {
            finish();
            return;
        }
        // Type 1 checks the cart for this room first. Type 2 in play state 1 or 2 asks for the
        // overlay permission and closes the room if it is denied. Type 2 in any other state stops
        // at once.
        if (liveVideo.getVideoType() == 1) {
            checkCartThenExit("" + liveVideo.getRoomInfo().id);
        } else if (liveVideo.getVideoType() == 2) {
            if (liveVideo.playState != 1 && liveVideo.playState != 2) {
                stopLive();
            } else {
                //校验悬浮窗权限等
                requestOverlayThenExit(true);
            }
        }
    }

    /**
     * 走悬浮窗检测等 离开直播页<br>
     * 不校验订单<br>
     * 1、校验是否有悬浮窗权限<br>
     * 2、直播窗悬浮显示，释放引用<br>
     * 3、返回上一页
     */
    public void exitWithoutOverlay() {
        // Here a missing view or video stops the live instead of only finishing. Play state 0 goes
        // to the overlay request with closeRoom true, and every other state stops the live.
        if (liveView == null) {
            stopLive();
            return;
        }
        LiveVideoView liveVideo = liveView.getLiveVideoView();
        if (liveVideo == null) {
            stopLive();
            return;
        }
        if (liveVideo.playState == 0) {
            requestOverlayThenExit(true);
        } else {
            stopLive();
        }
    }

    /**
     * 会检测订单
     */
    public void checkCartThenExit(String liveRoomId) {
        // Failure, null content or a quantity of 0 or less leaves through exitWithoutOverlay. A
        // positive quantity, e.g. 3 items totalling 59.9, opens the purchase dialog with those two
        // values instead.
        ApiRequests.getLiveStreamPurchasedInfo(liveRoomId)
                .execute(new HttpCallback<ResponseData<LiveCartBean>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        exitWithoutOverlay();
                    }

                    @Override
                    public void onSuccess(ResponseData<LiveCartBean> response) {
                        if (response.getContent() != null && response.getContent().quantity > 0) {
                            showPurchaseDialog(response.getContent().quantity, response.getContent().totalAmount);
                        } else {
                            exitWithoutOverlay();
                        }
                    }
                });
    }

    public final void loadRoomList() {
        // Requests rooms with status 1. Only code "000000" passes the server list on. Failure or
        // any other code shows a toast and calls showRoomList(null), which still shows roomInfo if
        // there is one, or finishes.
        ApiRequests.queryLiveRoomsByStatus(1)
                .execute(new HttpCallback<ResponseData<PageList<RoomItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastHelper.showShortMessage("数据加载失败");
                        showRoomList(null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<RoomItem>> roomList) {
                        if (roomList.getCode().equals("000000")) {
                            showRoomList(roomList.getContent().getList());
                        } else {
                            ToastHelper.showShortMessage(roomList.getMessage());
                            showRoomList(null);
                        }
                    }
                });
    }

    public final void loadUserName() {
        // On code "000000" the name is saved under "live_user_name", so later initData calls skip
        // this request. It is then set on ImManager and applied to the floating video's own
        // barrages if one exists. Failure is ignored, so the placeholder nickname set in initData
        // stays.
        ApiRequests.createLiveNickNameRequest()
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if ("000000".equals(response.getCode())) {
                            SpUtils.put(LiveActivity.this, "live_user_name", response.getContent());
                            ImManager.getInstance().setNickName(response.getContent());
                            LiveVideoView view = FloatVideoManager.getInstance().getLiveVideo();
                            if (view != null) {
                                view.renameSelfBarrages(response.getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {

                    }
                });
    }

    //--------关闭 先返回 再关闭
    public boolean hideInfoFragment() {
        // Hides with the bottom slide animation of showFragment and reports whether anything was
        // hidden.
        if (infoFragment.isVisible()) {
            showFragment(infoFragment, false);
            return true;
        }
        return false;
    }

    /**
     * Back closes one panel per press, goods first, then info. This returns true when either
     * panel was hidden.
     */
    public boolean hideGoodsFragment() {
        // isVisible is false for a fragment hidden by a transaction, so an already hidden goods
        // panel falls through to the info panel.
        if (goodsFragment.isVisible()) {
            showFragment(goodsFragment, false);
            return true;
        }
        return hideInfoFragment();
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("roomInfo")) {
            roomInfo = (RoomItem) intent.getSerializableExtra("roomInfo");
        }

        // A given room whose video type is not 1 is shown alone, with no room list fetched. With
        // no room, or a type-1 room, the list is loaded and showRoomList puts the given room
        // first.
        if (null != roomInfo && roomInfo.getVideoType() != 1) {
            List<RoomItem> list = new ArrayList<>();
            if (null != roomInfo) {
                list.add(roomInfo);
            }
            pagerAdapter.setRooms(viewPager, list);
        } else {
            loadRoomList();
        }

        //Live用户昵称
        String userName = (String) SpUtils.get(this, "live_user_name", "");
        // Blank or whitespace-only stored names count as missing: a placeholder is set at once and
        // the real name is fetched in the background.
        if ("".equals(userName.trim())) {
            ImManager.getInstance().setNickName("**昵称");
            loadUserName();
        } else {
            ImManager.getInstance().setNickName(userName);
        }

        // Runs on every entry but shows the guide only the first time, see showGuideOnce.
        showGuideOnce();
    }

    public final void initViews() {
        pagerAdapter = new RoomPagerAdapter(this);
        // Handles the first page shown; later pages come through onPageSelected below with the
        // same steps. The view being left gets updateLiveState(true) before liveView switches. The
        // identity check skips that call when the same view is reported again.
        pagerAdapter.setOnFirstRoomListener(new RoomPagerAdapter.RoomPageListener() {
            @Override
            public void onFirstRoomShown(int position) {
                LiveView view = pagerAdapter.getViewAt(position);
                if (view != null) {
                    if (liveView != null && liveView != view) {
                        liveView.updateLiveState(true);
                    }
                    liveView = view;
                    liveView.refreshRoom();
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Same switch as the first-room callback: stop the old view, remember the new one,
                // refresh its room.
                LiveView view = pagerAdapter.getViewAt(position);
                if (view != null) {
                    if (liveView != null && liveView != view) {
                        liveView.updateLiveState(true);
                    }
                    liveView = view;
                    liveView.refreshRoom();
                }
            }
        });

        // Both panels share container fragment_goods and are added hidden in one transaction. From
        // then on they are only shown or hidden, never re-added. The real room id and type are
        // passed through updateLive or updateArgs each time a panel opens.
        goodsFragment = LiveGoodsFragment.newInstance("0", 0);
        infoFragment = LiveGoodsSearchFragment.newInstance("", 0);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_goods, goodsFragment)
                .add(R.id.fragment_goods, infoFragment)
                .hide(goodsFragment)
                .hide(infoFragment)
                .commit();

        //点击空白导致关闭
        findViewById(R.id.v_mask).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still gets it after the panels are asked to close.
                hideGoodsFragment();
                return false;
            }
        });
    }

    /**
     * Forwards the width and height unchanged to the current view's updateBuyCartCount; does
     * nothing before a view is shown.
     */
    public void updateVideoSize(int width, int height) {
        if (liveView != null) {
            liveView.updateBuyCartCount(width, height);
        }
    }

    /**
     * 直播窗口悬浮显示
     *
     * @param closeRoom 是否关闭房间
     */
    public void requestOverlayThenExit(boolean closeRoom) {
        // The toast only informs the user; the AndPermission overlay request starts in both cases.
        // Granted floats the video and finishes. Denied stops the live only when closeRoom is
        // true, otherwise the page stays open.
        if (!hasOverlayPermission()) {
            ToastUtils2.show(this, "请开启悬浮框权限");
        }
        com.yanzhenjie.permission.AndPermission.with(this)
                .overlay()
                .onGranted(this::releaseAndFinish)   //有权限：直播窗悬浮显示，返回上一页
                .onDenied(unused -> finishLiveIf(closeRoom, unused))   //无权限：关闭房间，返回上一页
                .start();
    }

    /**
     * Builds the pager list with roomInfo first, then the server rooms minus any with the same id.
     * Example: roomInfo id 7 and server ids [5, 7, 9] give [7, 5, 9]. A null or empty server list
     * leaves only roomInfo. With neither, a toast is shown and the page finishes.
     */
    public void showRoomList(List<RoomItem> list) {
        List<RoomItem> roomList = new ArrayList<>();

        //新增默认刷进来的直播间，并放在第一个
        if (null != roomInfo) {
            roomList.add(roomInfo);
        }

        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (roomInfo == null || !roomInfo.id.equals(list.get(i).id)) {
                    roomList.add(list.get(i));
                }
            }
        }

        if (roomList.size() < 1) {
            ToastHelper.showShortMessage("暂无进行中直播");
            finish();
            return;
        }

        pagerAdapter.setRooms(viewPager, roomList);
    }

    public final void showPurchaseDialog(int cartItemQty, double cartTotalAmount) {
        // Dismissing first keeps at most one purchase dialog on screen.
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }

        purchaseDialog = new DialogHelper.DialogBuilder(this)
                .setTitle("温馨提示")
                .setMessage("  直播间内已加购" + cartItemQty + "款商品，计" + PriceFormatter.formatPrice(cartTotalAmount) + "元，是否立即结算")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancel leaves the room without checking out: the overlay request closes
                        // the room if permission is denied.
                        requestOverlayThenExit(true);
                    }
                }).setPositiveButtonWithColor("确定", Color.parseColor("#3DBB2B"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirm opens the cart on tab 1, then floats the video. Passing false
                        // keeps the room open if the overlay permission is denied.
                        CartActivity.startCartWithTab(LiveActivity.this, 1);
                        requestOverlayThenExit(false);
                    }
                }).show();
    }

    /**
     * Takes a Void so it fits as the granted callback. The page's status listener is cleared
     * before the video is handed to FloatVideoManager to float. The page then finishes without
     * release, unlike stopLive.
     */
    private void releaseAndFinish(Void unused) {
        if (liveView != null) {
            LiveVideoView liveVideo = liveView.getLiveVideoView();
            liveVideo.setLiveStatusListener(null);
            FloatVideoManager.getInstance().showFloat(liveVideo);
        }
        finish();   //有权限==》关==》返回上一页
    }

    /**
     * Denied-permission callback. With isFinish false it does nothing and the activity remains.
     */
    private void finishLiveIf(boolean isFinish, Void unused) {
        if (isFinish) {
            stopLive(); //关播 返回app  （走无悬浮窗权限流程）
        }
    }

    public final void showFragment(Fragment fragment, boolean show) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Custom animations must be set before show or hide so those operations use the bottom
        // slide in and out.
        transaction.setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * Returns true whenever the panel was not visible, even if the room or video was missing and
     * nothing opened. Returns false only when it was already visible. After opening, a tracking
     * event for the room is sent, and its result is ignored.
     */
    public boolean showGoodsPanel() {
        if (!goodsFragment.isVisible()) {
            RoomItem roomInfo = liveView.getRoomInfo();
            LiveVideoView video = liveView.getLiveVideoView();
            if (roomInfo != null && video != null) {
                goodsFragment.updateLive("" + roomInfo.id, video.getVideoType());
                showFragment(goodsFragment, true);

                //上报
                ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), "" + roomInfo.id, "APP_ZB_005", 1, 5, 3, null)
                        .execute(new HttpCallback<ResponseData<String>>() {
                            @Override
                            public void onFailure(ErrorCode error) {
                            }

                            @Override
                            public void onSuccess(ResponseData<String> response) {
                            }
                        });
            }
            return true;
        }
        return false;
    }

    public final void showGuideOnce() {
        // The flag is written before the guide is shown, so it is not shown again even if the user
        // leaves while it is open.
        int isShown = (int) SpUtils.get(this, "live_guide_status", 0);
        if (isShown > 0) return; //不再展示
        SpUtils.put(this, "live_guide_status", 1);

        //show
        if (guideHelper == null) {
            guideHelper = new LiveGuideOverlay(this);
        }
        guideHelper.show();
    }

    /**
     * Created on first use by showGuideOnce and reused afterwards.
     */
    public LiveGuideOverlay guideHelper;

    /**
     * Like showGoodsPanel but needs no video view and passes the room's type instead of the video
     * type.
     */
    public boolean showInfoPanel() {
        if (!infoFragment.isVisible()) {
            RoomItem roomInfo = liveView.getRoomInfo();
            if (roomInfo != null) {
                infoFragment.updateArgs("" + roomInfo.id, roomInfo.type);
                showFragment(infoFragment, true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Panels close first, one per press. super.onBackPressed is never called, so leaving
        // always goes through handleExit.
        if (hideGoodsFragment()) {
            return;
        }
        handleExit();
    }

    @Override
    public void onPause() {
        // Pauses only the page on screen; other pages' views are not touched here.
        super.onPause();
        if (liveView != null) {
            liveView.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        // Resumes the current page's video when returning; does nothing before a page has been
        // shown.
        super.onResume();
        if (liveView != null) {
            liveView.resumeVideo();
        }
    }

}
