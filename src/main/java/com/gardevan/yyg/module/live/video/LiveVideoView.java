/*
 * A RelativeLayout that plays one room at a time. A live room (video type 1) plays on a
 * TXLivePlayer from its FLV URL. A replay (type 2) plays on a TXVodPlayer that walks
 * roomItem.videoList by videoIndex. setRoom registers the IM listener, rebuilds the views if
 * release destroyed them, and passes the room to updateRoom, which switches groups, lays out the
 * controls, logs into IM, joins the group and starts playback. Player events update the seek bar,
 * advance the playlist, queue 5-second restarts or trigger a throttled server check, while IM
 * callbacks for the current room's group fill msgs, barrageCount and expireTime. The play icon,
 * seek bar and time label updates are offered to the LiveStatusListener first, which takes them
 * over by returning true.
 */
package com.gardevan.yyg.module.live.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.live.im.model.BarrageBean;
import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.live.im.model.IMUser;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.HorizontalPlayActivity;
import com.gardevan.yyg.module.live.LiveActivity;
import com.hz.purchase.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.util2.SpUtils;
import app.api.request.ApiRequests;
import app.bean.wrapper.EventPoster;
import app.main.core.module.floatvideo.FloatVideoManager;
import shop.quantity.popup.DebouncedClickListener;
import live.im.ImEventDispatcher;
import live.im.ImManager;
import live.im.callback.BarrageCallback;
import live.im.callback.ImEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both player listener interfaces are implemented: the live player calls the two-argument
 * onPlayEvent and onNetStatus, and the VOD player calls the forms that also receive the player.
 */
public class LiveVideoView extends RelativeLayout implements ITXLivePlayListener, ITXVodPlayListener {
    public Context ctx;
    public TXCloudVideoView mPlayerView;
    public SeekBar playSeek;
    public ImageView playBtn;
    public TextView timeFirst, timeEnd;
    public RelativeLayout clRePlay;
    public ConstraintLayout clRePlayFinish;
    public TextView tvLiveState;
    public ImageView ivLoading;
    public TextView tvRq, tvDm;
    public RelativeLayout rlActive;
    public LinearLayout llPlayBack;
    public FrameLayout rl_root;
    public ConstraintLayout cl_pc, cl_app;
    public FrameLayout fl_float_view;
    public TextView tv_share;
    public ImageView iv_btn_screen_play;
    public ImageView iv_btn_dm;
    public RoomItem roomItem;
    /**
     * Null whenever no live stream is active: stopLivePlayer drops it and initPlayer builds a new
     * one, so each live start gets a fresh player.
     */
    public TXLivePlayer mLivePlayer = null;
    /**
     * Message history for the current room, oldest first; addBarrage trims it from the front,
     * applyRoomLayout and setRoom clear it, and getMsgs hands out this same list.
     */
    public List<BarrageBean> msgs = new ArrayList<>();
    /**
     * -1 means no expiry; fetchExpireTime and the IM expiry callback set it, and only a value
     * above 0 counts in hasValidExpiry and onVipChanged.
     */
    public long expireTime = -1;
    /**
     * Grows by one per received IM message and is overwritten by the group count callback; tvDm
     * shows it followed by 条.
     */
    public int barrageCount;//消息数量
    // 为true时弹幕缓存上限更大
    public boolean extendedBarrageCache = false;
    public LiveStatusListener liveStatusListener;
    /**
     * The VOD player follows the same rule as mLivePlayer: stopVodPlayer nulls it and initPlayer2
     * recreates it on the next replay start.
     */
    public TXVodPlayer mPlayer;
    /**
     * playState becomes 0 after a failed replay start or a restart, 1 while playing, after resume
     * or after onLiveEnded, 2 when paused, and 3 once the last replay entry has ended; duration is
     * the last reported length in milliseconds, which seekTo needs.
     */
    public int playState, duration;
    /**
     * Set true by applyRoomLayout or a same-room update, false on release and at the start of a
     * room switch; restoreVideo and the delayed IM login retry do nothing while it is false.
     */
    public boolean isRoomInfoOk = false;
    /**
     * startPlayback returns early while this is true, so resetPlayer, release and the end of a
     * replay entry clear it before a new start can happen.
     */
    public boolean isPlay = false;//是否正在播放
    public boolean mStartSeek = false; // 是否正在拖动进度条
    /**
     * -1 until getVideoType first sees liveStatus 1 or 2; only getVideoType writes it.
     */
    public int videoTypeCache = -1;
    /**
     * startPlayerFor plays the URL at this index; it is advanced when an entry finishes and set
     * back to 0 by onReplayClick.
     */
    public int videoIndex = 0;//当前视频播放到第几条

