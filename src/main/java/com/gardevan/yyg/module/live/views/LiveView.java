package com.gardevan.yyg.module.live.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.common.LiveChangeGoods;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.live.LiveInformationBean;
import com.gardevan.yyg.bean.live.LiveSuggestBean;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.module.live.dialog.FeedbackDialog;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.ui.activits.FeedbackActivity;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.toast.ToastUtil;
import app.base.dialog.DialogHelper;
import app.ui.binding.LiveRoomBinding2;
import app.bean.wrapper.EventPoster;
import app.bean.wrapper.PayloadHolder;
import app.live.dialog.AnchorListDialog;
import app.live.dialog.RedCountDownWindow;
import app.live.dialog.DanmuInputDialog;
import app.live.dialog.LiveNameDialog;
import app.live.dialog.MuteHintDialog;
import app.live.dialog.RedPacketFloatView;
import app.live.dialog.ShareChoiceDialog;
import app.live.widget.LiveHintAnimator;
import app.live.widget.IntPair;
import app.live.widget.RoomHelper;
import app.live.widget.WordListUpdater;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.shop.core.util.GoodsNavigator;
import app.util2.DensityUtils;
import app.util2.ToastHelper;
import app.util2.PriceFormatter;
import kit.util.StatusBarUtils;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.request.params.ParamBuilder;
import live.im.ImManager;
import live.im.callback.BarrageCallback;
import redpacket.rain.RainOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播
 */
public class LiveView extends RelativeLayout {

    public Context context;

    public LiveRoomBinding2 binding;

    public RoomItem room;

    public AdvItem advItem;

    public boolean following;

    public RedCountDownWindow listDialog;

    public RedPacketFloatView payDialog;

    public LiveNameDialog infoDialog;

    public MuteHintDialog tipDialog;

    public AnchorListDialog channelDialog;

    public LiveVideoView videoView;


    public LiveHintAnimator advPopup;

    public IntPair giftState;
    public long lastRequestTime;
    public int lastRequestedId;

    public RainOverlay rewardPanel;

    /**
     * Only this constructor sets room; the attribute constructors leave it null.
     */
    public LiveView(Context context, RoomItem room) {
        super(context);
        this.room = room;
        initView(context);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void refreshRewardPanel() {
        showRewardPanel();
    }

    private void onFollowClick(View v) {
        if (following) {
            // Action 0 unfollows and 1 follows, always with type 1. The choice follows the local
            // following flag kept by setFollowState.
            requestFollow(0, 1, room.anchorId);
        } else {
            requestFollow(1, 1, room.anchorId);
        }
    }

    private void onNameClick(View v) {
        showInfoDialog();
    }

    private void onPlayToggleClick(View v) {
        // Pressing the button flips the play state: a playing video is paused and a stopped one
        // resumed.
        if (videoView.isPlaying()) {
            videoView.setResumed(false);
        } else {
            videoView.setResumed(true);
        }
    }

    private void onAdvTipClick(View v) {
        // The tip animation runs only after an ad has been loaded.
        if (advItem != null) {
            showLiveTip();
        }
    }

    private void onAdvItemClick(View v) {
        // The ad click is routed only after an ad has been loaded.
        if (advItem != null) {
            GoodsNavigator.dispatchAdvItem(context, advItem);
        }
    }

    private void onFollowResult(int anchorId, boolean following) {
        // The int id is compared as text, so anchor 42 matches only an anchorId of exactly "42".
        if (room.anchorId.equals("" + anchorId)) {
            setFollowState(following);
        }
    }

    /**
     * Inflates the layout and initializes the live view.
     *
     * @param context The context the view runs in.
     */
    public final void initView(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_live_v,
                this,
                true
        );

        // The player is set up first, so videoView exists for the listeners and the later calls
        // that use it.
        setupVideo();
        updateRoomInfo();
        setupListeners();
        getLiveInformation();
    }

