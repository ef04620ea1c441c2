/*
 * Lets a video holder react when its player resumes or pauses.
 */
package app.goods.detail.adapter;

import cn.jzvd.Jzvd;

public interface VideoStateListener {
    public void onVideoResume();

    public void onVideoPause(Jzvd videoView);
}
