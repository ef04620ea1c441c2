/*
 * Full screen overlay that borrows its host's ShortPlayView and draws landscape controls around
 * it: play and pause, exit, a reporting checkbox, a seek bar with a time readout, and a menu with
 * six speeds. The control layer (rootLayout) and the speed menu (buttonLayout) hide five seconds
 * after the last setControlsVisible call through a main-thread Handler, and most controls restart
 * that timer. ShortVideoView calls attachPlayView each time it shows the overlay, which moves the
 * player in and resets the controls.
 */
package com.gardevan.yyg.module.shortvideo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.hz.purchase.R;

import app.ui.binding.SeekBarBaseBinding;

public class VideoFullView extends RelativeLayout {

    public Context context;
    public SeekBarBaseBinding binding;
    /**
     * Belongs to the host's inline layout except while full screen, when attachPlayView moves it
     * here.
     */
    public ShortPlayView playView;
    public Handler handler;
    public Runnable hideRunnable;

    public VideoFullView(Context context, ShortPlayView playView) {
        super(context);
        this.context = context;
        this.playView = playView;
        initViews();
    }

    /**
     * Restarts the hide timer and closes the speed menu, then toggles play and pause.
     */
    private void onPlayPauseClick(View view) {
       setControlsVisible(true);
       if (playView.isPlaying()) {
           playView.suspendPlayback();
       } else {
           playView.resumeOrStart();
       }
    }