    /**
     * Follows or unfollows the anchor and updates the follow state on success.
     *
     * @param action   0 to unfollow, otherwise follow.
     * @param type     The follow type sent with the request.
     * @param anchorId The id of the anchor.
     */
    public void requestFollow(int action, int type, String anchorId) {
        ApiRequests.likeAnchor(action, type, anchorId)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if (response.getCode().equals("000000")) {
                            // The state changes only on a "000000" response. Following also opens
                            // the anchor dialog; unfollowing does not. Other codes and failures
                            // leave the button as it was.
                            if (action == 0) {
                                setFollowState(false);
                            } else {
                                setFollowState(true);
                                showChannelDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    /**
     * Passes the live state to the video view and refreshes the lucky bag view.
     *
     * @param liveState `liveState` is a boolean variable that represents the state of a live stream.
     */
    public void updateLiveState(boolean liveState) {
        videoView.setLiveState(liveState);
        binding.luckyBagView.refreshState();
    }

    /**
     * Notifies the lucky bag view that adding to the buy cart succeeded.
     *
     * @param buyCartCount The first value passed to the lucky bag view.
     * @param totalAmount  The second value passed to the lucky bag view.
     */
    public void updateBuyCartCount(int buyCartCount, int totalAmount) {
        binding.luckyBagView.setBuyCartSuccess(buyCartCount, totalAmount);
    }

    /**
     * The function sets the follow state of a UI element based on the given boolean value.
     *
     * @param mark The parameter "mark" is a boolean value that indicates whether the user is following something
     *             or not. If "mark" is true, it means the user is following, and if it is false, it means the user
     *             is not following.
     */
    public void setFollowState(boolean mark) {
        if (mark) {
            // The followed state uses a translucent white fill with "已关注", and the other state a
            // green fill with "关注". applyBackground must follow setSolidColor for the new colour
            // to show.
            binding.myTextView.setSolidColor(Color.parseColor("#66ffffff"));
            binding.myTextView.setText("已关注");
            binding.myTextView.applyBackground();
            // onFollowClick reads this flag to choose follow or unfollow.
            following = true;
        } else {
            binding.myTextView.setSolidColor(Color.parseColor("#3CBC2B"));
            binding.myTextView.setText("关注");
            binding.myTextView.applyBackground();
            following = false;
        }
    }

    /**
     * The function resumes the video.
     */
    public void resumeVideo() {
        videoView.onHostResume();
    }

    /**
     * The function pauses the video view.
     */
    public void pauseVideo() {
        videoView.onHostPause();
    }

    /**
     * The function resets the live UI elements to their default values.
     */
    public final void resetLiveUi() {
        binding.textFifth.setText("00:00:00");
        binding.textSixth.setText("00:00:00");
        binding.seekBar.setProgress(0);
        binding.liveMsgView.refreshMessages();
        // A playState other than 1 shows the play icon; 1 shows the pause icon.
        setPlayIcon(videoView.playState != 1);
        binding.imageView.setVisibility(GONE);
        binding.imageFirst.setVisibility(GONE);
        if (advPopup != null) {
            advPopup.stop();
        }
    }

    /**
     * The loadAdvImage function loads and sets an advertisement image and background image for a live
     * streaming app.
     *
     * @param bgUrl   The bgUrl parameter is a string that represents the URL of the background image for
     *                the advertisement.
     * @param advItem The `advItem` parameter is an object of type `AdvItem`. It contains information about
     *                the advertisement, such as the picture URL.
     */
    public final void loadAdvImage(String bgUrl, AdvItem advItem) {
        this.advItem = advItem;
        // The default picture replaces any earlier ad while the new one loads.
        binding.imageFirst.setImageResource(R.drawable.icon_default_adv);
        // Load main
        Glide.with(MyApp.getInstance()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(advItem.getPicture())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imageFirst.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        // Load bg
        Glide.with(MyApp.getInstance()).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(bgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imageView.setImageBitmap(resource);
                        // The popup starts only once the background bitmap is ready. If that load
                        // never completes, no popup appears even if the main image loaded.
                        showLivePopup();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void getLiveAdv() {
        ApiRequests.fetchAdConfig("liveRoom")
                .enqueue(new HttpCallback<ResponseData<List<HomeUnit>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<HomeUnit>> response) {
                        // Only the first unit of a non-empty list is used. A null or empty list,
                        // or no matching item, leaves the ad area unchanged.
                        if (response.getCode().equals("000000") && response.getContent() != null && !response.getContent().isEmpty()) {
                            HomeUnit unit = response.getContent().get(0);
                            AdvItem adv = findMatchingAdv(unit);
                            if (adv != null) {
                                loadAdvImage(unit.getBackgroundImg(), adv);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });

    }

    public void loadGoodsCount(String liveId) {
        ApiRequests.getExplainGoodsId(liveId)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if (response.getCode().equals("000000")) {
                            // The content must be a decimal integer string, or Integer.parseInt
                            // throws. A count of 0 or less leaves the goods view as it is.
                            int count = Integer.parseInt(response.getContent());
                            if (count > 0)
                                loadGoods(count);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    @Nullable
    public final AdvItem findMatchingAdv(HomeUnit unit) {
        // The first item whose JSON params carry a roomId equal to room.id wins. An item whose
        // params fail to parse or lack roomId throws inside the try and is skipped.
        for (AdvItem adv : unit.getItems()) {
            try {
                JSONObject params = JSON.parseObject(adv.getParams());
                String roomId = params.getString("roomId");
                if (roomId.equals(room.id)) {
                    return adv;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public final void loadGoods(int count) {
        ApiRequests.getLiveGoodsInfo(room.id, count)
                .enqueue(new HttpCallback<ResponseData<LiveGoods>>() {
                    @Override
                    public void onSuccess(ResponseData<LiveGoods> response) {
                        if (response.getCode().equals("000000")) {
                            showGoods(response.getContent());
                            // The loaded goods are also posted on the default EventBus for other
                            // subscribers.
                            EventBus.getDefault().post(new PayloadHolder(25, 1, response.getContent()));
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    public void handleGoodsCount(int count) {
        // A positive count loads that many goods; zero or below hides the goods view.
        if (count > 0) {
            loadGoods(count);
        } else {
            hideGoodsView();
        }
    }

    public final void hideGoodsView() {
        // INVISIBLE keeps the goods view's space in the layout, unlike GONE.
        binding.topGoodsView.setVisibility(INVISIBLE);
    }

    /**
     * The function sets up various listeners for buttons and seekbar in a live video view.
     */
    public void setupListeners() {
        binding.myTextView.setOnClickListener(this::onFollowClick);
        findViewById(R.id.iv_btn_name).setOnClickListener(this::onNameClick);
        binding.layoutThird.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null room, or a liveStatus of 2, shows the ended toast instead of checking the
                // mute state.
                if (room != null && room.liveStatus != 2) {
                    checkLiveStatus();
                } else {
                    ToastUtils2.showInfo(context, "直播已结束");
                }

            }
        });
        binding.checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.liveMsgView.getVisibility() == VISIBLE) {
                    binding.liveMsgView.setVisibility(GONE);
                } else {
                    binding.liveMsgView.setVisibility(VISIBLE);
                }
            }
        });
        findViewById(R.id.iv_btn_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LiveActivity) context).handleExit();
            }
        });
        findViewById(R.id.iv_btn_goods).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LiveActivity) context).showGoodsPanel();
            }
        });
        findViewById(R.id.iv_btn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTopMenu();
            }
        });
        //直播播放暂停
        binding.imageSixth.setOnClickListener(this::onPlayToggleClick);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                videoView.onSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar progress and the player position are tied by a factor of 10000 both
                // ways, so progress 2500 seeks to 0.25.
                videoView.seekTo(seekBar.getProgress() / 10000.0);
                videoView.onSeekEnd();
            }
        });
        binding.imageView.setOnClickListener(this::onAdvTipClick);

        binding.imageFirst.setOnClickListener(this::onAdvItemClick);
    }

    /**
     * Positions the top bar below the status bar, shows the room's anchor, viewer count and
     * video type layout, and reports entering the room.
     */
    public void updateRoomInfo() {

        // The top bar sits 4 dp below the status bar. With a 72 px status bar at density 3, the
        // top margin is 72 + 12 = 84 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.linearThird.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        int dipToPx = DensityUtils.dipToPxTyped(context, 4.0F);
        layoutParams.topMargin = statusBarHeight + dipToPx;
        binding.linearThird.setLayoutParams(layoutParams);

        RoomItem currentRoom = room;
        if (currentRoom != null) {
            ImageLoadUtils.loadImage(binding.avatarImage, currentRoom.anchorPhoto);
            binding.textFirst.setText(room.anchorName);
            binding.textFourth.setText(RoomHelper.formatCount(room.onlineWatching) + "人观看");

            // Type 1 shows layoutFirst and linearSecond, and type 2 shows layoutFourth instead.
            // Any other type leaves the visibility the layout already has.
            if (room.getVideoType() == 1) {
                binding.layoutFirst.setVisibility(View.VISIBLE);
                binding.linearSecond.setVisibility(View.VISIBLE);
                binding.layoutFourth.setVisibility(View.GONE);
            } else if (room.getVideoType() == 2) {
                binding.layoutFirst.setVisibility(View.GONE);
                binding.linearSecond.setVisibility(View.GONE);
                binding.layoutFourth.setVisibility(View.VISIBLE);
            }


            // The entry report is sent without waiting, and its result is ignored.
            ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), "" + room.id, "APP_ZB_001", 1, 1, 1, null)
                    .enqueue(new HttpCallback<ResponseData<String>>() {
                        @Override
                        public void onSuccess(ResponseData<String> response) {

                        }

                        @Override
                        public void onFailure(ErrorCode errorCode) {

                        }
                    });
        }

    }

    /* Setup the video view for player. */
    public final void setupVideo() {

        // The float manager's player is reused when it has one, so playback carries over. A new
        // LiveVideoView is made only when there is none.
        videoView = FloatVideoManager.getInstance().getLiveVideo();
        if (videoView == null) {
            videoView = new LiveVideoView(context);
        }

        FloatVideoManager.getInstance().hideFloat();
        // A View can have only one parent, and addView throws IllegalStateException if the player
        // is still attached. So it is removed from its old parent first.
        ViewGroup vg = (ViewGroup) videoView.getParent();
        if (vg != null)
            vg.removeView(videoView);
        binding.frameLayout.addView(videoView);

        // The message list reads its entries from the player's message source. That is why new
        // barrage only needs a refresh.
        binding.liveMsgView.setMsgSrc(videoView.getMsgs());

        videoView.setLiveStatusListener(new LiveVideoView.LiveStatusListener() {
            @Override
            public void onFansCount(int count) {
                handleGoodsCount(count);
            }

            @Override
            public void onPraiseCount(int count) {
                if (room != null) {
                    EventPoster.postLiveChangeGoods(new LiveChangeGoods(room.id, count));
                }
            }

            @Override
            public void onOnlineCount(int count) {
                // The value from onOnlineCount is used as the id for the countdown throttle.
                sendThrottledRequest(count);
            }

            @Override
            public void onBarrageAdded(int wordType, String userName, String msgContent) {
                binding.liveMsgView.refreshMessages();
            }

            @Override
            public boolean onPlayStateChanged(boolean playing) {
                return setPlayIcon(playing);
            }

            @Override
            public boolean onSeekProgress(double value) {
                return setProgressValue(value);
            }

            @Override
            public boolean onTimeUpdate(String time, String total) {
                return setCountdown(time, total);
            }

            @Override
            public void onStatsUpdated(int likeCount, int onlineCount, int enterCount) {
                updateViewerStats(likeCount, onlineCount, enterCount);
            }

            @Override
            public void onRetry() {
                binding.luckyBagView.refreshBag();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                // Only a true value shows the mute toast; false does nothing.
                if (isVip) {
                    ToastUtil.show("您已被管理员禁言");
                }
            }

            @Override
            public void onRoomChanged() {
                // Being removed from the room stops the live activity.
                ToastUtil.show("您已被主播移除了房间");
                ((LiveActivity) context).stopLive();
            }

            @Override
            public void onMessageReceived(String msgCount) {
                binding.luckyBagView.showWinningResult(msgCount);
            }

            @Override
            public void onRefresh() {
                // Both buttons dismiss the dialog and stop the live activity.
                DialogHelper.showAlertWithButton((Activity) context, "当前用户已在其他设备登录", "确定", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        ((LiveActivity) context).stopLive();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        ((LiveActivity) context).stopLive();
                    }
                });
            }

            @Override
            public void onBackClick() {
                ((LiveActivity) context).onBackPressed();
            }

            @Override
            public void onBarrageCountChanged(int barrageCount) {
                setOnlineCount(barrageCount);
            }
        });

    }

    /**
     * Loads whether the anchor of the room is followed and updates the follow button.
     */
    public void getLiveInformation() {
        ApiRequests.likeLiveInfo(room.id)
                .enqueue(new HttpCallback<ResponseData<LiveInformationBean>>() {
                    @Override
                    public void onSuccess(ResponseData<LiveInformationBean> response) {
                        if (response.getCode().equals("000000")) {
                            // Only a "000000" response sets the follow button; other results leave
                            // it as it is.
                            setFollowState(response.getContent().isFollowedAnchor());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    public LiveVideoView getLiveVideoView() {
        return videoView;
    }

    /**
     * Loads the live suggestions and shows them in a FeedbackDialog if the request succeeds,
     * otherwise shows the returned message as a toast.
     */
    public void getLivingSuggest() {
        ApiRequests.querySuggest()
                .enqueue(new HttpCallback<ResponseData<List<LiveSuggestBean>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<LiveSuggestBean>> response) {
                        // A null content with a "000000" code shows nothing; any other code shows
                        // the server's message as a toast.
                        if (response.getCode().equals("000000")) {
                            if (response.getContent() != null) {
                                new FeedbackDialog((Activity) context, response.getContent()).show();
                            }
                        } else {
                            ToastUtils2.showError(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    public RoomItem getRoomInfo() {
        return room;
    }


    /**
     * The function shows the anchor dialog and updates the follow state from its follow results.
     */
    public final void showChannelDialog() {
        // Any open anchor dialog is dismissed first, so only one is on screen.
        if (channelDialog != null) {
            channelDialog.dismiss();
        }
        channelDialog = new AnchorListDialog((Activity) context,
                room.channel == 1);
        // A follow made inside the dialog updates this button only when it is for this room's
        // anchor.
        channelDialog.setFollowListener(this::onFollowResult);
        channelDialog.show();
    }

    /**
     * The function sets the online count of a live event, and if the count is less than 1, it displays
     * "0".
     *
     * @param onlineCount The parameter "onlineCount" is an integer that represents the number of users
     *                    currently online for a live event or activity.
     */
    public void setOnlineCount(int onlineCount) {
        // Zero and negative counts both show "0".
        if (onlineCount < 1) {
            binding.textSecond.setText("0");
        } else {
            binding.textSecond.setText("" + onlineCount);
        }
    }


    /**
     * The function shows the danmu input dialog. A sent message is passed to the lucky bag view,
     * and the mute hint dialog is shown when the input dialog reports it was closed.
     */
    public final void showShareDialog() {
        DanmuInputDialog d = new DanmuInputDialog((Activity) context, 1, room.id, WordListUpdater.getInstance());
        d.setCallback(new DanmuInputDialog.SendCallback() {
            @Override
            public void onSent(String content) {
                binding.luckyBagView.setDmSuccess(content);
            }

            @Override
            public void onClosed() {
                // Closing the input dialog always brings up the mute hint dialog.
                showTipDialog();
            }
        });
        d.show();
    }

    /**
     * The "showTipDialog" function dismisses any existing tipDialog and shows a new MuteHintDialog.
     */
    public final void showTipDialog() {
        // Any open mute hint is dismissed before a new one is shown.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new MuteHintDialog((Activity) context);
        tipDialog.show();
    }

    /**
     * The function sets the play icon based on the state of the media player.
     *
     * @param play The "play" parameter is a boolean value that selects the play icon when true and the
     *             pause icon when false.
     * @return The method is returning a boolean value of true.
     */
    public boolean setPlayIcon(boolean play) {
        if (play) {
            binding.imageSixth.setImageResource(R.drawable.icon_live_play);
        } else {
            binding.imageSixth.setImageResource(R.drawable.icon_live_play_pause);
        }
        // Always returns true; the player's listener callbacks return this value.
        return true;
    }

    /**
     * The function setProgressValue takes a double value as input, multiplies it by 10000, and sets the
     * progress of a seekBar to the result.
     *
     * @param value A double value representing the progress of a seek bar.
     * @return The function `setProgressValue` returns a boolean value of `true`.
     */
    public boolean setProgressValue(double value) {
        // The cast drops the fraction, so 0.12345 becomes progress 1234.
        binding.seekBar.setProgress((int) (value * 10000.0));
        return true;
    }

    /**
     * The function sets the text of two TextViews to the provided current time and total time values.
     *
     * @param current The current time text.
     * @param total   The total time text.
     * @return The method is returning a boolean value of true.
     */
    public boolean setCountdown(String current, String total) {
        binding.textFifth.setText(current);
        binding.textSixth.setText(total);
        return true;
    }

    /**
     * The function `showTopMenu()` creates a popup menu with options for sharing, suggesting, and
     * reporting abuse, and displays it as a dropdown below a specific view.
     */
    public final void showTopMenu() {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_live_top, null, false);
        // The popup is 116 dp wide and focusable, and an outside touch dismisses it.
        final PopupWindow popupWindow = new PopupWindow(v, DensityUtils.dipToPxTyped(context, 116.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        LinearLayout shareLayout = (LinearLayout) v.findViewById(R.id.ll_share);
        LinearLayout suggestLayout = (LinearLayout) v.findViewById(R.id.ll_suggest);
        LinearLayout reportLayout = (LinearLayout) v.findViewById(R.id.ll_jubao);

        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                (new ShareChoiceDialog((Activity) context, room)).show();
                // Each menu item closes the popup after starting its action.
                popupWindow.dismiss();
            }
        });
        suggestLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getLivingSuggest();
                popupWindow.dismiss();
            }
        });
        reportLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.launch(context, "举报");
                popupWindow.dismiss();
            }
        });

        // This offset lines up the popup's right edge with the anchor's. For example, a 40 px
        // anchor and a 348 px popup give an offset of -308.
        int xOffset = this.binding.imageFourth.getWidth() - popupWindow.getWidth();
        popupWindow.showAsDropDown(this.binding.imageFourth, xOffset, 0);
        popupWindow.setOnDismissListener(() -> {
        });
    }

    /**
     * The function updates the viewer statistics for a live stream: the like count and the online
     * count.
     *
     * @param likeCount   The likeCount parameter represents the number of likes that a live
     *                    stream has received.
     * @param onlineCount The parameter "onlineCount" represents the number of online viewers.
     * @param enterCount  Not used.
     */
    public void updateViewerStats(int likeCount, int onlineCount, int enterCount) {
        // Zero and negative like counts both show "0".
        if (likeCount < 1) {
            binding.textThird.setText("0");
        } else {
            binding.textThird.setText("" + likeCount);
        }
        binding.textFourth.setText(RoomHelper.formatCount(onlineCount) + "人观看");
    }

    /**
     * The function shows the goods and reports the display if the room exists.
     *
     * @param goods The `goods` parameter is an instance of the `LiveGoods` class. It represents a live
     *              goods product.
     */
    public final void showGoods(LiveGoods goods) {
        binding.topGoodsView.showGoods(room.id, goods);
        binding.topGoodsView.setVisibility(VISIBLE);
        // The display report is sent only when room is set, and its result is ignored.
        if (room != null) {
            List<Integer> temp = new ArrayList<>();
            temp.add(goods.getId());
            ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), "" + room.id, "APP_ZB_003", 1, 3, 1, temp).enqueue(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onSuccess(ResponseData<String> response) {

                }

                @Override
                public void onFailure(ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * The function shows a reward panel with a list of packets and handles the click events on the
     * packets.
     */
    public void showRewardPanel() {
        if (rewardPanel == null) {
            rewardPanel = new RainOverlay((Activity) context);
        }
        // The overlay is created once and reused, so any rain still running is stopped before a
        // new one starts.
        rewardPanel.stopRain();
        List<ParamBuilder> table = new ArrayList<>();
        // The table gets 30 entries, with priorities 0 to 29 and labels "ice 0" to "ice 29".
        for (int i = 0; i < 30; i++) {
            ParamBuilder builder = new ParamBuilder();
            builder.setPriority(i);
            builder.setLabel("ice " + i);
            table.add(builder);
        }
        rewardPanel.startRain(0, table, new RainOverlay.OverlayListener() {
            @Override
            public void onPacketCaught(int i) {
                // A request is sent only if nothing is stored for the current lastRequestedId, or
                // the stored code is not positive. giftState.second is only ever set to 210148 or
                // 210149, so once either code comes back for an id, later catches for that id skip
                // the network. A new lastRequestedId sends requests again.
                if (giftState == null || (giftState.first != lastRequestedId) || (giftState.second <= 0)) {
                    // The id is read when the packet is caught, not when the rain started. If
                    // sendThrottledRequest accepts a new id in between, the request uses the new
                    // id.
                    ApiRequests.getLiveRoomRedPack(lastRequestedId, ImManager.getInstance().getNickName()).enqueue(new HttpCallback<ResponseData<HashMap<String, String>>>() {
                        @Override
                        public void onFailure(ErrorCode errorCode) {
                            // A failed request still calls catchPacket, so the overlay gets an
                            // answer for every caught packet.
                            rewardPanel.catchPacket(i);
                        }

                        @Override
                        public void onSuccess(ResponseData<HashMap<String, String>> result) {
                            if (result.getCode().equals("000000")) {
                                // Only this branch skips catchPacket and records the win instead.
                                // The map must hold "type", "money" and "expireDate".
                                recordWinning(result.getContent().get("type"), result.getContent().get("money"), result.getContent().get("expireDate"));
                            } else if (result.getCode().equals("210148")) {
                                rewardPanel.catchPacket(i);
                                giftState = new IntPair();
                                giftState.first = lastRequestedId;
                                giftState.second = 210148;
                            } else if (result.getCode().equals("210147")) {
                                rewardPanel.catchPacket(i);
                            } else if (result.getCode().equals("210149")) {
                                rewardPanel.catchPacket(i);
                                giftState = new IntPair();
                                giftState.first = lastRequestedId;
                                giftState.second = 210149;
                            } else {
                                rewardPanel.catchPacket(i);
                            }
                        }
                    });
                } else {
                    rewardPanel.catchPacket(i);
                }
            }

            @Override
            public void onOverlayShown() {

            }

            @Override
            public void onRainFinished() {

            }

            @Override
            public void onRainBegan() {

            }
        });
    }

    /**
     * The function shows a dialog window for displaying live information.
     */
    public final void showInfoDialog() {
        // Any open info dialog is dismissed before a new one is shown.
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
        infoDialog = new LiveNameDialog((Activity) context);
        infoDialog.show();
    }

    /**
     * The function shows a live popup view with a main ad and a bg ad.
     */
    public final void showLivePopup() {
        // The previous animator is released before a new one takes over the same two image views.
        if (advPopup != null) {
            advPopup.stop(); // Remove last view if present
        }
        advPopup = new LiveHintAnimator(context, binding.imageView, binding.imageFirst);
        advPopup.slideInTop();
    }

    /**
     * The function shows a live tip animation.
     */
    public final void showLiveTip() {
        // The previous animator is released before a new one takes over the same two image views.
        if (advPopup != null) {
            advPopup.stop(); // Remove last view if present
        }
        advPopup = new LiveHintAnimator(context, binding.imageView, binding.imageFirst);
        advPopup.scaleInBottom();
    }

    /**
     * The function queries the mute state of the user in the room and either shows the tip dialog
     * or the danmu input dialog.
     */
    public final void checkLiveStatus() {
        // The user id is sent with an "h" prefix.
        String userId = "h" + MyApp.getInstance().getAppUserId();
        ApiRequests.createMuteStateRequest(room.id, userId)
                .enqueue(new HttpCallback<ResponseData<Boolean>>() {
                    @Override
                    public void onSuccess(ResponseData<Boolean> result) {
                        if (result.getCode().equals("000000")) {
                            // A true result shows the mute hint; false opens the danmu input.
                            if (result.getContent() == true) {
                                showTipDialog();
                            } else {
                                showShareDialog();
                            }
                        } else {
                            ToastHelper.showShortMessage("状态查询失败,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastHelper.showShortMessage("状态查询失败,请稍后重试");
                    }
                });
    }




    /**
     * The `sendThrottledRequest` function starts the countdown window for the given id, ignoring the
     * same id again within 15 seconds.
     *
     * @param i The id to start the countdown for.
     */
    public final void sendThrottledRequest(int i) {
        // A new id always passes, and a repeated id passes only once 15000 ms have gone by since
        // the last accepted call. For example, id 7 at 0 s starts the countdown, id 7 at 10 s is
        // dropped, id 7 at 15 s starts it again, and id 8 at 1 s starts it at once.
        if ((lastRequestedId != i) || (System.currentTimeMillis() - lastRequestTime >= 15000)) {
            // The id and time are stored before the countdown starts, so a repeat of the same id
            // inside the window is dropped. These are also the id and time that a caught packet
            // later requests with.
            lastRequestedId = i;
            lastRequestTime = System.currentTimeMillis();

            if (listDialog == null) {
                listDialog = new RedCountDownWindow((Activity) context);
            }
            // When the countdown calls back, the rain panel is rebuilt and started through
            // refreshRewardPanel.
            listDialog.show(this::refreshRewardPanel);
        }
    }

    /**
     * This function sends the won red packet and shows it in the red packet view.
     *
     * @param code The type of the red packet.
     * @param t    The money of the red packet.
     * @param cont The expire date of the red packet.
     */
    public final void recordWinning(String code, String t, String cont) {
        // Integer.parseInt throws NumberFormatException if the type is missing or not a decimal
        // integer. The money string goes through PriceFormatter before it is sent. The send
        // callbacks are empty, so the float view below is shown whether or not the send succeeds.
        ImManager.getInstance().sendRedPacket(Integer.parseInt(code), PriceFormatter.normalizePrice(t), new BarrageCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFail(int code, String message) {
            }
        });

        // The float view is created on first use and reused for later wins.
        if (payDialog == null) {
            payDialog = new RedPacketFloatView((Activity) context);
        }
        payDialog.show(code, t, cont);
    }


    /**
     * Refresh the player and room and status info.
     */
    public void refreshRoom() {
        // The UI is reset before the new room plays, so the old times, progress and ad images are
        // cleared first.
        resetLiveUi();
        RoomItem currentRoom = room;
        if (null != currentRoom) {
            videoView.setRoom(currentRoom);
        }
        // The goods view stays hidden until loadGoodsCount returns a positive count.
        binding.topGoodsView.setVisibility(View.INVISIBLE);
        loadGoodsCount(room.id);
        binding.luckyBagView.setLiveId("" + room.id);
        // The ad is fetched 1500 ms after the refresh, not at once.
        postDelayed(this::getLiveAdv, 1500L);
    }

}
