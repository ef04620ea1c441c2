/*
 * Serializable view data for one gift: the relation row id, name, price and selectable count, each
 * with a plain getter and setter. Only the default constructor exists, so fields start at 0 or
 * null.
 */
package com.gardevan.yyg.main.cart.bean.order;

import java.io.Serializable;

/**
 * 赠品查询. 赠品真正信息. 都在这里.
 */
public class GiveView implements Serializable {

    private int relationId; //赠品在可选赠品中的关联行 ID
    /**
     * Null until setGiftName is called; callers displaying it should expect that.
     */
    private String giftName;    //赠品名称
    private double giftPrice;   //赠品价格
    private int giftNumber;    //赠品可选数量

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }
}
