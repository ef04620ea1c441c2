package app.goods.detail.adapter;

import cn.jzvd.IVideoView;

/**
 * Lets a player report resume and pause to its holder.
 */
public interface VideoStateListener {
    public void onVideoResume();

    public void onVideoPause(IVideoView videoView);
}
