/*
 * Serializable request item that names a chosen cart entry and its quantity for a goods-count
 * request. All fields are public. Four of them also have getters and setters, but groupType and
 * itemType can only be read or set through direct field access.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;

/**
 * 类说明：选择商品信息 商品次数请求使用
 */

public class ChoiceGoods implements Serializable {

    public String shoppingCartId; // 购物车id
    public String groupType; // 0 换购或者通常，1 搭配
    public int type;//  活动类型  243,1,3,1435(兑换),642，1115(换购),2,7, 8,21（购物特权）  0 普售
    public int goodsQuantity; // 商品数量
    public String sourceToken; // 拼团编码 1115换购 不穿此字段
    public int itemType;//1拼团商品，0 共享购物券

    /**
     * Leaves every field at its default, so strings are null and ints are 0. A type of 0 therefore
     * reads as a plain sale.
     */
    public ChoiceGoods() { // 无参构造
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public String getSourceToken() {
        return sourceToken;
    }

    public int getType() {
        return type;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken = sourceToken;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The parameter order differs from the field order. groupType and itemType stay null and 0.
     */
    public ChoiceGoods(String shoppingCartId, int goodsQuantity, String sourceToken, int type) { // 顶一个构造对象
        this.shoppingCartId = shoppingCartId;
        this.goodsQuantity = goodsQuantity;
        this.sourceToken = sourceToken;
        this.type = type;
    }
}
