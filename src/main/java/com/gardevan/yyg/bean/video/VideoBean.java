/*
 * Serializable description of one video with its category, title, description, URLs, counters,
 * duration and flags.
 */
package com.gardevan.yyg.bean.video;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * Starts true for every new instance, so a video is treated that way until code sets it to
     * false.
     */
    public boolean isPcVideo = true;

    public int id;
    public int classId;
    public String className;
    public String title;
    public String desc;
    public String videoUrl;
    public String coverUrl;
    public int playNumber;
    public int bulletCount;
    public String createTime;
    public int duration;
    /**
     * 是否有商品链接
     */
    public boolean hasGoods;

    /**
     * 是否有福袋
     */
    public boolean luckyBag;
}
