/*
 * Both fields are public and stay null until a caller assigns them.
 */
package com.gardevan.yyg.bean.video;

import com.gardevan.yyg.module.shortvideo.view.ShortVideoView;

/**
 * 存放视图和数据
 */
public class VideoItem {
    public VideoBean videoBean;
    public ShortVideoView videoView;
}
