/*
 * Extends the JZVD standard player with one optional listener. The player's playing and paused
 * state changes are passed to that listener after the player has handled them itself.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;

import app.goods.detail.adapter.VideoStateListener;
import cn.jzvd.JzvdStd;

/**
 * The goods detail banner's video player: tells its holder when playback resumes or pauses.
 */
public class MyJzvdStd extends JzvdStd {
    /**
     * May stay null. Both callbacks check it before use.
     */
    public VideoStateListener videoStateListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    @Override
    public void onStatePlaying() {
        // The base class handles the state first, so the listener sees the player already in its
        // new state.
        super.onStatePlaying();
        if (videoStateListener != null) {
            videoStateListener.onVideoResume();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (videoStateListener != null) {
            // Passes the player itself, so one listener can serve several players.
            videoStateListener.onVideoPause(this);
        }
    }
}
