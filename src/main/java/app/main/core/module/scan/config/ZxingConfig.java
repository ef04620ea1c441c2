package app.main.core.module.scan.config;

import java.io.Serializable;

/**
 * 扫码设置: whether a decoded code beeps and vibrates, and the image of the viewfinder's scan line.
 */
public class ZxingConfig implements Serializable {

    private boolean playBeep = true;
    private boolean shake = true;
    private int scanLineResId;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public int getScanLineResId() {
        return scanLineResId;
    }

    public void setScanLineResId(int scanLineResId) {
        this.scanLineResId = scanLineResId;
    }
}
