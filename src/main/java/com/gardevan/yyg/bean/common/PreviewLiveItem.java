/*
 * Plain serializable holder for one live-stream preview: cover, text, schedule time, room,
 * salesperson, channel, id and live status.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

/**
 * 直播预告
 */
public class PreviewLiveItem implements Serializable {
    public String coverUrl;
    public String des;
    public String name;
    public String previewTime;
    public String roomNumber;
    public String salesmanId;
    public String salesmanName;
    public int channel;
    public int id;
    public int liveStatus;//直播状态
}