    public LiveVideoView(Context context) {
        super(context);
        init(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before initRoom, bindings and floatControl look up their views.
     * removeAllViews lets setRoom call this again after release has destroyed mPlayerView without
     * stacking a second copy of the layout.
     */
    public final void init(Context context) {
        ctx = context;
        removeAllViews();
        inflate(ctx, R.layout.layout_live_video, this);
        rl_root = findViewById(R.id.fl_root);
        initRoom(ctx);
        bindings();
        floatControl();
    }

    /**
     * The full button and v_btn both open the room's full player: channel 1 rooms open
     * HorizontalPlayActivity and others open LiveActivity. The full button passes true to the
     * horizontal starters and openFullScreen passes false. With no current activity, the new-task
     * starters are used with this view's context.
     */
    public final void floatControl() {
        fl_float_view = findViewById(R.id.fl_float);
        findViewById(R.id.iv_btn_full).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
               Activity activity =  MyApp.getInstance().getCurrentActivity();
                if (getRoomItem(LiveVideoView.this).channel == 1) {
                    if (activity!=null) {
                        HorizontalPlayActivity.start2(activity, getRoomItem(LiveVideoView.this), true);
                    } else {
                        HorizontalPlayActivity.startNewTask(getContext(), getRoomItem(LiveVideoView.this), true);
                    }
                } else {
                    if (activity!=null) {
                        LiveActivity.start3(activity, getRoomItem(LiveVideoView.this));
                    } else {
                        LiveActivity.startInNewTask(getContext(), getRoomItem(LiveVideoView.this));
                    }
                }
            }
        });
        findViewById(R.id.v_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openFullScreen();
            }
        });
        // The close button only calls FloatVideoManager's release; nothing in this lambda touches
        // this view's players.
        findViewById(R.id.iv_btn_close).setOnClickListener(v -> {
            FloatVideoManager.getInstance().release();
        });
    }

    public final void bindings() {

        rlActive = findViewById(R.id.rl_active);
        cl_app = findViewById(R.id.cl_app);
        cl_pc = findViewById(R.id.cl_pc);
        tvDm = findViewById(R.id.tv_dm);
        tvRq = findViewById(R.id.tv_rq);
        iv_btn_screen_play = findViewById(R.id.iv_btn_screen);
        iv_btn_dm = findViewById(R.id.iv_btn_dm);
        llPlayBack = findViewById(R.id.ll_play_back);
        playBtn = findViewById(R.id.iv_btn_play);
        timeFirst = findViewById(R.id.tv_time_1);
        timeEnd = findViewById(R.id.tv_time_2);
        playSeek = findViewById(R.id.bottom_seek);
        clRePlayFinish = findViewById(R.id.cl_play_finish);
        tv_share = findViewById(R.id.tv_share);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        tv_share.setOnClickListener(v -> onShareClick(v));
        iv_btn_dm.setOnClickListener(v -> {

        });


        iv_btn_screen_play.setOnClickListener(v -> onScreenClick(v));
        playBtn.setOnClickListener(v -> onPlayClick(v));
        playSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's progress is read in ten-thousandths, the scale setSeekBarProgress
                // writes, so 5000 becomes a fraction of 0.5 of the duration.
                int seekTime = seekBar.getProgress();
                double progress = (double)seekTime/10000;
                // 滑动时只是seek
                seekTo(progress);
                // Clearing the drag flag after the seek lets progress events move the bar again;
                // they skip it only while the thumb is held.
                onSeekEnd();
            }
        });


        findViewById(R.id.tv_btn_play_repeat).setOnClickListener(v -> onReplayClick(v));

    }

    /**
     * Back taps go to the listener's onBackClick, which a listener must override because the base
     * method throws.
     */
    private void onBackClick(View v) {
        if (liveStatusListener != null) {
            liveStatusListener.onBackClick();
        }
    }

    /**
     * The share button forwards to the listener's onLoadingDone and does nothing when no listener
     * is set.
     */
    private void onShareClick(View v) {
        if (liveStatusListener != null) {
            liveStatusListener.onLoadingDone();
        }
    }

    /**
     * The screen button forwards to the listener's onPlayerReset; the icon itself is changed
     * through setBtnScreen.
     */
    private void onScreenClick(View v) {
        if (liveStatusListener != null) {
            liveStatusListener.onPlayerReset();
        }
    }


    /**
     * Looks up the video surface, loading image and state overlay; drawing the player log stays
     * off, and the margins apply if it is ever shown.
     */
    public final void initRoom(Context context) {
        mPlayerView = findViewById(R.id.tx_video);
        ivLoading = findViewById(R.id.iv_load);
        clRePlay = findViewById(R.id.rl_live_state);
        tvLiveState = findViewById(R.id.tv_live_state);

        // 修改配置信息
        mPlayerView.setLogMargin(12, 12, 110, 60);
        mPlayerView.showLog(false);
    }


    /**
     * Reuses or builds the live player and binds it to mPlayerView and this listener. The cache
     * time adapts between 1 and 5 seconds, decoding is done in software, and volume evaluation is
     * requested every 1000 ms. startPlayerFor calls this only when mLivePlayer is null.
     */
    public final void initPlayer() {
        TXLivePlayConfig mTXPlayConfig = new TXLivePlayConfig();
        mTXPlayConfig.setEnableAEC(true);
        mTXPlayConfig.setAutoAdjustCacheTime(true);
        mTXPlayConfig.setMaxAutoAdjustCacheTime(5f);// 最大缓存
        mTXPlayConfig.setMinAutoAdjustCacheTime(1f); //最小缓存
        mTXPlayConfig.setEnableMessage(true);
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(ctx);
        }
        // 将mPlayerView传递给SDK
        mLivePlayer.setPlayerView(mPlayerView);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.enableHardwareDecode(false);
        mLivePlayer.setAudioRoute(0);
        mLivePlayer.setVolume(100);
        mLivePlayer.enableAudioVolumeEvaluation(1000);
        mLivePlayer.setRenderRotation(0);

        mLivePlayer.setConfig(mTXPlayConfig);

    }

    /**
     * Cached files get the .mp4 extension, the buffer cap is 5, auto rotate is off and looping is
     * on. Render mode 0 set here is the default, and startPlayerFor switches it to 1 for channel 1
     * replays.
     */
    public final void initPlayer2() {
        if (mPlayer == null) {
            mPlayer = new TXVodPlayer(ctx);
        }
        TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
        vodPlayConfig.setCacheMp4ExtName(".mp4");
        vodPlayConfig.setMaxBufferSize(5f);
        vodPlayConfig.setAutoRotate(false);
        mPlayer.setConfig(vodPlayConfig);
        mPlayer.setRenderMode(0);
        mPlayer.setLoop(true);
        mPlayer.setVodListener(this);
        mPlayer.setPlayerView(mPlayerView);
    }

    //视频播放==========================================================================================================
    @Override
    public void onNetStatus(Bundle bundle) {
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle param) {
    }

    /**
     * Live events are routed as follows: 2007 hides the state layer and shows loading; 2001, 2002,
     * 2009 and 2011 are ignored; 2003 and 2004 turn the background black; 2103 asks the server
     * whether the room is still live; -2301 and 2006 queue a restart in 5 seconds. 2005 carries
     * progress and 2012 a message payload, and any other code has no effect.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        String desc = "状态码" + event + param.toString();
        if (event == 2007) {
           hideLiveStateLayer();
        } else if (event != 2001 && event != 2002) {
            if (event == 2004) {
                showBlackScreen();
            } else if (event == 2103) {
                getLiveState();
            } else if (event == 2003) {
                showBlackScreen();
            } else if (event != -2301 && event != 2006) {
                if (event != 2103) {
                    if (event == 2003) {
                        showBlackScreen();
                    } else if (event != 2009) {
                        if (event == 2011) {
                            return;
                        }
                        if (event == 2005) {
                            // Both values are in milliseconds by their keys; the labels update
                            // even while the user drags, but the bar does not.
                            duration = param.getInt("EVT_PLAY_DURATION_MS"); // 视频的时长
                            int progress = param.getInt("EVT_PLAY_PROGRESS_MS"); //  进度
                            setTimeLabels(formatTime(progress), formatTime(duration));

                            // The duration check avoids a zero division and the drag flag keeps
                            // the thumb under the finger; for example, 30000 of 120000 ms gives
                            // 0.25, stored on the bar as 2500.
                            if (!mStartSeek && duration > 0) {
                                setSeekBarProgress((double) (progress) * 1.0 / (double) duration);
                            }
                            // Reaching the end moves to the next entry in roomItem.videoList.
                            // After the last entry, the finish layer is shown and playState
                            // becomes 3. A duration of 0 is not treated as the end.
                            if (duration > 0 && progress >= duration) {
                                // 播放完毕
                                videoIndex++;
                                // stopVodPlayer(false) keeps the last frame visible and nulls
                                // mPlayer. isPlay is cleared so that startPlayback builds a new
                                // player for the next entry instead of returning early.
                                stopVodPlayer(false);
                                isPlay = false;
                                if (videoIndex < roomItem.videoList.size()) {
                                    startPlayback();
                                } else {
                                    clRePlayFinish.setVisibility(VISIBLE);
                                    llPlayBack.setVisibility(GONE);
                                    playState = 3;
                                }
                            }
                        } else if (event == 2012) {
                            // The payload is decoded as UTF-8 JSON with user and content fields
                            // and stored as message type 0, barrage type 2, with an empty sender
                            // id; any decoding or parsing error is printed and the message is
                            // dropped.
                            byte[] data = param.getByteArray("EVT_GET_MSG");
                            if (data != null && data.length > 0) {
                                try {
                                    String utf8 = new String(data, "UTF-8");
                                    JSONObject jsonObject = JSON.parseObject(utf8);
                                    addBarrage(0, 2, "", jsonObject.getString("user"), jsonObject.getString("content"));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }
            } else {
                // 多次尝试失败
                scheduleRestore();
            }
        }
    }

    /**
     * Uses the same routing as the live overload, applied to VOD events. The playlist advance and
     * message handling are repeated here, so a change to one overload usually belongs in both.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        String desc = "状态码" + event + bundle.toString();
        if (event == 2007) {
            hideLiveStateLayer();
        } else if (event != 2001 && event != 2002) {
            if (event == 2004) {
                showBlackScreen();
            } else if (event == 2103) {
                getLiveState();
            } else if (event == 2003) {
                showBlackScreen();
            } else if (event != -2301 && event != 2006) {
                if (event != 2103) {
                    if (event == 2003) {
                        showBlackScreen();
                    } else if (event != 2009) {
                        if (event == 2011) {
                            return;
                        }
                        if (event == 2005) {

                            duration = bundle.getInt("EVT_PLAY_DURATION_MS"); // 视频的时长
                            int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS"); //  进度
                            setTimeLabels(formatTime(progress), formatTime(duration));

                            if (!mStartSeek && duration > 0) {
                                setSeekBarProgress((double) (progress) * 1.0 / (double) duration);
                            }
                            // This uses the same end-of-entry rule as the live overload: with
                            // three entries, finishing index 2 sets videoIndex to 3 and shows the
                            // finish layer instead of starting again.
                            if (duration > 0 && progress >= duration) {
                                // 播放完毕
                                videoIndex++;
                                stopVodPlayer(false);
                                isPlay = false;
                                if (videoIndex < roomItem.videoList.size()) {
                                    startPlayback();
                                } else {
                                    clRePlayFinish.setVisibility(VISIBLE);
                                    llPlayBack.setVisibility(GONE);
                                    playState = 3;
                                }
                            }

                        } else if (event == 2012) {
                            byte[] data = bundle.getByteArray("EVT_GET_MSG");
                            if (data != null && data.length > 0) {
                                try {
                                    String utf8 = new String(data, "UTF-8");
                                    JSONObject jsonObject = JSON.parseObject(utf8);
                                    addBarrage(0, 2, "", jsonObject.getString("user"), jsonObject.getString("content"));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }
            } else {
                // 多次尝试失败
                scheduleRestore();
            }
        }
    }

    /**
     * Replaces the room background with solid black and stops the loading animation, leaving the
     * state overlay as it is.
     */
    public final void showBlackScreen() {
        rl_root.setBackgroundColor(Color.parseColor("#000000"));
        hideLoadingAnimation();
    }

    /**
     * 上次请求直播状态的时间,两次请求至少间隔45秒
     */
    public long lastLiveStateCheck = 0;

    /**
     * Only live rooms are checked, and at most once every 45 seconds. The time is stamped before
     * the request is sent, so repeated events during the wait are dropped. A reply with code
     * 000000 and a liveStatus other than 1 ends the live view.
     */
    private void getLiveState() {
        if (roomItem == null) {
            return;
        }
        if (roomItem.getVideoType() == 1) {
            if (System.currentTimeMillis() - lastLiveStateCheck < 45000) {
                return;
            }
            lastLiveStateCheck = System.currentTimeMillis();
            ApiRequests.queryLiveRoomState(roomItem.id).enqueue(new HttpCallback<ResponseData<HashMap<String, Integer>>>() {
                @Override
                public void onSuccess(ResponseData<HashMap<String, Integer>> data) {
                    if (data.getCode().equals("000000")) {
                        if (data.getContent().get("liveStatus") != 1) {
                            onLiveEnded();
                        }
                    }
                }

                @Override
                public void onFailure(ErrorCode error) {
                    // A failed request moves the stamp 20 seconds into the past, so the next check
                    // may run after 25 seconds instead of 45.
                    lastLiveStateCheck = System.currentTimeMillis() - 20000;
                }
            });
        }

    }

    // 展示直播已经结束
    public final void onLiveEnded() {
        // 停止播放器
        playState = 1;
        // Both stop calls clear the last frame and null their player, so a later restartPlayback
        // builds fresh players; the listener then receives onStartPlay.
        stopLivePlayer(true);
        stopVodPlayer(true);
        // 展示
        showEndedState();
        if (liveStatusListener != null) {
            liveStatusListener.onStartPlay();
        }
    }

    /**
     * Stops the loading animation and shows the state overlay with the ended text; the players are
     * not touched here.
     */
    public final void showEndedState() {
        hideLoadingAnimation();
        clRePlay.setVisibility(VISIBLE);
        tvLiveState.setText("直播已结束");
    }


    /**
     * A missing room counts as horizontal, and so does channel 1.
     */
    public boolean isHorizontalChannel() {
        if (roomItem == null) {
            return true;
        }
        if (roomItem.channel == 1) {//横屏
            return true;
        }
        return false;
    }

    /**
     * Posts restoreVideo on this view's handler 5 seconds later; each call posts its own runnable,
     * so several failures in a row queue several restores.
     */
    public final void scheduleRestore() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                restoreVideo();
            }
        }, 5000);
    }

    /**
     * Returns early with no room or while isPlay is true. A failed live start retries through
     * scheduleRestore. A replay start ends with playState 1 and the pause icon on success, or 0
     * and the play icon on failure, with no retry.
     */
    public final void startPlayback() {
        if (roomItem != null) {
            // 如果已经播放了就不重新播放
            if (!isPlay) {
                isPlay = startPlayerFor(roomItem); // 开始播放视频
                if (roomItem.getVideoType() == 1) {
                    // 未成功
                    if (!isPlay) {
                        scheduleRestore();
                    }
                } else if (roomItem.getVideoType() == 2) {
                    playState = isPlay ? 1 : 3;
                    if (isPlay) {
                        playState = 1;
                        updatePlayIcon(false);
                    } else {
                        playState = 0;
                        updatePlayIcon(true);
                    }
                }
            }
        }
    }

    /**
     * Starts the player for the room's video type and stops the other type's player, returning
     * true only when the start call returned 0. The default background is set first and again on
     * failure, and a successful start shows the loading animation until an event such as 2003,
     * 2004 or a stop hides it.
     */
    public final boolean startPlayerFor(RoomItem info) {
        rl_root.setBackgroundResource(R.drawable.icon_bg_live_main);
        if (info.getVideoType() == 2) {
            // 停止之前的播放
            stopLivePlayer(true);
            if (mPlayer == null) {
                initPlayer2();
            }
            if (info.channel == 1 && info.getVideoType() == 2) {
                mPlayer.setRenderMode(1);
            } else {
                mPlayer.setRenderMode(0);
            }
            // A missing or exhausted playlist stops the VOD player and reports failure; for
            // example, videoIndex 3 with three entries.
            if (info.videoList == null || videoIndex >= info.videoList.size()) {
                stopVodPlayer(true);
                return false;
            }
            String videoUrl = info.videoList.get(videoIndex).getUrl();
            int result = mPlayer.startVodPlay(videoUrl);
            if (result != 0) {
                rl_root.setBackgroundResource(R.drawable.icon_bg_live_main);
                stopVodPlayer(true);
                return false;
            }
        } else if (info.getVideoType() == 1) {
            // 停止之前的播放
            stopVodPlayer(true);
            if (mLivePlayer == null) {
                initPlayer();
            }
            // This branch only runs for type 1, so the test is false and render mode 0 is applied.
            if (info.channel == 1 && info.getVideoType() == 2) {
                mLivePlayer.setRenderMode(1);
            } else {
                mLivePlayer.setRenderMode(0);
            }
            // Live rooms play flvUrl as an FLV stream; a nonzero return counts as failure.
            int result = mLivePlayer.startLivePlay(info.flvUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            if (result != 0) {
                rl_root.setBackgroundResource(R.drawable.icon_bg_live_main);
                stopLivePlayer(true);
                return false;
            }
        } else {
            // 停止之前的播放
            stopVodPlayer(true);
            stopLivePlayer(true);
            return false;
        }
        showLoadingAnimation();
        return true;
    }

    /**
     * 隐藏直播状态浮层
     */
    public final void hideLiveStateLayer() {
        // The overlay goes away and the loading animation starts; showBlackScreen, showEndedState
        // or resetPlayer hide the animation again.
        clRePlay.setVisibility(GONE);
        showLoadingAnimation();
    }


    /**
     * Appends a message and trims the oldest ones. In the normal cache, once the list passes 60,
     * entries are removed from the front until 60 remain (61 becomes 60). In the extended cache,
     * once it passes 100, at most 20 are removed, stopping early at 80, so 101 becomes 81. Barrage
     * type 1 first clears the last flag on every stored message. The listener's onBarrageAdded
     * must be overridden, because the base method throws.
     */
    public final void addBarrage(int type, int barrageType, String userId, String userName, String content) {
        if (barrageType == 1) {
            clearLastFlags(type);
        }
        // The third constructor argument is passed as an empty string by every caller path here.
        BarrageBean barrageBean = new BarrageBean(type, barrageType, "", userId, userName, content);
        msgs.add(barrageBean);
        if (extendedBarrageCache) {
            if (msgs.size() > 100) {
                for (int i = 0; i < 20; i++) {
                    msgs.remove(0);
                    if (msgs.size() <= 80) {
                        break;
                    }
                }
            }
        } else {
            if (msgs.size() > 60) {
                for (int i = 0; i < 10; i++) {
                    msgs.remove(0);
                    if (msgs.size() <= 60) {
                        break;
                    }
                }
            }
        }
        if (liveStatusListener != null) {
            liveStatusListener.onBarrageAdded(type, userName, content);
        }
    }

    /**
     * playState is reset before the start, and startPlayback still returns early if isPlay is
     * true; the listener then hears onStartLoading.
     */
    public final void restartPlayback() {
        playState = 0;
        startPlayback();

        if (liveStatusListener != null) {
            liveStatusListener.onStartLoading();
        }
    }


    //==============================================播放业务逻辑=================================================================

    public final void showLoadingAnimation() {
        // The loading image's drawable must be an AnimationDrawable or the cast throws; a missing
        // image view is skipped.
        if (ivLoading != null) {
            ivLoading.setVisibility(VISIBLE);
            ((AnimationDrawable) ivLoading.getDrawable()).start();
        }
    }


    // 恢复播放
    public final void restoreVideo() {
        // 直播的重连
        if (roomItem != null && isRoomInfoOk) {
            // Unlike startPlayback, this ignores isPlay, and it runs only while isRoomInfoOk is
            // true, so a restore still queued after release does nothing. A failed live start
            // queues another attempt 5 seconds later.
            isPlay = startPlayerFor(roomItem); // 开始播放视频
            if (roomItem.getVideoType() == 1) {
                // 未成功
                if (!isPlay) {
                    scheduleRestore();
                }
            } else if (roomItem.getVideoType() == 2) {
                playState = isPlay ? 1 : 3;
                if (isPlay) {
                    playState = 1;
                    updatePlayIcon(false);
                } else {
                    updatePlayIcon(true);
                    playState = 0;
                }
            }
        }
    }


    /**
     * Stops recording and playback, then drops the player; clearLastImage decides whether the last
     * frame stays on screen.
     */
    public final void stopLivePlayer(boolean clearLastImage) {
        if (mLivePlayer != null) {
            mLivePlayer.stopRecord();
            mLivePlayer.stopPlay(clearLastImage);
            mLivePlayer = null;
        }
    }

    /**
     * Stops playback and drops the VOD player; the next replay start goes through initPlayer2
     * again.
     */
    public final void stopVodPlayer(boolean clearLastImage) {
        if (mPlayer != null) {
            mPlayer.stopPlay(clearLastImage);
            mPlayer = null;
        }
    }


    public void onSeekStart() {
        mStartSeek = true;
    }

    /**
     * Pads 0 to 9 to two digits, so 7 gives 07; 10 and above are returned unchanged.
     */
    public String padTwo(int value) {
        if (value < 10)
            return ("0" + value);
        else
            return value + "";
    }

    /**
     * Takes a fraction from 0 to 1. A listener returning true takes over and the bar is left
     * alone; otherwise the value is scaled to ten-thousandths, so 0.25 sets 2500.
     */
    private void setSeekBarProgress(double progress) {
        if (liveStatusListener != null) {
            if (liveStatusListener.onSeekProgress(progress)) {
                // 给予外部设置Seek进度
                return;
            }
        }
        playSeek.setProgress((int) (progress * 10000d));
    }

    /**
     * A listener returning true takes over the labels; otherwise the current and total times go to
     * timeFirst and timeEnd.
     */
    public final void setTimeLabels(String current, String end) {
        if (liveStatusListener != null) {
            if (liveStatusListener.onTimeUpdate(current, end)) {
                return;
            }
        }
        timeFirst.setText(current);
        timeEnd.setText(end);
    }

    /**
     * Resumes or pauses whichever players exist and sets playState to 1 or 2 with the matching
     * icon; the state and icon change even when neither player exists.
     */
    public void setResumed(boolean resumed) {
        if (resumed) {
            if (mLivePlayer != null) {
                mLivePlayer.resume();
            }
            if (mPlayer != null) {
                mPlayer.resume();
            }
            playState = 1;
            updatePlayIcon(false);
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.pause();
            }
            if (mPlayer != null) {
                mPlayer.pause();
            }
            playState = 2;
            updatePlayIcon(true);
        }
    }

    /**
     * roomItem must be set, because its channel is read directly: channel 1 opens the horizontal
     * player and other channels open LiveActivity.
     */
    public final void openFullScreen() {
        Activity activity =  MyApp.getInstance().getCurrentActivity();

        if (roomItem.channel == 1) {
            if (activity!=null) {
                HorizontalPlayActivity.start2(activity, roomItem, false);
            } else {
                HorizontalPlayActivity.startNewTask(getContext(), roomItem, false);
            }
        } else {
            if (activity!=null) {
                LiveActivity.start3(activity, roomItem);
            } else {
                LiveActivity.startInNewTask(getContext(), roomItem);
            }
        }
    }


    /**
     * isPlaying checks the player that matches the room type, so the tap pauses a running stream
     * and resumes anything else.
     */
    private void onPlayClick(View view) {
        if (isPlaying()) {
            setResumed(false);
        } else {
            setResumed(true);
        }
    }

    /**
     * Restarts the playlist from its first entry; isPlay was cleared when the last entry finished,
     * so startPlayback goes ahead. The labels reset to 00:00:00, while formatTime writes zero as
     * 0:00:00.
     */
    private void onReplayClick(View view) {
        clRePlayFinish.setVisibility(GONE);
        llPlayBack.setVisibility(VISIBLE);
        videoIndex = 0;
        setTimeLabels("00:00:00", "00:00:00");
        setSeekBarProgress(0);
        startPlayback();
    }

    public void onSeekEnd() {
        mStartSeek = false;
    }

    /**
     * true shows the play icon and false the pause icon; a listener returning true from
     * onPlayStateChanged handles the change itself.
     */
    public final void updatePlayIcon(boolean show) {
        if (liveStatusListener != null) {
            if (liveStatusListener.onPlayStateChanged(show)) {
                return;
            }
        }
        if (show) {
            playBtn.setImageResource(R.drawable.icon_live_play);
        } else {
            playBtn.setImageResource(R.drawable.icon_live_play_pause);
        }
    }

    /**
     * Converts the fraction into whole seconds from the millisecond duration: 125400 ms becomes
     * 125 s, and 0.5 of that seeks to 62. It does nothing without a duration or a VOD player.
     */
    public void seekTo(double progress) {
        if (duration > 0 && mPlayer != null) {
            int seekToPosition = (int) ((duration / 1000) * progress);
            // 滑动时只是seek
            mPlayer.seek(seekToPosition);
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, padding only minutes and seconds:
     * 3725000 gives 1:02:05.
     */
    public String formatTime(int time) {
        int hour = time / (60 * 60 * 1000);
        int minute = (time % (60 * 60 * 1000)) / (60 * 1000);
        int second = (time % (60 * 1000)) / 1000;
        return hour + ":" + padTwo(minute) + ":" + padTwo(second);
    }


    public final void hideLoadingAnimation() {
        if (ivLoading != null) {
            ivLoading.setVisibility(GONE);
            ((AnimationDrawable) ivLoading.getDrawable()).stop();
        }
    }

    /**
     * Restores the default background, stops the loading animation, stops and drops both players,
     * and clears isPlay so the next startPlayback runs.
     */
    public final void resetPlayer() {
        rl_root.setBackgroundResource(R.drawable.icon_bg_live_main);
        hideLoadingAnimation();
        stopVodPlayer(true);
        stopLivePlayer(true);
        isPlay = false;
    }

    /**
     * Reports entry into a live room with action 1 (leaveGroup sends 2) and ignores the outcome;
     * replays are not reported.
     */
    public final void reportEnterRoom() {
        if (roomItem!= null && roomItem.getVideoType() == 1) {
            ApiRequests.enterOrExitLiveRoom(1, roomItem.id).enqueue(new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailure(ErrorCode error) {
                }
            });

        }
    }

    /**
     * true shows the normal-screen icon on the screen button and false the full-screen icon.
     */
    public void setBtnScreen(boolean showScreen) {
        if (showScreen) {
            iv_btn_screen_play.setImageResource(R.drawable.live_normal_screen);
        } else {
            iv_btn_screen_play.setImageResource(R.drawable.live_full_screen);
        }
    }

    public void setLiveStatusListener(LiveStatusListener listener) {
        liveStatusListener = listener;
    }

    /**
     * Float mode shows the floating controls and hides the in-page controls, and the other mode
     * does the reverse.
     */
    public void setVideoModel(boolean isFloat) {
        if (isFloat) {
            fl_float_view.setVisibility(VISIBLE);
            rlActive.setVisibility(GONE);
        } else {
            fl_float_view.setVisibility(GONE);
            rlActive.setVisibility(VISIBLE);
        }
    }


    /**
     * Installs an anonymous listener on the IM dispatcher singleton. Every callback except
     * onRefresh and the empty onGroupEvent drops events when no room is set or when their groupID
     * differs from the current room id. The static accessors at the end of the class are how these
     * callbacks reach this view.
     */
    public final void registerImListener() {
        // 注册im消息监听
        ImEventDispatcher.getInstance().setListener(new ImEventListener() {
            @Override
            public void onBarrageReceived(String groupID, int kind, String senderId, String userName, String headPic, String content) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    //来自别的房间的弹幕
                    return;
                }
                // The local count grows by one per message until onBarrageCountChanged replaces it
                // with the group's own count.
                barrageCount++;
                callAddBarrage(LiveVideoView.this, 0, kind, senderId, userName, content);
                tvDm.setText(getBarrageCount(LiveVideoView.this) + "条");
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onBarrageCountChanged(getBarrageCount(LiveVideoView.this));
                }
            }

            @Override
            public void onBarrageCountChanged(String groupID, int count) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    //来自别的房间的弹幕数量
                    return;
                }
                barrageCount = count;
                tvDm.setText(getBarrageCount(LiveVideoView.this) + "条");
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onBarrageCountChanged(getBarrageCount(LiveVideoView.this));
                }
            }

            @Override
            public void onRewardReceived(String groupID, String senderID, String senderName, int kind, String content) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    //来自别的房间
                    return;
                }
                // Reward kind 0 is stored as message type 2 and any other kind as type 3, both
                // with barrage type 2.
                if (kind == 0) {
                    callAddBarrage(LiveVideoView.this, 2, 2, senderID, senderName, content);
                } else {
                    callAddBarrage(LiveVideoView.this, 3, 2, senderID, senderName, content);
                }
            }

            @Override
            public void onRetry(String groupID) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onRetry();
                }
            }

            @Override
            public void onOnlineCount(String groupID, int count) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onOnlineCount(count);
                }
            }

            @Override
            public void onPraiseCount(String groupID, int count) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onPraiseCount(count);
                }
            }


            @Override
            public void onExpireTimeUpdated(String groupID, long expireTime) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                setExpireTime(LiveVideoView.this, expireTime);
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onVipChanged(getExpireTime(LiveVideoView.this) > 0);
                }
            }

            @Override
            public void onBuyGoods(String groupID, BuyGoods buyGoods) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                //购买商品
                EventPoster.postBuyGoods(buyGoods);
                // A purchase is posted through EventPoster and also stored as message type 1,
                // barrage type -1, with the goods name as its content.
                callAddBarrage(LiveVideoView.this, 1, -1, buyGoods.getUserId(), buyGoods.getUserName(), buyGoods.getGoodsName());
            }

            @Override
            public void onRoomChanged(String groupID, String roomId) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onRoomChanged();
                }
            }

            // This callback carries no group id, so it is forwarded whatever room is shown.
            @Override
            public void onRefresh() {
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onRefresh();
                }
            }

            @Override
            public void onStatsUpdated(String groupID, int watchNum, int newFansCount, int totalFansCount) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                // tvRq shows the watch count as a plain number before the listener receives the
                // full stats.
                tvRq.setText(watchNum + "");
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onStatsUpdated(watchNum, newFansCount, totalFansCount);
                }
            }

            @Override
            public void onRoomMessage(String groupID, String msg) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onMessageReceived(msg);
                }
            }

            @Override
            public void onFansCount(String groupID, int count) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                if (getLiveStatusListener(LiveVideoView.this) != null) {
                    getLiveStatusListener(LiveVideoView.this).onFansCount(count);
                }
            }

            @Override
            public void onLiveStateChanged(String groupID, boolean isLive) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                // A live notice restarts playback through restartPlayback; a not-live notice stops
                // both players and shows the ended state.
                if (isLive) {
                    restartPlayback();
                } else {
                    onLiveEnded();
                }
            }

            @Override
            public void onGroupRemoved(String groupID) {
                if (getRoomItem(LiveVideoView.this) == null || !groupID.equals(getRoomItem(LiveVideoView.this).id)) {
                    return;
                }
                // A removed group ends the view the same way a finished stream does.
                callOnLiveEnded(LiveVideoView.this);
            }

            @Override
            public void onGroupEvent(String groupID) {
            }
        });
    }


    /**
     * Clears the last flag on every stored message; addBarrage calls this before storing a barrage
     * of type 1.
     */
    public void clearLastFlags(int videoType) {
        for (int i = 0; i < msgs.size(); i++) {
            msgs.get(i).setLast(false);
        }
    }

    /**
     * Base class the host extends to receive callbacks. Methods whose body is throw null raise a
     * NullPointerException, so a listener must override each of those that this view calls; the
     * empty ones are optional. The three boolean methods return true when the host has taken over
     * the play icon, seek bar or time labels.
     */
    public static class LiveStatusListener {
        public void onBackClick() {
            throw null;
        }

        public void onVipChanged(boolean expiredVip) {
            throw null;
        }

        public void onRoomChanged() {
            throw null;
        }

        public void onStartPlay() {
        }


        public void onStartLoading() {
        }

        public void onPraiseCount(int count) {
            throw null;
        }

        public void onFansCount(int count) {
            throw null;
        }

        public void onBarrageAdded(int type, String userName, String content) {
            throw null;
        }

        public boolean onPlayStateChanged(boolean playing) {
            throw null;
        }

        public boolean onSeekProgress(double progress) {
            throw null;
        }

        public boolean onTimeUpdate(String current, String total) {
            throw null;
        }

        public void onStatsUpdated(int watchNum, int newCount, int totalCount) {
            throw null;
        }

        public void onPlayerReset() {

        }

        public void onLoadingDone() {

        }

        public void onRetry() {

        }


        public void onMessageReceived(String msg) {

        }

        public void onOnlineCount(int count) {
            throw null;
        }

        public void onRefresh() {
            throw null;
        }

        public void onBarrageCountChanged(int count) {
            throw null;
        }
    }

    /**
     * Synchronized with updateRoom. Clears the room and play flags, stops both players (the live
     * one keeps its last frame, the VOD one clears it), then destroys the video surface. With
     * isExit it also leaves the IM group and reports the exit.
     */
    public synchronized void release(boolean isExit) {
        isRoomInfoOk = false;
        isPlay = false;
        if (mLivePlayer != null) {
            stopLivePlayer(false);
        }
        if (mPlayer != null) {
            stopVodPlayer(true);
        }
        if (mPlayerView != null) {
            // 清理播放界面，彻底释放播放器
            mPlayerView.onDestroy();
            // A null mPlayerView is what setRoom checks to decide whether to inflate the layout
            // again.
            mPlayerView = null;
        }
        if (isExit) {
            leaveGroup();
        }
    }

    /**
     * 更新直播窗状态: the players are released, and a room left (isExit) is let go with its group,
     * so the room shown here again is entered and played anew, as a room swiped to is.
     */
    public void setLiveState(boolean isExit) {
        release(isExit);
        // The room is cleared only after release, because leaveGroup needs it; the next updateRoom
        // then finds no previous room and does not leave again.
        if (isExit) {
            roomItem = null;
        }
    }

    public void onHostResume() {
    }

    public void onHostPause() {
    }


    /**
     * Same room id and video type: the new info replaces the old, IM is joined again and playback
     * starts if it is not already running, with no layout reset or entry report. Otherwise the old
     * group is left, a running player is reset, and the new room is laid out, joined, played and
     * reported. Null info is ignored. getVideoType here is this view's cached value, compared with
     * the RoomItem's own.
     */
    public synchronized void updateRoom(RoomItem info) {
        if (info == null) {
            return;
        }
        if (roomItem != null) {
            if (roomItem.id.equals(info.id) && getVideoType() == info.getVideoType()) {
                roomItem = info;
                isRoomInfoOk = true;
                loginAndJoin();
                startPlayback();
                return;
            }
        }
        isRoomInfoOk = false;
        if (roomItem != null) {
            leaveGroup();
        }
        // resetPlayer runs only while isPlay is true; otherwise startPlayerFor stops the other
        // player type on its own.
        if (isPlay) {
            resetPlayer();
        }
        roomItem = info;
        applyRoomLayout();
        loginAndJoin();
        startPlayback();
        reportEnterRoom();
    }

    /**
     * Resets the per-room message state and marks the room ready. Channel 1 live rooms use the pc
     * layout with the playback bar hidden and the message, count and share views shown. Channel 1
     * replays and all other rooms use the app layout.
     */
    public final void applyRoomLayout() {
        msgs.clear();
        barrageCount = 0;
        expireTime = -1;
        isRoomInfoOk = true;
        if (roomItem != null) {
            clRePlayFinish.setVisibility(GONE);
            if (roomItem.channel == 1) {
                //如果是横屏,那么直播就展示pc布局
                cl_pc.setVisibility(VISIBLE);
                cl_app.setVisibility(GONE);
                if (roomItem.getVideoType() == 1) {
                    llPlayBack.setVisibility(GONE);
                    iv_btn_dm.setVisibility(VISIBLE);
                    tvRq.setVisibility(VISIBLE);
                    tvDm.setVisibility(VISIBLE);
                    tv_share.setVisibility(VISIBLE);
                } else if (roomItem.getVideoType() == 2) {
                    cl_pc.setVisibility(GONE);
                    cl_app.setVisibility(VISIBLE);
                }
            } else {
                cl_pc.setVisibility(GONE);
                cl_app.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Renames stored messages whose sender id matches the current IM user. Any exception, such as
     * no logged-in user, ends the loop silently, and messages already renamed stay renamed.
     */
    public void renameSelfBarrages(String userName) {
        try {
            String selfId = ImManager.getInstance().getCurrentUser().userId;
            for (int i = 0; i < msgs.size(); i++) {
                BarrageBean bean = msgs.get(i);
                if (bean.getSenderID().equals(selfId)) {
                    bean.setUserName(userName);
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 登录IM并加入组
     */
    public final void loginAndJoin() {
        // Joins at once when the IM SDK is already logged in. Otherwise it logs in as h followed
        // by the app user id, with the name stored under live_user_name, and joins in the success
        // callback. With no app user id nothing happens.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            joinGroup();
        } else {
            String desc = "开始登录" + roomItem.id + "_";
            String userId = MyApp.getInstance().getAppUserId();
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            String userName = (String) SpUtils.get(ctx, "live_user_name", "");
            IMUser IMUser = new IMUser("h" + userId, userName, false, "");
            //初始化IM SDK
            ImManager.getInstance().init(ctx);
            //登录操作
            ImManager.getInstance().login(IMUser, new BarrageCallback() {
                @Override
                public void onSuccess(String s) {
                    //登录成功后才可以进群
                    callJoinGroup(LiveVideoView.this);
                }

                @Override
                public void onFail(int code, String message) {
                    // A failed login is retried after 10 seconds only for live rooms, and only if
                    // a room is still loaded when the timer fires; each retry can schedule another
                    // one.
                    if (isRoomInfoOk) {
                        if (getRoomItem(LiveVideoView.this) != null && getRoomItem(LiveVideoView.this).getVideoType() == 1) {//视频直播才重连
                            //10秒后重试登录
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRoomLoaded(LiveVideoView.this) && getRoomItem(LiveVideoView.this) != null) {
                                        callLogin(LiveVideoView.this);
                                    }
                                }
                            }, 1000 * 10);
                        }
                    }
                }
            });
        }
    }


    /**
     * 退出IM组
     */
    public final void leaveGroup() {
        // Only live rooms have a group: this quits the IM group and reports the exit with action
        // 2, ignoring both results.
        if (roomItem == null || roomItem.getVideoType() != 1) {
            return;
        }
        ImManager.getInstance().quitGroup2(roomItem.id, new BarrageCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
        if (roomItem == null) {
            return;
        }
        ApiRequests.enterOrExitLiveRoom(2, roomItem.id).enqueue(new HttpCallback<String>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    /**
     * 加入IM组
     */
    public final void joinGroup() {
        // roomItem must be non-null. For live rooms it joins the IM group, and a join failure with
        // code 10010 ends the live view. fetchExpireTime starts at once, without waiting for the
        // join result.
        if (roomItem.getVideoType() == 1) {
            ImManager.getInstance().joinGroup2(roomItem.id, new BarrageCallback() {
                @Override
                public void onSuccess(String s) {
                    String desc = "加入组成功" + "_" + getRoomItem(LiveVideoView.this).id + "_" + s;
                }

                @Override
                public void onFail(int i, String s) {
                    String desc = "加入组失败" + "_" + getRoomItem(LiveVideoView.this).id + "_" + s;
                    if (i == 10010) {
                        if (getRoomItem(LiveVideoView.this).getVideoType() == 1) {
                            callOnLiveEnded(LiveVideoView.this);
                        }
                    }
                }
            });
            fetchExpireTime();
        }
    }

    /**
     * Queries the current IM user's mute status in this room. On code 000000, status true stores
     * expireTime parsed as a long and anything else stores -1, and the listener hears onVipChanged
     * with whether the value is positive. Failures and other codes leave expireTime unchanged.
     */
    public void fetchExpireTime() {
        if (roomItem == null || roomItem.getVideoType() != 1) {
            return;
        }
        IMUser user = ImManager.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        ApiRequests.getMuteStatus(roomItem.id, user.userId).enqueue(new HttpCallback<ResponseData<HashMap<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, String>> data) {
                if (data.getCode().equals("000000")) {
                    if ("true".equals(data.getContent().get("status"))) {
                        setExpireTime(LiveVideoView.this, Long.parseLong(data.getContent().get("expireTime")));
                    } else {
                        setExpireTime(LiveVideoView.this, -1);
                    }
                    if (getLiveStatusListener(LiveVideoView.this) != null) {
                        getLiveStatusListener(LiveVideoView.this).onVipChanged(getExpireTime(LiveVideoView.this) > 0);
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    /**
     * Returns the view's own list, so later trims and clears are visible to the caller.
     */
    public List<BarrageBean> getMsgs() {
        return msgs;
    }

    /**
     * The IM listener is installed again on each call. When release has destroyed the video view,
     * the layout is inflated again, the seek bar zeroed and messages cleared before updateRoom
     * runs.
     */
    public void setRoom(RoomItem info) {
        registerImListener();
        if (mPlayerView == null) {
            init(ctx);
            playSeek.setProgress(0);
            if (msgs != null) {
                msgs.clear();
            }
        }
        updateRoom(info);
    }

    /**
     * -1 and 0 both mean no expiry; only positive values count.
     */
    public boolean hasValidExpiry() {
        return expireTime > 0;
    }

    public boolean isPlaying() {
        // A replay (type 2) plays on the VOD player, a live room on the live player (startPlayerFor drops the other).
        return roomItem != null && roomItem.getVideoType() == 2 ? mPlayer != null && mPlayer.isPlaying() : mLivePlayer != null && mLivePlayer.isPlaying();
    }

    public RoomItem getRoomInfo() {
        return roomItem;
    }

    /**
     * Derived from roomItem.liveStatus on first use and cached. liveStatus 1 or 2 is kept; any
     * other value leaves -1 and is read again on the next call. roomItem must be non-null.
     */
    public int getVideoType() {
        if (videoTypeCache < 0) {
            int type = roomItem.liveStatus;
            if (type == 1) {
                videoTypeCache = 1;
            } else if (type == 2) {
                videoTypeCache = 2;
            }
        }
        return videoTypeCache;
    }


    /**
     * Static accessors used by the anonymous callbacks; they read and write this view's fields
     * directly.
     */
    public static RoomItem getRoomItem(LiveVideoView that) {
        return that.roomItem;
    }

    public static void callOpenFullScreen(LiveVideoView that) {
        that.openFullScreen();
    }

    public static void callJoinGroup(LiveVideoView that) {
        that.joinGroup();
    }

    public static boolean isRoomLoaded(LiveVideoView that) {
        return that.isRoomInfoOk;
    }

    public static void callLogin(LiveVideoView that) {
        that.loginAndJoin();
    }

    /**
     * Returns the value just assigned.
     */
    public static long setLastLiveStateCheck(LiveVideoView that, long lastLiveStateCheck) {
        return that.lastLiveStateCheck = lastLiveStateCheck;
    }

    public static void callRestoreVideo(LiveVideoView that) {
        that.restoreVideo();
    }

    public static int getBarrageCount(LiveVideoView that) {
        return that.barrageCount;
    }

    public static int setBarrageCount(LiveVideoView that, int barrageCount) {
        that.barrageCount = barrageCount;
        return that.barrageCount;
    }

    /**
     * Post-increment: a count of 4 returns 4 and leaves 5.
     */
    public static int incrementBarrageCount(LiveVideoView that) {
        return that.barrageCount++;
    }

    public static void callAddBarrage(LiveVideoView that, int pic, int textStyles, String userId, String userName, String content) {
        that.addBarrage(pic, textStyles, userId, userName, content);
    }

    public static TextView getBarrageText(LiveVideoView that) {
        return that.tvDm;
    }

    public static LiveStatusListener getLiveStatusListener(LiveVideoView that) {
        return that.liveStatusListener;
    }

    public static void callRestartPlayback(LiveVideoView that) {
        that.restartPlayback();
    }

    public static void callOnLiveEnded(LiveVideoView that) {
        that.onLiveEnded();
    }

    public static long getExpireTime(LiveVideoView that) {
        return that.expireTime;
    }

    public static long setExpireTime(LiveVideoView that, long expireTime) {
        return that.expireTime = expireTime;
    }

    public static TextView getRqCountText(LiveVideoView that) {
        return that.tvRq;
    }


}
