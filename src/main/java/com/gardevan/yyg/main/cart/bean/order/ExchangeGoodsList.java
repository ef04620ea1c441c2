/*
 * Serializable holder for one barter item, the goods id to exchange and its count, filled either
 * by the two-argument constructor or by the no-argument constructor followed by the setters.
 */
package com.gardevan.yyg.main.cart.bean.order;

import java.io.Serializable;

/**
 * 以物换物商品
 */
public class ExchangeGoodsList implements Serializable {

    private int exchangeGoodsId;
    private int exchangeNumber;

    /**
     * Leaves both ids and counts at 0 until the setters run.
     */
    public ExchangeGoodsList() {}

    public int getExchangeNumber() {
        return exchangeNumber;
    }

    public int getexchangeGoodsId() {
        return exchangeGoodsId;
    }

    public void setExchangeNumber(int exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    public void setexchangeGoodsId(int exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }

    /**
     * @param exchangeGoodsId 要兑换的商品ID
     * @param exchangeNumber  要兑换的商品数量
     */
    public ExchangeGoodsList(int exchangeGoodsId, int exchangeNumber) {
        this.exchangeGoodsId = exchangeGoodsId;
        this.exchangeNumber = exchangeNumber;
    }


}
