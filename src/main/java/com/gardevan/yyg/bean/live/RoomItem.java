/*
 * Serializable room record with public fields for stream URLs, anchor and salesperson details,
 * start, end and preview times, audience counts and a list of video entries. Most fields are
 * stored as received; getVideoType is the only logic and derives a value from liveStatus.
 */
package com.gardevan.yyg.bean.live;

import com.gardevan.live.conf.LiveVideo;

import java.io.Serializable;
import java.util.List;

/**
 * Description:直播间对象
 */
public class RoomItem implements Serializable {

    public String id;//直播间id
    public String name;//直播间名称
    public String desc;//描述
    public String rtmpUrl;
    public String flvUrl;
    public String udpUrl;
    public String coverUrl;
    public String anchorId;//主播用户id
    public String anchorName;//主播名称
    public String anchorPhoto;//主播头像
    public int type;
    public int channel;
    public int peekConcurrentUsers;
    public String hlsUrl;
    public int liveStatus;
    public int onlineWatching;//在线观看
    public int salesmanId;//业务员id
    public String salesmanName;//业务员名称
    public String shareUrl;//分享地址
    public String startTime;//开始时间
    public String endTime;//结束时间
    public String previewTime;//预告时间
    public String roomNumber;//直播间id 服务端分配 ,如3-77-1055
    public int simuPopularity;//模拟人气
    public int popularity;//人气值

    public List<LiveVideo> videoList;//视频播放地址

    /**
     * Passes liveStatus 1 and 2 through unchanged and maps every other value, including the
     * default 0, to -1; for example liveStatus 3 yields -1.
     */
    public int getVideoType(){
        if(liveStatus == 1)
            return 1;
        else if(liveStatus == 2)
            return 2;
        else
            return -1;
    }
}
