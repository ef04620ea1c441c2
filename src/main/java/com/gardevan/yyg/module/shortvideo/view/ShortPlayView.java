/*
 * Plays one short video in a TXVodPlayer drawn on the inflated layout's video surface. It keeps a
 * bullet-comment overlay (DanmakuManager), a lucky-bag widget, a cover image and a frame-animated
 * loading image in step with playback. Player events reach the listener built in initPlayer, which
 * updates the shared state, loading, prepared and ended fields and then calls
 * updateControlsVisibility to redraw the overlays. Callers set a video with setVideo before
 * startPlayback, pause/resume or stopPlayback, and call release at the end. Every visible change
 * is reported through PlayListener, and comments and counters go through ApiRequests.
 */
package com.gardevan.yyg.module.shortvideo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.bean.video.VideoNum;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.hz.purchase.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.DensityUtil;
import kit.util.StatusBarUtils;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.ui.binding.LiveRoomBinding;
import app.danmaku.DanmakuManager;
import app.live.dialog.DanmuInputDialog;
import app.live.callback.IndexListener;
import app.live.widget.WordListUpdater;

@SuppressLint("ClickableViewAccessibility")
public class ShortPlayView extends RelativeLayout {
    /**
     * Read by relayout, but it only changes the layout of landscape videos; while it is true,
     * onPlayerTouch ignores touches, so long-press speed-up is off.
     */
    public boolean fullScreen;
    /**
     * Set by startPlayback and cleared by stopPlayback and release; while false,
     * updateControlsVisibility keeps the cover shown and each progress event pauses the player
     * again through pauseIfPlaying.
     */
    public boolean started = false;
    /**
     * Set by pause and release and cleared only by resume; like a false started, it makes
     * pauseIfPlaying pause the player on the next progress event.
     */
    public boolean paused = false;
    /**
     * True only after startVodPlay returned 0; the end, disconnect and reconnect-warning events
     * and release clear it, so the next resumeOrStart opens the stream again.
     */
    public boolean prepared;
    /**
     * Chooses between the loading animation and a clear surface while the state is PLAYING.
     */
    public boolean loading;
    /**
     * In milliseconds, from progress events; it stays -1 until the first one, and seekTo does
     * nothing while it is not positive.
     */
    public long duration = -1;
    /**
     * Playback position in milliseconds from the last progress event; -1 before the first, which
     * getCurrentTime reports as 0.
     */
    public long progress = -1;
    public long touchDownTime;

    public LiveRoomBinding binding;
    public VideoBean video;
    public TXVodPlayer player;
    public Context context;
    public DanmakuManager stats;
    public PlayListener playListener;
    /**
     * Passed unchanged to onProgress so the listener can tell whether the user is dragging the
     * seek bar.
     */
    public boolean seekBarTouched;
    public Handler handler;
    public Runnable longPressRunnable;
    public CountDownTimer watchTimer;
    /**
     * Limits the check in the progress handler to once every 2000 ms while playing.
     */
    public long lastReportTime;
    /**
     * Changes only on transitions: each change sends one onStateChanged, so a position resting at
     * the end does not notify on every tick.
     */
    public boolean ended;

    public ShortPlayView(Context context) {
        super(context);
        init(context);
    }

