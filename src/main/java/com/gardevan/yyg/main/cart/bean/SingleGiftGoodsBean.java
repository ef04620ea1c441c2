/*
 * Holds one gift offer for a cart goods entry: a description, an int gift category, a gift on-sale
 * id and the gift goods list. All are stored and returned unchanged.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单张赠品实体类
 */
public class SingleGiftGoodsBean implements Serializable {
    private String description;                 // 描述
    /**
     * giftCategory and giftOnSaleId are ints that default to 0. No category values are defined or
     * checked in this class.
     */
    private int giftCategory;                   // 赠品类型
    private int giftOnSaleId;                   // 赠品在售ID
    private List<GiftGoods> singleGiftGoodsInfoList; // 赠品列表

    public String getDescription() {
        return description;
    }

    public int getGiftCategory() {
        return giftCategory;
    }

    public int getGiftOnSaleId() {
        return giftOnSaleId;
    }

    public List<GiftGoods> getSingleGiftGoodsInfoList() {
        return singleGiftGoodsInfoList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGiftCategory(int giftCategory) {
        this.giftCategory = giftCategory;
    }

    public void setGiftOnSaleId(int giftOnSaleId) {
        this.giftOnSaleId = giftOnSaleId;
    }

    public void setSingleGiftGoodsInfoList(List<GiftGoods> singleGiftGoodsInfoList) {
        this.singleGiftGoodsInfoList = singleGiftGoodsInfoList;
    }
}
