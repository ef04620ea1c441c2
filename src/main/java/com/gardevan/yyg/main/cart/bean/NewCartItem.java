/*
 * Describes one grouped section of the cart. It carries the section's goods lists, exchange sale
 * data, threshold state, choice limit and display text such as color, description, msg and
 * thresholdInfo. getItemType turns the tag string into a numeric type by exact comparison, so
 * whatever is passed to setTag decides the kind the item reports. All other members simply store
 * and return values.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车包含的商店
 */
public class NewCartItem implements Serializable {

    private String tag;//换购/失效/普通
    /**
     * reachThreshold is a primitive boolean, so an item that was never set reads false.
     */
    private boolean reachThreshold;//是否达到门槛
    private CanExchangeBean canExchangeBean;
    /**
     * cartGoodsIdList holds boxed Integers, so a null element fails with NullPointerException if
     * it is unboxed to int.
     */
    private List<Integer> cartGoodsIdList;
    /**
     * exchangeSaleId and maxChooseQuantity are primitive ints and read 0 when unset, which cannot
     * be told apart from a real 0.
     */
    private int exchangeSaleId;
    private String exchangeSaleName;
    private String msg;
    private List<NewCartGoods> multiCanExchangeViewList;//多个换购
    private int maxChooseQuantity;//商品最多选择数量
    private List<NewCartGoods> shoppingCartGoodsList ;//商品集合
    private String color ;//颜色
    private String description ;//描述后面的信息

    public String getThresholdInfo() {
        return thresholdInfo;
    }

    public void setThresholdInfo(String thresholdInfo) {
        this.thresholdInfo = thresholdInfo;
    }

    private String thresholdInfo ;//达不到门槛的价格信息

    public CanExchangeBean getCanExchangeBean() {
        return canExchangeBean;
    }

    public List<Integer> getCartGoodsIdList() {
        return cartGoodsIdList;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public String getExchangeSaleName() {
        return exchangeSaleName;
    }

    // 按标签区分条目类型：1-换购 2-普通 3-失效
    public int getItemType() {
        // The literal's equals is called on the tag, so a null tag causes no exception and falls
        // through. The match must be exact with no trimming: a tag with a trailing space also ends
        // up as type 2.
        if ("换购".equals(getTag())) { // 1-换购
            return 1;
        }
        if ("失效".equals(getTag())) { // 3-失效
            return 3;
        }
        // Every tag other than the two literals reaches this line, including null and empty
        // strings.
        return 2; // 2-普通
    }

    public int getMaxChooseQuantity() {
        return maxChooseQuantity;
    }

    public String getMsg() {
        return msg;
    }

    public List<NewCartGoods> getMultiCanExchangeViewList() {
        return multiCanExchangeViewList;
    }

    public List<NewCartGoods> getShoppingCartGoodsList() {
        return shoppingCartGoodsList;
    }

    public String getTag() {
        return tag;
    }

    public boolean isReachThreshold() {
        return reachThreshold;
    }

    public void setCanExchangeBean(CanExchangeBean canExchangeBean) {
        this.canExchangeBean = canExchangeBean;
    }

    public void setCartGoodsIdList(List<Integer> cartGoodsIdList) {
        this.cartGoodsIdList = cartGoodsIdList;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    public void setExchangeSaleName(String exchangeSaleName) {
        this.exchangeSaleName = exchangeSaleName;
    }

    public void setMaxChooseQuantity(int maxChooseQuantity) {
        this.maxChooseQuantity = maxChooseQuantity;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMultiCanExchangeViewList(List<NewCartGoods> multiCanExchangeViewList) {
        this.multiCanExchangeViewList = multiCanExchangeViewList;
    }

    public void setReachThreshold(boolean reachThreshold) {
        this.reachThreshold = reachThreshold;
    }

    public void setShoppingCartGoodsList(List<NewCartGoods> shoppingCartGoodsList) {
        this.shoppingCartGoodsList = shoppingCartGoodsList;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
