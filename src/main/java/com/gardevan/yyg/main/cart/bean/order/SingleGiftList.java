/*
 * Serializable grouping of a gift sale id, a gift category code and its GiftGoodsList entries, set
 * by constructor or setters. It has the same fields and accessors as MultiGiftList.
 */
package com.gardevan.yyg.main.cart.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 该订单仅有一个赠品活动数组
 */
public class SingleGiftList implements Serializable {


    private int giftOnSaleId;     //赠品活动ID
    private int giftCategory;   //赠品分类
    /**
     * The list is kept by reference as passed, with no copy made.
     */
    private List<GiftGoodsList> giftGoodsList;      //该赠品活动下的赠品数据组

    public SingleGiftList() {}

    public int getGiftCategory() {
        return giftCategory;
    }
    public List<GiftGoodsList> getGiftGoodsList() {
        return giftGoodsList;
    }


    public int getGiftOnSaleId() {
        return giftOnSaleId;
    }

    /**
     * Despite the parameter name, this writes giftCategory, the same field the constructor sets.
     */
    public void setGiftCategory(int giftClassify) {
        this.giftCategory = giftClassify;
    }

    public void setGiftGoodsList(List<GiftGoodsList> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
    }

    public void setGiftOnSaleId(int giftOnSaleId) {
        this.giftOnSaleId = giftOnSaleId;
    }

    /**
     * @param giftOnSaleId     赠品活动ID
     * @param giftCategory     赠品分类
     * @param giftGoodsList 赠品 group. 包括所有有效的赠品可能信息. 具体见子元素注释
     */
    public SingleGiftList(int giftOnSaleId, int giftCategory, List<GiftGoodsList> giftGoodsList) {
        this.giftOnSaleId = giftOnSaleId;
        this.giftCategory = giftCategory;
        this.giftGoodsList = giftGoodsList;
    }

}
