/*
 * Hosts one live room as an abstract player screen: onCreate reads the RoomItem from the intent
 * and closes at once without it, then runs the layout, player, presenter, data, room-info and
 * socket setup in that order before handing the room to the player. The LiveVideoView is taken
 * from FloatVideoManager or built fresh, moved into this screen, and its listener callbacks are
 * forwarded to hooks that subclasses fill in. Back presses go through a cart check and an
 * overlay-permission request, so the player can either continue in a floating window or be
 * released. A countdown window and a rain overlay run a packet-catching round that asks the server
 * once per caught packet.
 */
package com.gardevan.yyg.module.live;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveCartBean;
import com.gardevan.yyg.bean.common.LiveChangeGoods;
import com.gardevan.yyg.bean.live.LiveInformationBean;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.yanzhenjie.permission.AndPermission;
import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import app.bean.wrapper.EventPoster;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.live.dialog.AnchorListDialog;
import app.live.dialog.RedCountDownWindow;
import app.live.dialog.RedPacketFloatView;
import app.live.widget.IntPair;
import app.live.widget.WordListUpdater;
import redpacket.rain.RainOverlay;
import app.request.params.ParamBuilder;
import app.util2.PriceFormatter;
import live.im.ImManager;
import live.im.callback.BarrageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BasePlayActivity extends AppCompatActivity {

    /**
     * Shared with FloatVideoManager. closeLive releases it, while the overlay path passes it on to
     * the floating window.
     */
    public LiveVideoView videoView;
    public WordListUpdater statusHelper;
    public RainOverlay goodsPanel;
    public RedCountDownWindow timerHelper;
    /**
     * Index of the last round handled by onOnlineCount, used with lastSwitchTime to drop repeats.
     * Both start at -1, so the first event always passes.
     */
    public int currentLiveIndex = -1;
    public long lastSwitchTime = -1;
    public RoomItem roomItem;
    public Dialog currentDialog;
    /**
     * first holds the round index and second holds the failure code that ended requests for that
     * round. It stays null until the server returns 210148 or 210149.
     */
    public IntPair pendingError;
    public RedPacketFloatView promptPanel;
    public AnchorListDialog goodsPicker;
    public FrameLayout bottomContainer;

    /**
     * Runtime overlay permission exists only from Android M on, so older versions are treated as
     * granted.
     */
    public boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this);
        } else {
            return true;
        }
    }

    /**
     * Clearing the listener first stops player callbacks from reaching a finishing activity. The
     * float manager then releases its player.
     */
    public void closeLive() {
        if (videoView != null)
            videoView.setLiveStatusListener(null);
        FloatVideoManager.getInstance().release();
        finish();
    }

    /**
     * Video type 1 asks the server about the cart before leaving. Type 2 offers the floating
     * window only while playState is 1 or 2, and otherwise closes. Any other type with a player
     * present does nothing, so the screen stays open.
     */
    public void handleExit() {
        if (videoView != null) {
            if (videoView.getVideoType() == 1) {
                checkCart();
            } else if (videoView.getVideoType() == 2) {
                if (videoView.playState == 1 || videoView.playState == 2) {
                    showOverlayRequest(true);
                } else {
                    closeLive();
                }
            }
        } else {
            closeLive();
        }
    }

    /**
     * Reached when there is no cart to settle. A playState of 0 goes to the overlay request with
     * finish set, and any other state closes directly.
     */
    public void exitWithoutCart() {
        if (videoView != null && videoView.playState == 0) {
            showOverlayRequest(true);
        } else {
            closeLive();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException when type is null or not numeric, and it runs
     * before the panel is shown. The IM send result is ignored either way. The panel is created
     * lazily once and then reused.
     */
    public final void showPromptPanel(String type, String money, String expireDate) {
        ImManager.getInstance().sendRedPacket(Integer.parseInt(type), PriceFormatter.normalizePrice(money), new BarrageCallback() {

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public void onSuccess(String message) {
            }
        });

        if (promptPanel == null) {
            promptPanel = new RedPacketFloatView(this);
        }

        promptPanel.show(type, money, expireDate);

    }

    /**
     * Needs roomItem to be non-null, because its id is sent as a string. A failed request or a
     * quantity of 0 or less both fall back to exitWithoutCart. For example, quantity 3 and total
     * 59.9 open the settle dialog instead.
     */
    public void checkCart() {
        ApiRequests.getLiveStreamPurchasedInfo("" + roomItem.id).execute(

            new HttpCallback<ResponseData<LiveCartBean>>() {

                @Override
                public void onFailure(ErrorCode errorCode) {
                    exitWithoutCart();
                }

                @Override
                public void onSuccess(ResponseData<LiveCartBean> data) {
                    if (data.getContent() != null && data.getContent().quantity > 0) {
                        showPurchaseDialog(data.getContent().quantity, data.getContent().totalAmount);
                    } else {
                        exitWithoutCart();
                    }
                }
            }
        );
    }

    /**
     * Failures and non-"000000" codes leave the follow state unchanged. A successful follow also
     * replaces any open AnchorListDialog with a new one, passing channel == 1 as its flag.
     */
    public void sendRoomSetting(final int flag, int type, String anchorId) {//0:取消关注，其他:关注
        ApiRequests.likeAnchor(flag, type, anchorId).execute(

            new HttpCallback<ResponseData<String>>() {
            // The dialog lists several anchors, so follow changes made there update this room's
            // button only when the id matches roomItem.anchorId.
            private void updateFollowState(int id, boolean followed) {
                if (roomItem.anchorId.equals("" + id)) {
                    setFollowState(followed);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    if (flag == 0) {
                        setFollowState(false);
                    } else {
                        setFollowState(true);

                        if (goodsPicker != null) {
                            goodsPicker.dismiss();
                        }
                        goodsPicker = new AnchorListDialog(BasePlayActivity.this, roomItem.channel == 1);
                        goodsPicker.setFollowListener((id, followed) -> {
                            updateFollowState(id, followed);
                        });
                        goodsPicker.show();
                    }
                }
            }
        });
    }

    /**
     * Runs from onCreate after initData. On code "000000" the room content is bound first and the
     * follow flag is applied after it. Failures are ignored.
     */
    public void loadRoomInfo() {
        ApiRequests.likeLiveInfo(roomItem.id).execute(

            new HttpCallback<ResponseData<LiveInformationBean>>() {

                @Override
                public void onFailure(ErrorCode errorCode) {
                }

                @Override
                public void onSuccess(ResponseData<LiveInformationBean> data) {
                    if (data.getCode().equals("000000")) {
                        bindRoomInfo(data.getContent());
                        setFollowState(data.getContent().isFollowedAnchor());
                    }
                }
            }
        );
    }

    /**
     * Leaves roomItem null when the intent or the "roomInfo" extra is missing, which makes
     * onCreate finish.
     */
    public void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("roomInfo")) {
                roomItem = (RoomItem)intent.getSerializableExtra("roomInfo");
            }
        }
    }

    /**
     * The player is detached from any previous parent before addView, because Android throws
     * IllegalStateException when a view that already has a parent is added again. Hiding the float
     * first keeps the same player from showing in two places.
     */
    public final void initVideoView() {
        statusHelper = WordListUpdater.getInstance();
        bottomContainer = findViewById(R.id.fragment_bottom);
        videoView = FloatVideoManager.getInstance().getLiveVideo();
        if (videoView == null) { // opened from a room's own full-screen button: a player of its own, as LiveView makes one
            videoView = new LiveVideoView(this);
            videoView.registerImListener(); // the room's chat comes to this player now, as setRoom has it
        }
        FloatVideoManager.getInstance().hideFloat();
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        bottomContainer.addView(videoView);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each callback forwards to a hook below. Several carry names that differ from the hook
        // they reach, so match them by this mapping rather than by name.
        videoView.setLiveStatusListener(new LiveVideoView.LiveStatusListener() {

            @Override
            public void onBarrageCountChanged(int type) {
                BasePlayActivity.this.onRoomPrompt(type);
            }

            @Override
            public boolean onTimeUpdate(String streamId, String nextId) {
                return BasePlayActivity.this.onSwitchRequested(streamId, nextId);
            }

            @Override
            public void onVipChanged(boolean muted) {
                BasePlayActivity.this.onMuteChanged(muted);
            }

            @Override
            public boolean onPlayStateChanged(boolean muted) {
                return BasePlayActivity.this.onVolumeChanged(muted);
            }

            @Override
            public void onBarrageAdded(int type, String streamId, String goodsId) {
                BasePlayActivity.this.onPurchaseResult(type, streamId, goodsId);
            }

            @Override
            public void onFansCount(int pos) {
                BasePlayActivity.this.onGoodsChanged(pos);
            }

            @Override
            public void onPraiseCount(int count) {
                BasePlayActivity.this.onGoodsCountChanged(count);
                // The room change event is posted only when a room is set, carrying its id and the
                // new count.
                RoomItem item = roomItem;
                if (item != null) {
                    EventPoster.postLiveChangeGoods(new LiveChangeGoods(item.id, count));
                }
            }

            @Override
            public boolean onSeekProgress(double amount) {
                return BasePlayActivity.this.onAmountChanged(amount);
            }

            @Override
            public void onPlayerReset() {
                BasePlayActivity.this.onLiveEnded();
            }

            @Override
            public void onLoadingDone() {
                BasePlayActivity.this.onLiveResumed();
            }

            @Override
            public void onBackClick() {
                BasePlayActivity.this.onBackPressed();
            }

            @Override
            public void onStatsUpdated(int current, int total, int state) {
                BasePlayActivity.this.onTimeUpdate(current, total, state);
            }

            @Override
            public void onRoomChanged() {
                ToastUtils2.show(BasePlayActivity.this, "您已被主播移除了房间");
                closeLive();
            }

            // Both dialog buttons close the room, so the user cannot stay once this callback
            // fires.
            @Override
            public void onRefresh() {
                DialogHelper.showAlertWithButton(BasePlayActivity.this, "当前用户已在其他设备登录", "确定", new DialogHelper.DialogCallback() {

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        closeLive();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        closeLive();
                    }
                });
            }

            @Override
            public void onOnlineCount(int index) {
                //同一场红包雨30秒内不重复处理
                if (currentLiveIndex == index && System.currentTimeMillis() - lastSwitchTime < 30 * 1000) {
                    return;
                }
                currentLiveIndex = index;
                lastSwitchTime = System.currentTimeMillis();
                timerHelper.show(() -> {
                    loadPlaceholderGoods();
                });
            }
        });
    }

    /**
     * Called in onCreate after initVideoView. The listener's onOnlineCount and
     * loadPlaceholderGoods both rely on these two objects.
     */
    public final void initPresenters() {
        goodsPanel = new RainOverlay(this);
        timerHelper = new RedCountDownWindow(this);
    }

    /**
     * super is never called, so back never finishes the activity directly. Every exit goes through
     * handleExit.
     */
    @Override
    public void onBackPressed() {
        handleExit();
    }

    public abstract void onMuteChanged(boolean muted);

    public boolean onVolumeChanged(boolean muted) {return false;}

    public void onGoodsCountChanged(int count) {}

    public abstract void onGoodsChanged(int pos);

    public abstract void onPurchaseResult(int type, String streamId, String goodsId);

    public boolean onAmountChanged(double amount) {return false;}

    public boolean onSwitchRequested(String streamId, String nextId) {return false;}

    public abstract void onTimeUpdate(int current, int total, int state);

    public abstract void onLiveEnded();

    public abstract void onLiveResumed();

    public void onRoomPrompt(int type) {}

    /**
     * The return after finish() keeps any setup from running without a room, because most steps
     * dereference roomItem.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        if (roomItem == null) {
            finish();
            return;
        }

        setContentView(getLayoutResId());
        initVideoView();
        initPlayerView();
        initPresenters();
        initData();
        loadRoomInfo();
        initSocket();
        if (roomItem != null) {
            videoView.updateRoom(roomItem);
        }
    }

    public abstract void bindRoomInfo(LiveInformationBean data);

    public abstract void setFollowState(boolean focus);

    public abstract int getLayoutResId();

    public abstract void initPlayerView();

    public abstract void initData();

    public abstract void initSocket();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onHostPause();
        }
    }

    /**
     * Closes here as well when no room is set, before the player is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (roomItem == null) {
            closeLive();
            return;
        }

        if (videoView != null) {
            videoView.onHostResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The toast only prompts the user, and the AndPermission request runs in both cases. Granted
     * goes to onVideoClosed and denied goes to onOverlayGranted.
     */
    public void showOverlayRequest(boolean finish) {
        if (!checkOverlayPermission()) {
            ToastUtils2.show(this, "请开启悬浮框权限");
        }
        AndPermission.with(this).overlay().onGranted(v -> onVideoClosed(v)).onDenied(v -> onOverlayGranted(finish, v)).start();
    }

    /**
     * Handing the player to the floating window instead of releasing it keeps playback going after
     * this activity finishes. The listener is cleared first so callbacks stop reaching this
     * activity.
     */
    private void onVideoClosed(Void unused) {
        videoView.setLiveStatusListener(null);
        FloatVideoManager.getInstance().showFloat(videoView);
        finish();
    }

    /**
     * With finish set to false, as after opening the cart, a denied permission leaves this
     * activity open.
     */
    private void onOverlayGranted(boolean finish, Void unused) {
        if (finish) {
            closeLive();
        }
    }

    /**
     * Only one dialog is kept in currentDialog, and any earlier one is dismissed. Cancel leaves
     * through the overlay request with finish set. Confirm opens the cart on tab 1 and requests
     * the overlay without finishing.
     */
    public final void showPurchaseDialog(int count, double amount) {
        if (currentDialog != null)
            currentDialog.dismiss();
        currentDialog = new DialogHelper.DialogBuilder(this).setTitle("温馨提示").setMessage("  直播间内已加购" + count + "款商品，计" + PriceFormatter.formatPrice(amount) + "元，是否立即结算").setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showOverlayRequest(true);
            }
        }).setPositiveButtonWithColor("确定", Color.parseColor("#3DBB2B"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CartActivity.startCartWithTab(BasePlayActivity.this, 1);
                showOverlayRequest(false);
            }
        }).show();
    }

    /**
     * Stops any running round, then starts a new one with 30 items whose priorities run 0 to 29
     * and whose labels run "ice 0" to "ice 29".
     */
    public void loadPlaceholderGoods() {
        goodsPanel.stopRain();
        List<ParamBuilder> items = new ArrayList();
        for (int i = 0;i < 30;i++) {
            ParamBuilder item = new ParamBuilder();
            item.setPriority(i);
            item.setLabel("ice " + i);
            items.add(item);
        }
        goodsPanel.startRain(0, items, new RainOverlay.OverlayListener() {

            @Override
            public void onOverlayShown() {
            }

            @Override
            public void onRainBegan() {
            }

            @Override
            public void onPacketCaught(int packet) {
                //本场已返回过失败码时不再请求
                if (pendingError != null && pendingError.first == currentLiveIndex) {
                    if (pendingError.second > 0) {
                        goodsPanel.catchPacket(packet);
                        return;
                    }
                }
                ApiRequests.getLiveRoomRedPack(currentLiveIndex, ImManager.getInstance().getNickName()).execute(

                    new HttpCallback<ResponseData<HashMap<String, String>>>() {

                        @Override
                        public void onSuccess(ResponseData<HashMap<String, String>> data) {
                            // On "000000" the prompt panel is shown and catchPacket is not called.
                            // Every other code, and a network failure, hands the packet back
                            // through catchPacket. Only 210148 and 210149 block later requests for
                            // the round.
                            if (data.getCode().equals("000000")) {
                                showPromptPanel(data.getContent().get("type"), data.getContent().get("money"), data.getContent().get("expireDate"));
                            } else if (data.getCode().equals("210148")) {
                                goodsPanel.catchPacket(packet);
                                pendingError = new IntPair();
                                pendingError.first = currentLiveIndex;
                                pendingError.second = 210148;
                            } else if (data.getCode().equals("210147")) {
                                goodsPanel.catchPacket(packet);
                            } else if (data.getCode().equals("210149")) {
                                goodsPanel.catchPacket(packet);
                                pendingError = new IntPair();
                                pendingError.first = currentLiveIndex;
                                pendingError.second = 210149;
                            } else {
                                goodsPanel.catchPacket(packet);
                            }
                        }

                        @Override
                        public void onFailure(ErrorCode errorCode) {
                            goodsPanel.catchPacket(packet);
                        }
                    });
            }

            @Override
            public void onRainFinished() {
            }
        });
    }

}