    public ShortPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The binding must be inflated first, because initPlayer attaches the player to videoView and
     * initStats binds the overlay to danmakuView.
     */
    public final void init(Context context) {
        this.context = context;
        binding = (LiveRoomBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_short_play, this, true);
        binding.controlLayout.setOnClickListener(this::onFullScreenClick);
        binding.videoView.setOnClickListener(this::onPlayerClick);
        binding.videoView.setOnTouchListener(this::onPlayerTouch);
        initPlayer();
        initStats();

        // 初始化长按倍速变量
        handler = new Handler(Looper.getMainLooper());
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                setPlayRate(2.0f); //倍速
            }
        };
    }

    private void onPlayerClick(View view) {
        if (playListener != null) playListener.onPlayerClicked();
    }

    /**
     * Long-press speed-up outside full screen: DOWN schedules 2x playback after 500 ms, UP or
     * CANCEL cancels it and goes back to 1x. Held 800 ms, the rate goes to 2.0 at 500 ms and back
     * to 1.0 on release.
     */
    private boolean onPlayerTouch(View view, MotionEvent event) {
        if (!fullScreen) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                handler.postDelayed(longPressRunnable, 500);
                touchDownTime = System.currentTimeMillis();
                // Returning false on DOWN leaves the view's own touch handling in place, so a
                // short tap still reaches onPlayerClick.
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(longPressRunnable);
                setPlayRate(1.0f);
                long time = System.currentTimeMillis() - touchDownTime;
                // A press longer than 500 ms returns true, which consumes the UP event so the
                // click listener does not fire after a speed-up. A 300 ms tap returns false and
                // clicks as usual.
                return time > 500;
            }

        }
        // In full screen, and for MOVE events, nothing is consumed and the rate is left alone.
        return false;
    }


    private void onFullScreenClick(View view) {
        setFullScreen(true);
    }

    public PlayState state = PlayState.IDLE;

    public final void initStats() {
        stats = new DanmakuManager();
        stats.bind(binding.danmakuView);
    }

    /**
     * Reuses an existing player, so calling it again only resets the config and listener.
     */
    public final void initPlayer() {
        if (player == null)
            player = new TXVodPlayer(context);

        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setMaxBufferSize(5); //播放器最大缓冲区大小
        player.setConfig(config);
        player.setLoop(true); //视频循环播放
        player.setVodListener(new ITXVodPlayListener() {

            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                String msg = "状态码" + event + param.toString();
                // Each branch below sets state and the related flags, then redraws the overlays
                // through updateControlsVisibility.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {//视频播放loading
                    state = ShortPlayView.PlayState.BUFFERING;
                    loading = true;
                    updateControlsVisibility();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    //开始播放
                    state = ShortPlayView.PlayState.PLAYING;
                    loading = false;
                    updateControlsVisibility();
                } else if (event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
                    state = ShortPlayView.PlayState.ERROR;
                    prepared = false;
                    updateControlsVisibility();
                } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    //开始播放
                    state = ShortPlayView.PlayState.PLAYING;
                    loading = false;
                    binding.avatarImage.setVisibility(GONE);
                    updateControlsVisibility();
                } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    msg = "多次尝试失败" + event;
                    state = ShortPlayView.PlayState.COMPLETED;
                    prepared = false;
                    ended = true;
                    binding.avatarImage.setVisibility(VISIBLE);
                    updateControlsVisibility();
                    if (playListener != null) playListener.onStateChanged();
                } else if (event == 2009) {
                    if (videoWidth > 0 && videoHeight > 0) {
                        return;
                    }
                    videoWidth = param.getInt(TXLiveConstants.EVT_PARAM1, 0);
                    videoHeight = param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                    if (videoHeight > 0 && videoWidth > 0) {
                        relayout();
                    }
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {

                    if ((System.currentTimeMillis() - lastReportTime) > 2000 && isPlaying()) {
                        String reportMsg = video.id + ":" + isPlaying() + "_enter:" + started + "_isPause:" + paused;
                        lastReportTime = System.currentTimeMillis();
                    }
                    // Runs on every progress tick, so a player that keeps going after the view was
                    // stopped or paused is paused again here.
                    pauseIfPlaying();

                    duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);//获取当前视频总时长
                    progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);//获取当前视频播放进度
                    //更新视频滑动条进度
                    if (playListener != null) playListener.onProgress(seekBarTouched, progress, duration);
                    //更新弹幕时间
                    stats.syncDanmus(progress);

                    // With duration 15000 and a progress of 15000, ended becomes true and one
                    // notification goes out. A later progress of 200 clears it and notifies once
                    // more.
                    if (progress >= duration) {
                        if (!ended) {
                            ended = true;
                            if (playListener != null) playListener.onStateChanged();
                        }
                    } else {
                        if (ended) {
                            ended = false;
                            if (playListener != null) playListener.onStateChanged();
                        }
                    }
                    updateControlsVisibility();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        player.setPlayerView(binding.videoView);
    }

    /**
     * Needs video set first. seekTo(0) rewinds only when a duration is already known; before any
     * progress event it does nothing.
     */
    public void startPlayback() {
        started = true;
        binding.luckyBagView.setVideoId("" + video.id, this);
        seekTo(0, true);
        resumeOrStart();
        startWatchTimer();
    }

    /**
     * All four conditions must hold; a PLAYING state alone does not count as playing once the view
     * is paused, stopped or at the end.
     */
    public boolean isPlaying() {
        return state == PlayState.PLAYING && started && !paused && !ended;
    }

    /**
     * Unlike pause, leaves paused alone and clears started; it also stops the watch timer.
     */
    public void stopPlayback() {
        started = false;
        binding.luckyBagView.cancelCountdown();
        suspendPlayback();
        cancelWatchTimer();
    }

    public void pause() {
        paused = true;
        binding.luckyBagView.cancelCountdown();
        suspendPlayback();
    }

    /**
     * Clears started, prepared and sets paused, so any later resumeOrStart goes through startVod
     * again; the cover is shown over the stopped surface.
     */
    public void release() {
        paused = true;
        started = false;
        prepared = false;
        if (player != null) {
            player.setPlayListener(null);
            player.stopPlay(true);
            binding.coverImage.setVisibility(VISIBLE);
        }
        if (stats != null)
            stats.release();
    }

    public int videoWidth = -1, videoHeight = -1;

    /**
     * Resets the stored size so the next size event is read again; until then relayout takes the
     * portrait branch.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
        videoWidth = -1;
        videoHeight = -1;
        relayout();

        ImageLoadUtils.loadImage(binding.avatarImage, this.video.coverUrl);
    }

    /**
     * Square videos count as landscape; an unknown size (-1) never does.
     */
    public final boolean isLandscapeVideo() {
        return videoWidth > 0 && videoHeight > 0 && videoWidth >= videoHeight;
    }

    /**
     * Three layouts: landscape in full screen fills the parent and hides the controls; landscape
     * inline sizes the view from the aspect ratio; anything else fills the parent. Overlay top
     * margins follow: 10 dp and status bar + 20 dp in full screen, status bar + 32 dp and + 53 dp
     * otherwise.
     */
    public final void relayout() {
        if (isLandscapeVideo()) {
            if (fullScreen) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
                params.dimensionRatio = "";
                // MATCH_PARENT, so the ratio no longer applies.
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                binding.videoView.setLayoutParams(params);
                binding.controlLayout.setVisibility(GONE);
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.danmakuView.getLayoutParams();
                params2.topMargin = DensityUtil.dp2px(context, 10);
                binding.danmakuView.setLayoutParams(params2);

                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.luckyBagView.getLayoutParams();
                params3.topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dp2px(context, 20);
                binding.luckyBagView.setLayoutParams(params3);
            } else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
                // Height MATCH_CONSTRAINT with the ratio "h,w:h" makes ConstraintLayout derive the height from
                // the width. For example, 1920x1080 gives "h,1920:1080".
                params.dimensionRatio = "h," + videoWidth + ":" + videoHeight;
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                binding.videoView.setLayoutParams(params);
                binding.controlLayout.setVisibility(VISIBLE);
                // The view box already has the video's aspect ratio here, so filling it does not
                // crop.
                player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.danmakuView.getLayoutParams();
                params2.topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dp2px(context, 32);
                binding.danmakuView.setLayoutParams(params2);

                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.luckyBagView.getLayoutParams();
                params3.topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dp2px(context, 53);
                binding.luckyBagView.setLayoutParams(params3);
            }
        } else {
            // Portrait videos, and videos whose size is not known yet.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
            params.dimensionRatio = "";
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.videoView.setLayoutParams(params);
            binding.controlLayout.setVisibility(GONE);
            player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.danmakuView.getLayoutParams();
            params2.topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dp2px(context, 32);
            binding.danmakuView.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.luckyBagView.getLayoutParams();
            params3.topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtil.dp2px(context, 53);
            binding.luckyBagView.setLayoutParams(params3);
        }

    }

    /**
     * Stops any current stream first so each call starts clean; the pause argument decides whether
     * the opened stream is held or resumed.
     */
    public final void startVod(boolean pause) {
        player.stopPlay(false);
        // A non-zero return is a failed start: the cover stays up and prepared stays false.
        if (player.startVodPlay(video.videoUrl) != 0) {
            binding.coverImage.setVisibility(VISIBLE);
            player.stopPlay(false);
        } else {
            prepared = true;
            if (pause)
                player.pause();
            else
                player.resume();
            // The overlay is told the video id only after a successful start.
            if (stats != null) {
                stats.setVideoId(video.id);
            }
        }
    }

    public boolean hasPendingStats() {
        return stats.isShown();
    }

    /**
     * startPos is in ten-thousandths of the duration, and player.seek gets whole seconds. With
     * duration 60000 ms and startPos 5000: 60000*5000/10000 = 30000 ms, then 30 s. The overlay
     * gets the millisecond value when sync is true.
     */
    public void seekTo(double startPos, boolean sync) {
        if (duration > 0) {
            player.seek((int) ((duration * startPos / 10000) / 1000));
            if (sync)
                stats.seekTo((long) (duration * startPos / 10000));
        }
    }

    public void updateCart(int productNumber, int productType) {
        binding.luckyBagView.setBuyCartSuccess(productNumber, productType);
    }

    /**
     * Resumes the player and overlay without touching state or prepared, so it cannot reopen a
     * stream that was never started.
     */
    public void resume() {
        paused = false;
        if (player != null) player.resume();
        if (stats != null) stats.resume();
        if (playListener != null) playListener.onStateChanged();
    }

    /**
     * Not prepared: open the stream. Ended: rewind and resume. Prepared but not PLAYING: just
     * resume. The overlay resume, redraw and final notification below run on every call, even when
     * no branch ran.
     */
    public void resumeOrStart() {
        if (!prepared) {
            loading = true;
            startVod(false);
            if (playListener != null) playListener.onStateChanged();
        } else if (ended) {
            seekTo(0, true);
            loading = true;
            state = PlayState.PREPARING;
            player.resume();
            if (playListener != null) playListener.onStateChanged();
        } else if (state != PlayState.PLAYING) {
            loading = true;
            state = PlayState.PLAYING;
            player.resume();
            if (playListener != null) playListener.onStateChanged();
        }

        if (stats != null) stats.resume();

        updateControlsVisibility();
        if (playListener != null) playListener.onStateChanged();
    }

    /**
     * Only PLAYING and BUFFERING move to PAUSED, so COMPLETED and ERROR are kept. The overlay is
     * paused in every case.
     */
    public void suspendPlayback() {
        if (state == PlayState.PLAYING || state == PlayState.BUFFERING) {
            state = PlayState.PAUSED;
            player.pause();
        }

        if (stats != null)
            stats.pause();

        updateControlsVisibility();
        if (playListener != null)
            playListener.onStateChanged();
    }

    /**
     * Before a stream is prepared and started, only the cover shows. After that, the state picks
     * between the cover and the loading animation.
     */
    public final void updateControlsVisibility() {

        if (!prepared || !started) {
            binding.coverImage.setVisibility(VISIBLE);
            hideLoadingAnimation();
            return;
        }
        switch (state) {
            case IDLE:
                binding.coverImage.setVisibility(VISIBLE);
                hideLoadingAnimation();
                break;
            case PREPARING:
                binding.coverImage.setVisibility(GONE);
                showLoadingAnimation();
                break;
            case PLAYING:
                binding.coverImage.setVisibility(GONE);
                if (loading) {
                    showLoadingAnimation();
                } else {
                    hideLoadingAnimation();
                }
                break;
            case BUFFERING:
                binding.coverImage.setVisibility(GONE);
                showLoadingAnimation();
                break;
            case PAUSED:
                binding.coverImage.setVisibility(VISIBLE);
                hideLoadingAnimation();
                break;
            case COMPLETED:
                binding.coverImage.setVisibility(VISIBLE);
                hideLoadingAnimation();
                break;
            case ERROR:
                binding.coverImage.setVisibility(VISIBLE);
                hideLoadingAnimation();
                break;
        }
    }

    /**
     * Only pauses when the view is stopped or paused, so playback the view asked for is left
     * running.
     */
    public final void pauseIfPlaying() {
        if (!started || paused) {
            if (state == PlayState.PLAYING || state == PlayState.BUFFERING) {
                state = PlayState.PAUSED;
                player.pause();
            }
        }
    }

    /**
     * The visibility check makes repeated calls harmless. giftImage's drawable must be an
     * AnimationDrawable or the cast fails.
     */
    public final void hideLoadingAnimation() {
        if (binding.giftImage.getVisibility() == VISIBLE) {
            binding.giftImage.setVisibility(GONE);
            AnimationDrawable drawable = (AnimationDrawable) binding.giftImage.getDrawable();
            drawable.stop();
        }
    }

    /**
     * Starts the frame animation only when showing it, so repeated calls do not restart it.
     */
    public final void showLoadingAnimation() {
        if (binding.giftImage.getVisibility() == GONE) {
            binding.giftImage.setVisibility(VISIBLE);
            AnimationDrawable drawable = (AnimationDrawable) binding.giftImage.getDrawable();
            drawable.start();
        }
    }

    public void clearOverlay() {
        binding.luckyBagView.release();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Relayouts before notifying, so the listener sees the new layout.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        relayout();
        if (playListener != null) playListener.onFullScreenChanged(fullScreen);
    }

    /**
     * Returns 0 before the first progress event, when progress is -1.
     */
    public long getCurrentTime() {
        if (progress >= 0) {
            return progress;
        }

        return 0;
    }

    /**
     * Needs the view to be hosted in ShortVideoActivity, since context is cast to it. Counters
     * change only on code "000000" with content, and failures are ignored.
     */
    public void refreshVideoNumber() {
        ApiRequests.getShortVideoStats(video.id).subscribe(new HttpCallback<ResponseData<VideoNum>>() {
            @Override
            public void onSuccess(ResponseData<VideoNum> response) {
                if ("000000".equals(response.getCode())) {
                    if (response.getContent() != null) {
                        video.playNumber = (response.getContent().playNumber);
                        video.bulletCount = response.getContent().bulletCount;
                        ((ShortVideoActivity) context).updateCounters();
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }


    /**
     * Stamps the comment with the current position. The listener gets 0 on success and 1 when the
     * server rejects the comment or the request fails.
     */
    public void sendComment(String comment, IndexListener listener) {
        ApiRequests.sendBulletChat(video.id, getCurrentTime(), comment).subscribe(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> response) {
                if ("000000".equals(response.getCode())) {
                    // On success, the comment is also shown locally through the overlay, and the
                    // counters are fetched again.
                    reportPlayEvent(comment, true);
                    if (listener != null) listener.onSelect(0);
                    refreshVideoNumber();
                } else {
                    ToastUtils2.show(response.getMessage());
                    if (listener != null) listener.onSelect(1);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show("发送失败，请检查网络是否通畅");
                if (listener != null) listener.onSelect(1);
            }
        });
    }

    public void reportPlayEvent(String text, boolean needStat) {
        if (stats != null)
            stats.sendDanmaku(text, needStat);
    }

    /**
     * Only shows or hides the bullet-comment overlay; playback is not affected.
     */
    public void setReportingEnabled(boolean enabled) {
        if (enabled)
            stats.show();
        else
            stats.hide();
    }

    /**
     * Needs context to be an Activity; text sent from the dialog goes to sendComment with no
     * result listener.
     */
    public void showInputDialog() {
        DanmuInputDialog dlg = new DanmuInputDialog((Activity) context, 2, "", WordListUpdater.getInstance());
        dlg.setCallback(new DanmuInputDialog.SendCallback() {
            @Override
            public void onSent(String text) {
                sendComment(text, null);
            }

            @Override
            public void onClosed() {
            }
        });
        dlg.show();
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    /**
     * Zero or negative rates are ignored. The same rate goes to the overlay so comments keep pace
     * with the video.
     */
    public void setPlayRate(float rate) {
        if (rate <= 0) return;
        if (player != null)
            player.setRate(rate);
        if (stats != null)
            stats.setSpeed(rate);
    }

    public void setSeekBarTouch(boolean isDraging) {
        seekBarTouched = isDraging;
    }

    /**
     * Cancels any running timer first so only one ticks. It counts down 7,200,000 ms (two hours)
     * and ticks every 5 s, then restarts itself from onFinish.
     */
    public final void startWatchTimer() {
        if (watchTimer != null) {
            cancelWatchTimer();
        }
        watchTimer = new CountDownTimer(60 * 60 * 2 * 1000, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.luckyBagView.updateCountdown();
            }

            @Override
            public void onFinish() {
                // 计时结束后重新开始
                startWatchTimer();
            }
        }.start();
    }

    /**
     * Nulls the field so startWatchTimer and later calls see no running timer.
     */
    public final void cancelWatchTimer() {
        if (watchTimer != null) {
            watchTimer.cancel();
            watchTimer = null;
        }
    }

    /**
     * Set by player events and by the resume and suspend methods; updateControlsVisibility maps
     * each value to the cover and loading animation.
     */
    public enum PlayState {
        IDLE, PREPARING, PLAYING, PAUSED, BUFFERING, COMPLETED, ERROR
    }

    /**
     * Receives every visible change; each method is called on the thread that raised the event.
     */
    public interface PlayListener {
        void onPlayerClicked();

        /**
         * progress and duration are in milliseconds; seekBarTouch is the last value given to
         * setSeekBarTouch.
         */
        void onProgress(boolean seekBarTouch, long progress, long duration);

        void onStateChanged();

        void onFullScreenChanged(boolean fullScreen);
    }
}
