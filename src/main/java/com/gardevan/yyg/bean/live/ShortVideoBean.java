/*
 * Pairs a short video's title, cover and URL with its view object and a PC-video flag that
 * defaults to false.
 */
package com.gardevan.yyg.bean.live;

import com.gardevan.yyg.module.shortvideo.view.ShortVideoView;

public class ShortVideoBean {

    public ShortVideoView shortVideoView;

    public String title;//显示标题
    public String cover;//封面
    public String url;//视频地址
    public boolean isPcVideo = false;//是否是pc转存视频。pc视频数据没有title描述.
}
