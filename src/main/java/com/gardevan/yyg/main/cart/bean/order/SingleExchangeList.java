/*
 * Serializable grouping of one barter sale id with its list of ExchangeGoodsList items, set by
 * constructor or setters. It has the same fields and accessors as MultiExchangeList.
 */
package com.gardevan.yyg.main.cart.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 该订单有一个以物换物数组
 */
public class SingleExchangeList implements Serializable {

    private int exchangeSaleId;
    /**
     * Stored by reference, not copied; null until set.
     */
    private List<ExchangeGoodsList> exchangeGoodsList;

    /**
     * Sale id starts at 0 and the list at null.
     */
    public SingleExchangeList() {}

    public List<ExchangeGoodsList> getExchangeGoodsList() {
        return exchangeGoodsList;
    }

    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public void setExchangeGoodsList(List<ExchangeGoodsList> exchangeGoodsList) {
        this.exchangeGoodsList = exchangeGoodsList;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    /**
     * @param exchangeSaleId    以物换物活动ID
     * @param exchangeGoodsList 该以物换物活动下要兑换的商品数据组
     */
    public SingleExchangeList(int exchangeSaleId, List<ExchangeGoodsList> exchangeGoodsList) {
        this.exchangeSaleId = exchangeSaleId;
        this.exchangeGoodsList = exchangeGoodsList;
    }
}
