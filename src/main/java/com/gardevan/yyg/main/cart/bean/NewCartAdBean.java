/*
 * Carries the advertising units placed around the cart and order submission screens, one HomeUnit
 * per slot, through plain getters and setters. Nothing assigns defaults, so any slot left unset is
 * null.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.common.HomeUnit;

public class NewCartAdBean {
    private HomeUnit cartLeftTop;//购物车左上角广告
    private HomeUnit cartLeftBottom;//购物车左下角广告
    private HomeUnit cartBottom;//购物车底部广告
    private HomeUnit cartRecommendFor;//为你推荐图片
    private HomeUnit submitOrderBottomBanner;//提交订单下方横幅
    private HomeUnit goodsGroupBuyBanner;//团购商品横幅


    /**
     * Each getter returns the stored HomeUnit reference itself, so changes made through it show up
     * in this bean.
     */
    public HomeUnit getCartBottom() {
        return cartBottom;
    }

    public HomeUnit getCartLeftBottom() {
        return cartLeftBottom;
    }

    public HomeUnit getCartLeftTop() {
        return cartLeftTop;
    }

    public HomeUnit getCartRecommendFor() {
        return cartRecommendFor;
    }

    public HomeUnit getGoodsGroupBuyBanner() {
        return goodsGroupBuyBanner;
    }

    public HomeUnit getSubmitOrderBottomBanner() {
        return submitOrderBottomBanner;
    }

    public void setCartBottom(HomeUnit cartBottom) {
        this.cartBottom = cartBottom;
    }

    public void setCartLeftBottom(HomeUnit cartLeftBottom) {
        this.cartLeftBottom = cartLeftBottom;
    }

    public void setCartLeftTop(HomeUnit cartLeftTop) {
        this.cartLeftTop = cartLeftTop;
    }

    public void setCartRecommendFor(HomeUnit cartRecommendFor) {
        this.cartRecommendFor = cartRecommendFor;
    }

    public void setGoodsGroupBuyBanner(HomeUnit goodsGroupBuyBanner) {
        this.goodsGroupBuyBanner = goodsGroupBuyBanner;
    }

    public void setSubmitOrderBottomBanner(HomeUnit submitOrderBottomBanner) {
        this.submitOrderBottomBanner = submitOrderBottomBanner;
    }
}
