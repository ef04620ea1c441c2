// Stand-in for the Tencent player's TXVodPlayer: a video player is a renderer that isn't rebuilt; this one keeps its state and plays nothing.
// Its listener hears the start (PLAY_EVT_PLAY_BEGIN, PLAY_EVT_RCV_FIRST_I_FRAME) and, for a clip whose length the address gives as a
// media fragment (#t=start,end in seconds), the progress once a second while it plays, then its end (or its loop). A clip whose
// address names its frame as the fragment's region (xywh=x,y,width,height, as in #t=0,90&xywh=0,0,1280,720) is heard at its start
// to be of that size (event 2009 with EVT_PARAM1 the width and EVT_PARAM2 the height), as a decoder reports a stream's resolution.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TXVodPlayer {
    private static final Pattern FRAGMENT = Pattern.compile("#t=[\\d.]*,([\\d.]+)");
    private static final Pattern FRAME = Pattern.compile("[#&]xywh=(?:pixel:)?\\d+,\\d+,(\\d+),(\\d+)");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private boolean playing;
    private boolean paused;
    private boolean loop;
    private float rate = 1;
    private long duration;
    private long position;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRenderMode(int mode) {
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /** 0 when the address was taken; it is never shown. */
    public int startVodPlay(String url) {
        playing = url != null && !url.isEmpty();
        paused = false;
        position = 0;
        Matcher m = FRAGMENT.matcher(String.valueOf(url));
        duration = m.find() ? (long) (Double.parseDouble(m.group(1)) * 1000) : 0;
        Matcher frame = FRAME.matcher(String.valueOf(url));
        if (playing) {
            handler.post(() -> {
                if (playing) {
                    event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
                    if (frame.find() && listener != null) {
                        Bundle size = new Bundle();
                        size.putInt(TXLiveConstants.EVT_PARAM1, Integer.parseInt(frame.group(1)));
                        size.putInt(TXLiveConstants.EVT_PARAM2, Integer.parseInt(frame.group(2)));
                        listener.onPlayEvent(this, 2009, size);
                    }
                    event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
                }
            });
            schedule();
        }
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacks(tick);
        return 0;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        paused = false;
        schedule();
    }

    public void seek(int seconds) {
        position = Math.max(0, Math.min(duration, seconds * 1000L));
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (playing && !paused && duration > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    /** A second of play: the progress heard, then the end or the loop back to the start. */
    private void tick() {
        position = Math.min(duration, position + (long) (1000 * rate));
        Bundle progress = new Bundle();
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position);
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) duration);
        if (listener != null) {
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
        }
        if (position >= duration) {
            if (!loop) {
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_END);
                return;
            }
            position = 0;
        }
        schedule();
    }

    private void event(int code) {
        if (listener != null) {
            listener.onPlayEvent(this, code, new Bundle());
        }
    }
}