    /**
     * Each speed handler sets the rate, labels the speed button, restarts the hide timer and
     * closes the menu. The 1.0 handler restores the default label that attachPlayView also uses.
     */
    private void onSpeed2Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(2.0f);
        binding.titleText.setText("X2");
        binding.buttonLayout.setVisibility(GONE);
    }

    private void onSpeed15Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(1.5f);
        binding.titleText.setText("X1.5");
        binding.buttonLayout.setVisibility(GONE);
    }

    private void onSpeed125Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(1.25f);
        binding.titleText.setText("X1.25");
        binding.buttonLayout.setVisibility(GONE);
    }

    private void onSpeed1Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(1.0f);
        binding.titleText.setText("倍速");
        binding.buttonLayout.setVisibility(GONE);
    }

    private void onSpeed075Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(0.75f);
        binding.titleText.setText("X0.75");
        binding.buttonLayout.setVisibility(GONE);
    }

    private void onSpeed05Click(View view) {
        setControlsVisible(false);
        playView.setPlayRate(0.5f);
        binding.titleText.setText("X0.5");
        binding.buttonLayout.setVisibility(GONE);
    }

    public void setPlayTime(boolean hasSeeked, long seekPos, long totalSec) {
        // Times are in milliseconds, and the bar uses a 0 to 10000 scale, e.g. 45000 of 90000
        // gives 5000. The bar is left alone when hasSeeked is true or the total is zero.
        binding.actionText.setText(formatTime(seekPos) + "/" + formatTime(totalSec));
        if (!hasSeeked && totalSec > 0) {
            binding.seekBar.setProgress((int) (seekPos * 10000 / totalSec));
        }
    }

    /**
     * Posted by setControlsVisible, it hides both the speed menu and the control layer.
     */
    private void hideControlsDelayed() {
        binding.buttonLayout.setVisibility(GONE);
        binding.rootLayout.setVisibility(GONE);
    }

    public final void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_full, this, true);
        binding.arrowImage.setOnClickListener(this::onPlayPauseClick);
        binding.iconImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit is requested from the player rather than handled here.
                playView.setFullScreen(false);
            }
        });
        binding.sliderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setControlsVisible(true);
                playView.showInputDialog();
            }
        });
        binding.checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setControlsVisible(true);
                if (binding.checkBox.isChecked()) {
                    playView.setReportingEnabled(true);
                } else {
                    playView.setReportingEnabled(false);
                }
            }
        });
        binding.titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false restarts the hide timer without closing the menu, so the toggle
                // below isn't undone.
                setControlsVisible(false);
                if (binding.buttonLayout.getVisibility() == GONE)
                    binding.buttonLayout.setVisibility(VISIBLE);
                else
                    binding.buttonLayout.setVisibility(GONE);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags seek during the move, using false. The release below seeks once
                // more with true.
                if (b) {
                    playView.seekTo(i, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                playView.setSeekBarTouch(true);
                setControlsVisible(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                playView.setSeekBarTouch(false);
                playView.seekTo(seekBar.getProgress(), true);
                setControlsVisible(true);
            }
        });
        binding.subText.setOnClickListener(this::onSpeed2Click);
        binding.valueText.setOnClickListener(this::onSpeed15Click);
        binding.minText.setOnClickListener(this::onSpeed125Click);
        binding.maxText.setOnClickListener(this::onSpeed1Click);
        binding.hintText.setOnClickListener(this::onSpeed075Click);
        binding.unitText.setOnClickListener(this::onSpeed05Click);

        handler = new Handler(Looper.getMainLooper());
        // Kept as one field so setControlsVisible can cancel the same pending callback before
        // posting it again.
        hideRunnable = this::hideControlsDelayed;
    }

    public final String formatTime(long milliseconds) {
        // e.g. 59000 ms gives 0:00:59, and 3600000 gives 1:00:00.
        long totalSeconds = milliseconds / 1000;  // 转换为秒
        int hours = (int) (totalSeconds / 3600);  // 计算小时数
        int minutes = (int) ((totalSeconds % 3600) / 60);  // 计算分钟数
        int seconds = (int) (totalSeconds % 60);  // 计算秒数

        return hours + ":" + padTwo(minutes) + ":" + padTwo(seconds);  // 返回格式化时间
    }

    public final String padTwo(int value) {
        if (value < 10) {
            return "0" + value;  // 如果小于10，补0
        } else {
            return "" + value;  // 否则直接返回值
        }
    }

    /**
     * Precondition: the player must have a parent, which is cast and used unchecked. It is added
     * with MATCH_PARENT so it fills the overlay. The checkbox then follows the player's pending
     * stats, the controls and menu start hidden, and the label shows the default that matches the
     * 1.0 rate restorePlayView sets on exit.
     */
    public void attachPlayView() {
        ((ViewGroup) playView.getParent()).removeView(playView);
        binding.frameLayout.addView(playView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (playView.hasPendingStats()) {
            binding.checkBox.setChecked(true);
        } else {
            binding.checkBox.setChecked(false);
        }
        updatePlayPauseIcon();
        binding.rootLayout.setVisibility(GONE);
        binding.buttonLayout.setVisibility(GONE);
        binding.titleText.setText("倍速");
    }

    public void updatePlayPauseIcon() {
        if (playView.isPlaying()) {
            binding.arrowImage.setImageResource(R.drawable.icon_live_play_pause);
        } else {
            binding.arrowImage.setImageResource(R.drawable.icon_live_play);
        }
    }

    public void onVideoTap() {
        // While playing, a tap shows hidden controls, and a tap with controls showing suspends
        // playback. While paused, a tap always resumes and shows the controls if hidden. Every tap
        // then restarts the hide timer and closes the speed menu.
        if (playView.isPlaying()) {
            if (binding.rootLayout.getVisibility() == VISIBLE) {
                playView.suspendPlayback();
            } else {
                binding.rootLayout.setVisibility(VISIBLE);
            }
        } else {
            if (binding.rootLayout.getVisibility() == VISIBLE) {
                playView.resumeOrStart();
            } else {
                playView.resumeOrStart();
                binding.rootLayout.setVisibility(VISIBLE);
            }
        }
        setControlsVisible(true);
    }

    public final void setControlsVisible(boolean restart) {
        // Cancelling before posting keeps only one pending hide, so the layer hides five seconds
        // after the latest call rather than the first. Passing true also closes the speed menu at
        // once.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000);
        if (restart)
            binding.buttonLayout.setVisibility(GONE);
    }
}
