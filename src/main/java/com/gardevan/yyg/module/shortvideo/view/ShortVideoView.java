/*
 * Hosts one short video: it wires a ShortPlayView's callbacks to the inline seek bar, time text
 * and buttons, and moves that same player into a VideoFullView on the window decor view for
 * landscape full screen and back. A watch session is tracked in watchStartTime. startPlayback sets
 * it, and onHostPause turns it into a report of whole seconds to the server before resetting it to
 * -1. Starting playback also asks the server whether the video is still valid, showing a blocking
 * dialog if not, and loads the first linked goods item.
 */
package com.gardevan.yyg.module.shortvideo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.ui.binding.ShortVideoBinding;
import app.live.callback.IndexListener;
import app.videoinfo.VideoInfoDialog;
import app.base.dialog.DialogHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import java.util.List;

public class ShortVideoView extends RelativeLayout {
    public Activity activity;
    public ShortVideoBinding binding;
    public VideoBean videoBean;
    public ShortPlayView playView;
    public VideoFullView fullView;

    public Handler handler;
    public Runnable resumeRunnable;
    public boolean fullScreen;
    public VideoInfoDialog goodsDialog;
    /**
     * Start time in epoch milliseconds of the current watch session, with -1 meaning none. Code
     * tests it against 100 rather than 0, so any real timestamp counts as running and the sentinel
     * does not.
     */
    public long watchStartTime = -1;
    /**
     * Set to true by suspendPlayback and pausePlayback, and cleared by resumePlayback.
     */
    public boolean manuallyPaused = false;
    public Dialog invalidDialog;
    public boolean playerReady = false;

    public ShortVideoView(Activity activity, VideoBean videoBean) {
        super(activity);
        this.videoBean = videoBean;
        initViews(activity);
    }

