package com.gardevan.live.conf;

import java.io.Serializable;

/**
 * 直播回放视频
 */
public class LiveVideo implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }
}
