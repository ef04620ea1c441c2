// Stand-in for the Tencent player's TXVodPlayer: a video player is a renderer that isn't rebuilt; this one keeps its state and plays nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private boolean playing;
    private boolean paused;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setLoop(boolean loop) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRate(float rate) {
    }

    /** 0 when the address was taken; it is never shown. */
    public int startVodPlay(String url) {
        playing = url != null && !url.isEmpty();
        paused = false;
        return playing ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void seek(int seconds) {
    }

    public boolean isPlaying() {
        return playing && !paused;
    }
}
