/*
 * User profile holder that defaults to userId -1, an empty name and type 0. Its superVip, vip and
 * join flags start false. Accessors exist only for id, name and superVip.
 */
package com.gardevan.yyg.bean.base;

public class UserData {
    public int userId = -1;
    public String userName = "";
    public int userType = 0;
    //当前是否为superVip
    public boolean superVip;

    public boolean vip;//当前是否是vip
    public boolean join;//是否已加入vip


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public void setSuperVip(boolean superVip) {
        this.superVip = superVip;
    }
}
