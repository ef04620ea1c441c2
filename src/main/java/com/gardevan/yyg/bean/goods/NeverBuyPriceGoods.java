/*
 * Holds a zero-price flash-sale offer for one goods id: a description, an end time, a quantity, a
 * price and a purchase limit, each private with plain accessors and no checks.
 */
package com.gardevan.yyg.bean.goods;

/**
 * 秒杀0元商品类  顾客面板中显示为 免费抢
 */
public class NeverBuyPriceGoods implements java.io.Serializable {
    private String description;//描述
    private long endTime;//结束时间
    private int goodsId;// 商品id
    private int goodsQuantity;
    /**
     * Nothing here holds it at zero; it is whatever the setter last received.
     */
    private double price; // 0元
    /**
     * Kept apart from goodsQuantity; no rule in this class ties the limit to the quantity on
     * offer.
     */
    private int restrictNum; // 限购数量

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public double getPrice() {
        return price;
    }

    public int getRestrictNum() {
        return restrictNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRestrictNum(int restrictNum) {
        this.restrictNum = restrictNum;
    }
}
