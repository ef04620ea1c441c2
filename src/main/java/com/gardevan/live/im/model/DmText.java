package com.gardevan.live.im.model;

/**
 * 弹幕消息(cmd 8)
 */
public class DmText {
    public String userId;
    public String nickName;
    public String headPic;
    public String liveId;
    public int isAdmin;
    public String text;

    public String getUserId() {
        return userId;
    }
}
