// Stand-in for the Tencent player's TXLivePlayConfig: live player settings, kept for a player that renders nothing.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public boolean enableAEC;
    public boolean autoAdjustCacheTime;
    public float maxAutoAdjustCacheTime;
    public float minAutoAdjustCacheTime;
    public boolean enableMessage;

    public void setEnableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setAutoAdjustCacheTime(boolean auto) {
        autoAdjustCacheTime = auto;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }
}
