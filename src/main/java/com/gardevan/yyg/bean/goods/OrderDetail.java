/*
 * Splits an order's goods into five lists by kind: random gifts, gifts, combination gifts,
 * trade-in goods and normal goods. Each list is stored and returned as given, so any of them may
 * be null until its setter runs.
 */
package com.gardevan.yyg.bean.goods;

import com.gardevan.yyg.main.cart.bean.CartSwapGoods;

import java.util.List;

public class OrderDetail {

    private List<OrderGoods> casualGoods;//随机赠品
    /**
     * The only list not of OrderGoods; it uses the cart package's CartSwapGoods, so code walking
     * all five lists cannot handle them with one element type.
     */
    private List<CartSwapGoods> celebrationGoods;//赠品
    private List<OrderGoods> combinationGiveaways;//组合赠品
    private List<OrderGoods> exchangeGoods;//换购商品
    private List<OrderGoods> goodsList;//普通商品

    public List<OrderGoods> getCasualGoods() {
        return casualGoods;
    }

    public void setCasualGoods(List<OrderGoods> casualGoods) {
        this.casualGoods = casualGoods;
    }

    public List<CartSwapGoods> getCelebrationGoods() {
        return celebrationGoods;
    }

    public void setCelebrationGoods(List<CartSwapGoods> celebrationGoods) {
        this.celebrationGoods = celebrationGoods;
    }

    public List<OrderGoods> getCombinationGiveaways() {
        return combinationGiveaways;
    }

    public void setCombinationGiveaways(List<OrderGoods> combinationGiveaways) {
        this.combinationGiveaways = combinationGiveaways;
    }

    public List<OrderGoods> getExchangeGoods() {
        return exchangeGoods;
    }

    public void setExchangeGoods(List<OrderGoods> exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
    }

    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoods> goodsList) {
        this.goodsList = goodsList;
    }
}
