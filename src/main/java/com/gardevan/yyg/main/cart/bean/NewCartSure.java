/*
 * Groups the data shown when an order is confirmed. It holds the chosen goods counts, the
 * NewCartGoods going to checkout and a DiscountSummary for the amounts, and only stores and
 * returns these three references.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单实体类
 */
public class NewCartSure implements Serializable {
    private List<ChoiceGoods> choiceGoods;              //商品总价计实体类
    private List<NewCartGoods> shoppingCartGoodsList;   //去结算商品集合
    private DiscountSummary moneyDetail;                //金额详情

    /**
     * Getters return the stored objects themselves, so a caller's changes to a returned list show
     * up here.
     */
    public List<ChoiceGoods> getChoiceGoods() {
        return choiceGoods;
    }

    public DiscountSummary getMoneyDetail() {
        return moneyDetail;
    }

    public List<NewCartGoods> getShoppingCartGoodsList() {
        return shoppingCartGoodsList;
    }

    public void setChoiceGoods(List<ChoiceGoods> choiceGoods) {
        this.choiceGoods = choiceGoods;
    }

    public void setMoneyDetail(DiscountSummary moneyDetail) {
        this.moneyDetail = moneyDetail;
    }

    public void setShoppingCartGoodsList(List<NewCartGoods> shoppingCartGoodsList) {
        this.shoppingCartGoodsList = shoppingCartGoodsList;
    }
}