    public final void initViews(Activity activity) {
        this.activity = activity;
        // Inflated with attachToRoot true, so the layout becomes this view's child and the binding
        // fields point into it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_short_video, this, true);

        playView = binding.shortPlayView;
        // The listener is set before fullView is created below. So onStateChanged and onProgress
        // check fullView for null, and onPlayerClicked reaches it only in full screen, which
        // showFullView enters after creation.
        playView.setPlayListener(new ShortPlayView.PlayListener() {
            @Override
            public void onStateChanged() {
                if (fullView != null) {
                    fullView.updatePlayPauseIcon();
                }
            }

            @Override
            public void onFullScreenChanged(boolean isFull) {
                if (isFull) {
                    showFullView();
                } else {
                    exitFullScreen();
                }
            }

            @Override
            public void onPlayerClicked() {
                // In full screen the tap goes to fullView, which chooses between showing controls
                // and toggling playback. Inline, a tap simply toggles play and pause.
                if (isFullScreen()) {
                    fullView.onVideoTap();
                } else {
                    if (playView.isPlaying()) {
                        playView.suspendPlayback();
                    } else {
                        playView.resumeOrStart();
                    }
                }
            }

            @Override
            public void onProgress(boolean hasSeeked, long seekPos, long totalSec) {
                // formatDuration reads both values as milliseconds, e.g. 65000 and 3725000 give
                // 0:01:05/1:02:05.
                binding.priceText.setText(formatDuration(seekPos) + "/" + formatDuration(totalSec));
                // The bar uses a 0 to 10000 scale, so 30000 of 120000 gives 2500. It is moved only
                // when hasSeeked is false, and a zero total is skipped, which also keeps the
                // division from failing.
                if (!hasSeeked && totalSec > 0) {
                    binding.seekBar.setProgress((int) (seekPos * 10000 / totalSec));
                }
                // 更新全屏视图进度
                if (fullView != null) {
                    fullView.setPlayTime(hasSeeked, seekPos, totalSec);
                }
            }
        });
        binding.titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsDialog();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags (b true) seek here. The setProgress calls from onProgress arrive
                // with b false and are ignored, so they don't feed back into the player.
                if (b) {
                    playView.seekTo(i, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the flag tells the player a drag is in progress, and the time
                // text replaces the action buttons and title.
                playView.setSeekBarTouch(true);
                setControlsVisible(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                playView.setSeekBarTouch(false);
                // The final position is sent with true once the drag ends, whereas moves during it
                // were sent with false.
                playView.seekTo(seekBar.getProgress(), true);
                setControlsVisible(false);
            }
        });
        binding.myLayout.setOnClickListener(this::onBackClick);
        binding.checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box state becomes the player's reporting flag. restorePlayView later sets
                // the box back from the player's pending stats.
                if (binding.checkBox.isChecked()) {
                    playView.setReportingEnabled(true);
                } else {
                    playView.setReportingEnabled(false);
                }
            }
        });
        // Assumes the host activity is a ShortVideoActivity, as the cast requires.
        binding.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShortVideoActivity) activity).showCommentFragment();
            }
        });

        playView.setVideo(videoBean);
        // The overlay shares this same playView. The player is moved between the two parents by
        // attachPlayView and restorePlayView.
        fullView = new VideoFullView(activity, playView);
        handler = new Handler(Looper.getMainLooper());
        // Wraps tryResumePlay so it can be posted to the main-thread handler.
        resumeRunnable = new Runnable() {
            @Override
            public void run() {
                tryResumePlay();
            }
        };
        bindVideoInfo();
    }

    private void onBackClick(View view) {
        restartPlayback();
    }

    public void onHostPause() {
        playView.stopPlayback();
        // Only a running session is reported. Elapsed time is truncated to whole seconds, e.g.
        // 90500 ms gives 90. The session is then reset to -1 so the next startPlayback begins a
        // fresh count.
        if (watchStartTime > 100) {
           int sec = (int) ((System.currentTimeMillis() - watchStartTime) / 1000L); // 转换为秒
           reportWatchTime(sec);
           watchStartTime = -1;
        }
    }

    public final void tryResumePlay() {
        // Resumes only while a watch session is running and the player is not already playing, so
        // repeated calls don't restart playback.
        if (watchStartTime > 100 && !playView.isPlaying()) {
            playView.resumeOrStart();
        }
    }

    public final void restartPlayback() {
        playView.showInputDialog();
    }

    public String formatDuration(long durationInMillis) {
        // Integer division drops leftover milliseconds, and hours are not padded, e.g. 3725000 ms
        // gives 1:02:05.
        long seconds = durationInMillis / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds % 3600) / 60);
        int remainingSeconds = (int) (seconds % 60);
        return hours + ":" + padTwo(minutes) + ":" + padTwo(remainingSeconds);
    }

    public String padTwo(int value) {
        // Adds one leading zero to values 0 to 9, so 7 becomes 07 and 42 stays 42.
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public final void setFullScreen(Activity activity, boolean bool) {
        fullScreen = bool;
        // Only the flag and the requested orientation change here. Moving the player is done by
        // showFullView and exitFullScreen.
        if (bool) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public final void showFullView() {
        // The player is moved into fullView before fullView is added to the decor view, which
        // places the overlay above the whole activity content.
        fullView.attachPlayView();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(fullView);
        setFullScreen(activity, true);
    }

    public void exitFullScreen() {
        // Precondition: fullView must be attached, since its parent is cast and used without a
        // check. The player is pulled out of it first.
        restorePlayView();
        if (fullView != null) {
            ((ViewGroup) fullView.getParent()).removeView(fullView);
        }
        setFullScreen(activity, false);
    }

    public final void bindVideoInfo() {
        binding.countText.setText(videoBean.title);
        binding.subtitleText.setText(videoBean.desc);
    }

    private void getTopGoods() {
        ApiRequests.getShortVideoGoods(videoBean.id + "", null, 1, null).enqueue(new HttpCallback<ResponseData<List<LiveGoods>>>() {
            @Override
            public void onSuccess(ResponseData<List<LiveGoods>> data) {
               // The row is shown only for code 000000 with at least one item, and it uses the
               // first item. An empty list hides it as INVISIBLE, which keeps its space, while a
               // request failure uses GONE.
               if ("000000".equals(data.getCode()) && data.getContent().size() > 0) {
                   binding.topGoodsView.setVisibility(VISIBLE);
                   binding.topGoodsView.setData(videoBean.id + "", data.getContent().get(0));
               }
               else
                   binding.topGoodsView.setVisibility(INVISIBLE);
            }
            @Override
            public void onFailure(ErrorCode error) {
                binding.topGoodsView.setVisibility(GONE);
            }
        });
    }

    /**
     * Bound to the invalid dialog's button. It moves the host ShortVideoActivity to the next
     * video, then closes the dialog.
     */
    private void onDialogConfirmed(DialogInterface dialog, int button) {
        ((ShortVideoActivity) activity).playNextVideo();
        dialog.dismiss();
    }

    public final void checkVideoValidity() {
        ApiRequests.checkInvalidShortVideo(videoBean.id).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
               // The dialog appears only on code 000000 with content false. Failures and other
               // codes leave playback as it is.
               if ("000000".equals(data.getCode())) {
                   if (!data.getContent())
                    showInvalidDialog();
               }
            }
            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    public final void showInvalidDialog() {
        // Any earlier dialog is dismissed first, so at most one is open. Without a running session
        // (watchStartTime below 100), no new one is shown.
        if (invalidDialog != null) {
            invalidDialog.dismiss();
        }
        if (watchStartTime < 100)
            return;
        invalidDialog = new DialogHelper.DialogBuilder(activity).setTitle("视频失效提醒")
                .setMessageWithGravity("当前视频已失效，暂时无法观看。", Gravity.CENTER)
                .setPositiveButtonWithColor("知道了", Color.parseColor("#3DBB2B"), (dialog, button) -> {
                    onDialogConfirmed(dialog, button);
                }).create();
        // Not cancelable, so the button, which moves to the next video, is the only way to close
        // it.
        invalidDialog.setCancelable(false);
        invalidDialog.show();
    }

    public final void reportWatchTime(int sec) {
        // Neither callback acts on the reply, so a failed report is dropped.
        ApiRequests.reportShortVideoTracking(videoBean.id, sec).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if ("000000".equals(data.getCode())) {

                }
            }
            @Override
            public void onFailure(ErrorCode error) {

            }
        });
    }

    public void startPlayback() {
        // The start time is kept if a session is already running, so repeated calls don't shorten
        // the reported time. It is set before checkVideoValidity, whose dialog needs a running
        // session.
        if (watchStartTime < 100)
            watchStartTime = System.currentTimeMillis();
        playView.startPlayback();
        checkVideoValidity();
        getTopGoods();
        playView.refreshVideoNumber();
    }

    public final void setControlsVisible(boolean bool) {
        // true is used while dragging the seek bar, showing the time text in place of the action
        // buttons and title. false restores them.
        if (bool) {
            binding.actionLayout.setVisibility(INVISIBLE);
            binding.countText.setVisibility(INVISIBLE);
            binding.priceText.setVisibility(VISIBLE);
        } else {
            binding.actionLayout.setVisibility(VISIBLE);
            binding.countText.setVisibility(VISIBLE);
            binding.priceText.setVisibility(INVISIBLE);
        }
    }

    public final void showGoodsDialog() {
        // Created on first use and reused afterwards for this view's video.
        if (goodsDialog == null)
            goodsDialog = new VideoInfoDialog(activity, videoBean);
        goodsDialog.show();
    }

    /**
     * Returns the player from full screen to the inline frame and syncs the checkbox with its
     * pending stats. The rate is then reset to 1.0, so a speed chosen in full screen doesn't carry
     * over inline.
     */
    public void restorePlayView() {
        ((ViewGroup) playView.getParent()).removeView(playView);
        binding.frameLayout.addView(playView);
        if (playView.hasPendingStats()) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
        playView.setPlayRate(1.0f);
    }

    public void updateVideoSize(int width, int height) {
        if (playView != null) {
            playView.updateCart(width, height);
        }
    }

    public void pauseVideo() {
        playView.clearOverlay();
    }

    public void suspendPlayback() {
       // Both pause paths set manuallyPaused. This one calls release on the player, while
       // pausePlayback calls pause.
       manuallyPaused = true;
       playView.release();
    }

    public void pausePlayback() {
       manuallyPaused = true;
       playView.pause();
    }

    public void resumePlayback() {
       manuallyPaused = false;
       playView.resume();
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setPlaySource(String userName, IndexListener listener) {
        playView.sendComment(userName, listener);
    }
}
