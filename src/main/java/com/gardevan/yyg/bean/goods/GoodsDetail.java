/*
 * Extends Goods with the extra data a detail page needs: gift and trade-in lists, each paired with
 * a prompt text and an info id kept as strings, a flash-sale window and price, remaining stock,
 * the picture gallery and property maps. Only the four list fields get accessors; the rest are
 * read through the public fields.
 */
package com.gardevan.yyg.bean.goods;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class GoodsDetail extends Goods implements Serializable {

    //关联商品赠品提示语
    public String associatedFreeGiftDesc;
    //关联商品赠品集合
    public List<Goods> associatedFreeGift;
    //赠品ID
    public String associatedFreeGiftInfoId;
    //关联商品换购提示语
    public String associatedTradeInDesc;
    //关联商品换购集合
    public List<Goods> associatedTradeIn;
    //换购ID
    public String associatedTradeInInfoId;
    //秒杀起止时间
    public long flashSaleStartTime;
    /**
     * Pairs with flashSaleStartTime; this class never compares the two, so their unit and order
     * are up to the writer.
     */
    public long flashSaleEndTime;
    //秒杀价
    public String flashSalePrice;
    public int residueMaximum;//秒杀剩余量
    public List<Goods.Img> pictures;
    public List<Map<String, String>> properties;

    public List<Goods> getAssociatedFreeGift() {
        return associatedFreeGift;
    }

    public List<Goods> getAssociatedTradeIn() {
        return associatedTradeIn;
    }

    public List<Goods.Img> getPictures() {
        return pictures;
    }

    public List<Map<String, String>> getProperties() {
        return properties;
    }

    public void setAssociatedFreeGift(List<Goods> associatedFreeGift) {
        this.associatedFreeGift = associatedFreeGift;
    }

    public void setAssociatedTradeIn(List<Goods> associatedTradeIn) {
        this.associatedTradeIn = associatedTradeIn;
    }

    public void setPictures(List<Goods.Img> pictures) {
        this.pictures = pictures;
    }

    public void setProperties(List<Map<String, String>> properties) {
        this.properties = properties;
    }

}
