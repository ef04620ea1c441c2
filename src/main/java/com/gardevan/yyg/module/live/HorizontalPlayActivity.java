/*
 * Runs the landscape live-room screen: it binds room and anchor details to header views and hosts
 * a bottom tab area of goods, chat and recommendation fragments in one container, switched by a
 * radio group. Clicks drive follow and unfollow, feedback, cart and nickname refresh, while
 * EventBus events update the goods count or reload the chat nickname. Full-screen state lives in
 * isFullScreen and is applied through BottomPanelHelper and the video view. The nickname is cached
 * in SpUtils under "live_user_name", fetched from the server when blank, and pushed to ImManager
 * and any floating video.
 */
package com.gardevan.yyg.module.live;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.LiveInformationBean;
import com.gardevan.yyg.bean.live.LiveSuggestBean;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.dialog.FeedbackDialog;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.tools.YLCircleImageView;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.bean.wrapper.PayloadHolder;
import app.live.dialog.ShareChoiceDialog;
import app.live.goods.GoodsRecommendFragment;
import app.live.widget.RoomHelper;
import f.p.b.l.live.chat.ChatFragment;
import live.goods.list.LiveGoodsFragment2;
import live.im.ImManager;
import app.main.core.module.floatvideo.FloatVideoManager;
import app.shop.common.screen.BottomPanelHelper;
import app.util2.SpUtils;
import app.framework.core.ui.toast.ToastUtils2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorizontalPlayActivity extends BasePlayActivity implements View.OnClickListener {

    /**
     * Label of the goods tab; goodsNum rewrites its text with the live goods count.
     */
    public RadioButton liveGoodsRadio;
    public FrameLayout bottomFragmentLayout;

    public LiveInformationBean liveInfo;
    public boolean isAttention;
    public TextView titleText;
    public TextView timeText;
    public TextView customerText;
    public TextView feedbackView;
    public YLCircleImageView anchorIcon;
    public TextView nameText;
    public ImageView attentionView;
    public TextView nicknameText;
    public ImageView refreshIcon;
    public RadioGroup radioGroup;

    public LiveGoodsFragment2 videoFragment;
    public GoodsRecommendFragment goodsFragment;
    public ChatFragment chatFragment;
    /**
     * Read by onBackPressed and the back button so that Back leaves full screen before it closes
     * the screen.
     */
    public boolean isFullScreen = false;
    public BottomPanelHelper screenHelper;
    /**
     * Non-null only while a nickname request is in flight, so refreshNickname also uses it as a
     * busy flag.
     */
    public RotateAnimation refreshAnimation;

    public static void start2(Context context, RoomItem room, boolean full) {
        Intent starter = new Intent(context, HorizontalPlayActivity.class);
        starter.putExtra("roomInfo", room);
        starter.putExtra("full", full);
        context.startActivity(starter);
    }

    /**
     * Same as start2, but sets FLAG_ACTIVITY_NEW_TASK so it can start from a Context that is not
     * an Activity; setFlags replaces any flags already on the intent.
     */
    public static void startNewTask(Context context, RoomItem room, boolean full) {
        Intent starter = new Intent(context, HorizontalPlayActivity.class);
        starter.putExtra("roomInfo", room);
        starter.putExtra("full", full);
        // Add NEW_TASK flag
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        // Sets up the status bar with a dark font and fitsSystemWindows before the layout is
        // returned, so the header sits below the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_live_play_h;
    }

    @Override
    public void initData() {
        // 设置监听器
        bottomFragmentLayout.setOnClickListener(this);
        findViewById(R.id.tv_feedback).setOnClickListener(this);
        findViewById(R.id.tv_attention).setOnClickListener(this);
        findViewById(R.id.ll_cart).setOnClickListener(this);
        findViewById(R.id.tv_name_refresh).setOnClickListener(this);
        findViewById(R.id.iv_name_refresh).setOnClickListener(this);
    }

    @Override
    public void initPlayerView() {

        titleText = findViewById(R.id.tv_live_title);
        timeText = findViewById(R.id.tv_live_time);
        customerText = findViewById(R.id.tv_live_customer);
        feedbackView = findViewById(R.id.tv_feedback);
        anchorIcon = findViewById(R.id.live_person_icon);
        nameText = findViewById(R.id.tv_name);
        attentionView = findViewById(R.id.tv_attention);
        nicknameText = findViewById(R.id.tv_live_name);
        refreshIcon = findViewById(R.id.iv_name_refresh);
        radioGroup = findViewById(R.id.radio_group);
        bottomFragmentLayout = findViewById(R.id.fragment_bottom);
        liveGoodsRadio = findViewById(R.id.rb_1);

        // enterFullScreen and exitFullScreen call into this helper, so full-screen changes work
        // only after this line has run.
        screenHelper = new BottomPanelHelper(this, bottomFragmentLayout);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1: { //直播商品
                        showTab(1);
                        break;
                    }
                    case R.id.rb_2: { //聊天
                        showTab(2);
                        break;
                    }
                    case R.id.rb_3: { //推荐
                        showTab(3);
                        break;
                    }
                }
            }
        });

        // The goods and chat fragments are created at once and added to the same container; the
        // recommendation fragment is added later by showTab(3) the first time it is needed.
        this.videoFragment = LiveGoodsFragment2.newInstance(roomItem.id, roomItem.getVideoType());
        this.chatFragment = ChatFragment.newInstance(roomItem.id);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_content_1, this.videoFragment)
                .add(R.id.fragment_content_1, this.chatFragment)
                .commit();
        // Explicitly hides chat so that only the goods tab shows at first, matching the default
        // radio selection.
        showTab(1);

        showRoomInfo();
    }

    public final void showRoomInfo() {
        if (roomItem != null) {
            titleText.setText(roomItem.name);
            // The start time goes through truncateTitle, so only its first 16 characters are
            // shown.
            timeText.setText("开播时间：" + truncateTitle(roomItem.startTime));
            customerText.setText(RoomHelper.formatCount(roomItem.simuPopularity) + "人观看"); //使用模拟人气值
        }
    }

    /**
     * Shows the fragment for tab 1 (goods), 2 (chat) or 3 (recommendations) and hides the others
     * in a single transaction; any other position commits an empty transaction.
     */
    public final void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (position) {
            case 1: {
                if (this.videoFragment == null) return;
                transaction.show(this.videoFragment);
                transaction.hide(chatFragment);
                // goodsFragment stays null until tab 3 is first opened, so tabs 1 and 2 hide it
                // only when it exists.
                if (goodsFragment != null) {
                    transaction.hide(goodsFragment);
                }
                break;
            }

            case 2: {
                if (this.videoFragment == null) return;
                transaction.hide(this.videoFragment);
                transaction.show(chatFragment);
                if (goodsFragment != null) {
                    transaction.hide(goodsFragment);
                }
                break;
            }

            case 3: {
                transaction.hide(videoFragment);
                transaction.hide(chatFragment);
                // Lazily adds the recommendation fragment once; later visits to tab 3 only show
                // the instance already added.
                if (goodsFragment == null) {
                    goodsFragment = GoodsRecommendFragment.newInstance();
                    transaction.add(R.id.fragment_content_1, goodsFragment);
                }
                transaction.show(goodsFragment);
            }
        }

        transaction.commit();
    }

    @Override
    public void setFollowState(boolean state) {
        // Keeps isAttention in step with the icon, because onClick reads it to choose the follow
        // or unfollow request.
        if (state) {
            attentionView.setBackground(getResources().getDrawable(R.drawable.live_user_attentioned));
            isAttention = true;
        } else {
            attentionView.setBackground(getResources().getDrawable(R.drawable.live_user_attention));
            isAttention = false;
        }
    }

    @Override
    public void onMuteChanged(boolean mute) {
        // Passes the mute state to the chat tab, which owns the input.
        if (chatFragment != null) chatFragment.setMuted(mute);
    }

    //接收PayloadHolder里的event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsNum(PayloadHolder holder) {
        if (holder != null) {
            // Type code 5 carries the live goods count in getIndex, shown as "直播商品(n)"; type 6
            // reloads the nickname through initSocket. Other codes are ignored.
            if (holder.getTypeCode() == 5) {
                liveGoodsRadio.setText("直播商品" + "(" + holder.getIndex() + ")");
            } else if (holder.getTypeCode() == 6) {
                initSocket();
            }
        }
    }

    @Override
    public void bindRoomInfo(LiveInformationBean detail) {
        // Stores the anchor details, then shows the name and a round avatar, with the default head
        // drawable passed for both fallback images.
        liveInfo = detail;
        nameText.setText(liveInfo.getName());
        ImageLoadUtils.loadCircleImage(anchorIcon, liveInfo.getProfilePicture(),
                R.drawable.icon_head_default, R.drawable.icon_head_default);
    }

    @Override
    public void onTimeUpdate(int current, int left, int total) {
        // Only the left argument is shown here, as the viewer count, replacing the simulated
        // popularity set by showRoomInfo.
        customerText.setText(RoomHelper.formatCount(left) + "人观看");
    }

    @Override
    public void onLiveEnded() {
        if (isFullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    // 重写返回键处理方法
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Feedback, follow, cart and nickname refresh are wired in initData; the back case exits
        // full screen first when it is active.
        switch (v.getId()) {
            case R.id.tv_feedback: { //用户反馈
                this.showFeedbackDialog();
                break;
            }
            case R.id.tv_attention: { //直播间订阅
                // The first argument to sendRoomSetting is 0 when already following and 1
                // otherwise, and the anchor id comes from roomItem.
                if (isAttention) {
                    sendRoomSetting(0, 1, roomItem.anchorId);
                } else {
                    sendRoomSetting(1, 1, roomItem.anchorId);
                }
                break;
            }
            case R.id.ll_cart: { //直播间购物车
                CartActivity.startCartWithTab(this, 1);
                break;
            }
            case R.id.tv_name_refresh:
            case R.id.iv_name_refresh: { //刷新昵称
                this.refreshNickname();
                break;
            }
            case R.id.iv_back: {    // 全屏模式下返回退出全屏，否则返回
                if (this.isFullScreen) {
                    this.exitFullScreen();
                } else {
                    super.onBackPressed();
                }
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onCreate so that events stop reaching this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件监听
        EventBus.getDefault().register(this);
        // 检查是否需要直接进入全屏模式
        Intent intent = getIntent();
        // A true "full" extra, set by start2 or startNewTask, opens the screen straight into full
        // screen; this needs screenHelper, which initPlayerView creates.
        if (intent != null && intent.getBooleanExtra("full", false)) {
            this.enterFullScreen();
        }
    }

    @Override
    public void onGoodsChanged(int position) {
    }

    @Override
    public void onPurchaseResult(int resultCode, String actionText, String goodsName) {
        // Codes 0, 1 and 2 all ask the chat fragment to send an update message; any other code
        // does nothing.
        switch (resultCode) {
            case 0: {
                if (chatFragment != null) chatFragment.sendUpdateMessage();
                break;
            }

            case 1: {
                if (chatFragment != null) chatFragment.sendUpdateMessage();
                break;
            }

            case 2: {
                if (chatFragment != null) chatFragment.sendUpdateMessage();
                break;
            }
        }
    }

    @Override
    public void onLiveResumed() {
        // 分享对话框
        new ShareChoiceDialog(this, roomItem).show();
    }

    @Override
    public void initSocket() {
        // Reads the cached nickname, with "" as the default, so it is never null before trim.
        String nickname = (String) SpUtils.get(this, "live_user_name", "");
        // A blank cached name sets a placeholder name in ImManager and then starts a server
        // request; refreshNickname overwrites both the label and the IM name when it succeeds.
        if ("".equals(nickname.trim())) {
            ImManager.getInstance().setNickName("**昵称");
            nicknameText.setText("昵称：" + nickname);
            this.refreshNickname();
        } else {
            ImManager.getInstance().setNickName(nickname);
            nicknameText.setText("昵称：" + nickname);
        }
    }

    //意见弹窗
    public void showFeedbackDialog() {
        // Fetches the suggestion list first and opens the dialog only after a successful response;
        // on failure nothing is shown.
        ApiRequests.querySuggest().execute(new HttpCallback<ResponseData<List<LiveSuggestBean>>>() {

            @Override
            public void onFailure(ErrorCode errorCode) {

            }

            @Override
            public void onSuccess(ResponseData<List<LiveSuggestBean>> listResponseData) {
                // Only code "000000" with non-null content opens the dialog; any other code shows
                // the server message as a toast.
                if (listResponseData.getCode().equals("000000")) {
                    if (listResponseData.getContent() != null) {
                        Dialog mDialog = null;
                        mDialog = new FeedbackDialog(HorizontalPlayActivity.this, listResponseData.getContent());
                        mDialog.show();
                        // Gravity and width are applied after show(), setting the window width to
                        // the full display width so the dialog fills the bottom edge.
                        mDialog.getWindow().setGravity(Gravity.BOTTOM);
                        WindowManager windowManager = getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                        lp.width = display.getWidth();
                        mDialog.getWindow().setAttributes(lp);
                    }
                } else {
                    ToastUtils2.show(HorizontalPlayActivity.this, listResponseData.getMessage());
                }
            }
        });
    }

    public final void refreshNickname() {
        // Taps while a request is pending are ignored, because startRefreshAnimation sets
        // refreshAnimation and only stopRefresh clears it.
        if (refreshAnimation != null) return;
        this.startRefreshAnimation();

        ApiRequests.createLiveNickNameRequest().execute(new HttpCallback<ResponseData<String>>() {

            @Override
            public void onFailure(ErrorCode errorCode) {
                // Clears the busy state on failure as well, so the user can retry.
                stopRefresh(HorizontalPlayActivity.this);
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                // The animation stops before the code check, so a non-success code also ends the
                // busy state without changing the name.
                stopRefresh(HorizontalPlayActivity.this);
                if ("000000".equals(stringResponseData.getCode())) {
                    // Saves the new name so that initSocket can reuse it on later visits instead
                    // of requesting another one.
                    SpUtils.put(HorizontalPlayActivity.this, "live_user_name", stringResponseData.getContent());
                    getNicknameText(HorizontalPlayActivity.this).setText("昵称：" + stringResponseData.getContent());
                    ImManager.getInstance().setNickName(stringResponseData.getContent());
                    // 更新浮窗弹幕显示的自己昵称
                    LiveVideoView liveVideo = FloatVideoManager.getInstance().getLiveVideo();
                    if (liveVideo != null) {
                        liveVideo.renameSelfBarrages(stringResponseData.getContent());
                    }
                }
            }
        });
    }

    /**
     * Static accessors let the anonymous HTTP callbacks reach members of the activity they were
     * created in.
     */
    public static void stopRefresh(HorizontalPlayActivity model) {
        model.stopRefreshAnimation();
    }

    public static TextView getNicknameText(HorizontalPlayActivity model) {
        return model.nicknameText;
    }

    public static void switchTab(HorizontalPlayActivity model, int idx) {
        model.showTab(idx);
    }


    /**
     * Keeps at most the first 16 characters: a 20-character string returns characters 0 to 15,
     * while null or a string of 16 or fewer characters comes back unchanged.
     */
    public final String truncateTitle(String title) {
        if (title != null && title.length() > 16) {
            return title.substring(0, 16);
        } else {
            return title;
        }
    }

    public final void startRefreshAnimation() {
        // Spins the icon about its own centre, one full 360-degree turn every 3000 ms, repeating
        // at a constant speed until stopRefreshAnimation cancels it.
        this.refreshAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        refreshAnimation.setDuration(3000);
        refreshAnimation.setRepeatCount(RotateAnimation.INFINITE);
        refreshAnimation.setInterpolator(new LinearInterpolator());
        refreshAnimation.setFillAfter(true);
        refreshIcon.setAnimation(this.refreshAnimation);
    }

    public final void stopRefreshAnimation() {
        // Nulling the field after cancel ends the busy state that refreshNickname checks.
        if (this.refreshAnimation != null) {
            this.refreshAnimation.cancel();
            this.refreshAnimation = null;
        }
    }

    /**
     * 进入全屏模式
     */
    public final void enterFullScreen() {
        // videoView may be null here, so only the helper and the flag are certain to change.
        if (videoView != null) {
            videoView.setBtnScreen(true);
        }
        this.screenHelper.enterFullScreen();
        this.isFullScreen = true;
    }
    /**
     * 退出全屏模式
     */
    public final void exitFullScreen() {
        // Mirrors enterFullScreen: resets the video's screen button, restores the bottom panel and
        // clears the flag that Back reads.
        if (videoView != null) {
            videoView.setBtnScreen(false);
        }
        this.screenHelper.exitFullScreen();
        this.isFullScreen = false;
    }

}
