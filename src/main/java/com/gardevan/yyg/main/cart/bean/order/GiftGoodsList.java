/*
 * Serializable holder for one gift line: the gift goods id, how many are given and an int source
 * code. It can be built in one step with the three-argument constructor, or with the empty
 * constructor followed by the setters.
 */
package com.gardevan.yyg.main.cart.bean.order;

import java.io.Serializable;

/**
 * 赠品
 */
public class GiftGoodsList implements Serializable {

    private int giftGoodsId;
    private int giftNumber;
    private int giftSource;

    /**
     * All three fields stay 0 until set, so a 0 source means no source was assigned.
     */
    public GiftGoodsList() {}

    public int getGiftGoodsId() {
        return giftGoodsId;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public int getGiftSource() {
        return giftSource;
    }

    public void setGiftGoodsId(int giftGoodsId) {
        this.giftGoodsId = giftGoodsId;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftSource(int giftSource) {
        this.giftSource = giftSource;
    }

    /**
     * @param giftGoodsId 赠送的商品ID
     * @param giftNumber  赠送的商品数量
     * @param giftSource  赠品来源
     */
    public GiftGoodsList(int giftGoodsId, int giftNumber, int giftSource) {
        this.giftGoodsId = giftGoodsId;
        this.giftNumber = giftNumber;
        this.giftSource = giftSource;
    }


}
