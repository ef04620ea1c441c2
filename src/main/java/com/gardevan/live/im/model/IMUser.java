package com.gardevan.live.im.model;

/**
 * IM用户
 */
public class IMUser {
    public String userId;
    public String nickName;
    public String headPic;
    public int isAdmin;//1:管理员

    public IMUser(String userId, String nickName, boolean isAdmin, String headPic) {
        this.userId = userId;
        this.nickName = nickName;
        this.isAdmin = isAdmin ? 1 : 0;
        this.headPic = headPic;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
