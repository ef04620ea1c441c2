// Stand-in for the Tencent player's TXVodPlayConfig: video-on-demand settings, kept for a player that renders nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public float maxBufferSize;
    public String cacheMp4ExtName;
    public boolean autoRotate;

    public void setMaxBufferSize(float megabytes) {
        maxBufferSize = megabytes;
    }

    public void setCacheMp4ExtName(String extName) {
        cacheMp4ExtName = extName;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }
}
