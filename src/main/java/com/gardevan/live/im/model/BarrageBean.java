package com.gardevan.live.im.model;

/**
 * 直播间消息列表的一条
 * type 0:弹幕 1:购买 2/3:打赏; owner 0:他人 1:自己 2:管理员
 */
public class BarrageBean {
    public int type;
    public int owner;
    public String headPic;
    public String senderID;
    public String userName;
    public String message;
    public boolean last;//自己最新的一条显示修改昵称

    public BarrageBean(int type, int owner, String headPic, String senderID, String userName, String message) {
        this.type = type;
        this.owner = owner;
        this.headPic = headPic;
        this.senderID = senderID;
        this.userName = userName;
        this.message = message;
        this.last = owner == 1;
    }

    public int getType() {
        return type;
    }

    public int getOwner() {
        return owner;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
