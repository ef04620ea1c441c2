/*
 * Wraps one LocalMedia item with a state value, an upPath string and a type value.
 */
package com.gardevan.yyg.bean.common;

import com.luck.picture.lib.entity.LocalMedia;

public class ChoiceMedia{
    /**
     * Public and also reachable through its getter and setter; the constructor sets it at
     * creation.
     */
    public LocalMedia localMedia;
    private int state = 0;//0 未选择 1 选定 -1 上传失败
    /**
     * Starts as an empty string rather than null, so getUpPath returns null only after setUpPath
     * passes null.
     */
    private String upPath = "";
    /**
     * Starts at 0; no constructor sets it.
     */
    private int type = 0;

    /**
     * The only constructor: state starts at 0, upPath at "" and type at 0.
     */
    public ChoiceMedia(LocalMedia localMedia){
        this.localMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUpPath() {
        return upPath;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpPath(String upPath) {
        this.upPath = upPath;
    }
}
