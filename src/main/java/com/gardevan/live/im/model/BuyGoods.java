package com.gardevan.live.im.model;

/**
 * 购买商品消息(cmd 4)
 */
public class BuyGoods {
    public int good_id;
    public int product_id;
    public String goodsName;
    public String userId;
    public String userName;
    public int number;

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
