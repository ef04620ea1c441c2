/*
 * Record of one bullet comment tied to a user and a video; its shown flag starts false on each new
 * instance.
 */
package com.gardevan.yyg.bean.video;

public class VideoDanmu {


    /**
     * 弹幕id
     */
    public int id;
    /**
     * 弹幕内容
     */
    public String content;
    /**
     * 时间
     */
    public long time;
    /**
     * 用户id
     */
    public int userId;
    /**
     * 视频id
     */
    public int videoId;
    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 是否已经显示出来
     */
    public boolean isShow;
}
