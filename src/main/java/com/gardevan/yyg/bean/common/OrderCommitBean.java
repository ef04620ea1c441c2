/*
 * Carries a pre-settlement result: the orders to be placed, the order total, the coupon, promotion
 * and offline discount amounts, the cart goods split into valid and invalid lists with a count for
 * each, and the activity, gift and exchange lists. The private state is reached through plain
 * getters and setters. The gift and exchange lists are public fields that also have accessors, so
 * both routes reach the same reference, while casualList is public with no accessor at all.
 * Nothing here checks or derives a value, so every list stays null until something sets it.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.order.MultiExchangeList;
import com.gardevan.yyg.main.cart.bean.order.MultiGiftList;
import com.gardevan.yyg.main.cart.bean.order.SingleExchangeList;
import com.gardevan.yyg.main.cart.bean.order.SingleGiftList;

import java.util.List;

/**
 * 预结算
 */
public class OrderCommitBean {

    private String msg;
    /**
     * Holds whatever int the caller sets; nothing in this class reads or interprets it.
     */
    private int bulletBoxType;

    /**
     * Each PlaceOrder carries its own amounts, and nothing here keeps totalAmount in step with the
     * sum of these orders.
     */
    private List<PlaceOrder> userOrderList;// 商品订单集合

    private double totalAmount;// 订单总价
    /**
     * couponAmount, promotionAmount and discountAmount are ints while totalAmount is a double, so
     * these three hold only whole values; a fractional amount must be cast by the caller before it
     * can be passed to the setter, which drops the fraction, e.g. 12.8 becomes 12.
     */
    private int couponAmount; // 优惠券
    private int promotionAmount;// 促销优惠
    private int discountAmount; // 线下优惠

    private List<ChoiceGoods> validShoppingCartGoodVO;
    /**
     * Invalid goods use the nested NoValidGood type rather than ChoiceGoods, so the valid and
     * invalid lists hold different element types and cannot be merged directly.
     */
    private List<NoValidGood> noValidShoppingCartGoodVOList;

    /**
     * Both counts are stored as given and are not derived from the sizes of the valid and invalid
     * lists.
     */
    private int goodsCountNumber;
    private int noGoodsCountNumber;

    //活动商品
    public List<CartMatchId> casualList;

    //礼包
    public List<SingleGiftList> singleGiftList;
    /**
     * A public field that also has a getter and setter below, so direct field access and the
     * accessors read and write the same reference.
     */
    public List<MultiGiftList> multiGiftList;

    //换购
    public List<SingleExchangeList> singleExchangeList;
    public List<MultiExchangeList> multiExchangeList;




    public int getBulletBoxType() {
        return bulletBoxType;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getGoodsCountNumber() {
        return goodsCountNumber;
    }

    public String getMsg() {
        return msg;
    }

    public List<MultiExchangeList> getMultiExchangeList() {
        return multiExchangeList;
    }

    public List<MultiGiftList> getMultiGiftList() {
        return multiGiftList;
    }

    public int getNoGoodsCountNumber() {
        return noGoodsCountNumber;
    }

    public List<NoValidGood> getNoValidShoppingCartGoodVOList() {
        return noValidShoppingCartGoodVOList;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public List<SingleExchangeList> getSingleExchangeList() {
        return singleExchangeList;
    }

    public List<SingleGiftList> getSingleGiftList() {
        return singleGiftList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<PlaceOrder> getUserOrderList() {
        return userOrderList;
    }

    public List<ChoiceGoods> getValidShoppingCartGoodVO() {
        return validShoppingCartGoodVO;
    }

    public void setBulletBoxType(int bulletBoxType) {
        this.bulletBoxType = bulletBoxType;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsCountNumber(int goodsCountNumber) {
        this.goodsCountNumber = goodsCountNumber;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMultiExchangeList(List<MultiExchangeList> multiExchangeList) {
        this.multiExchangeList = multiExchangeList;
    }

    public void setMultiGiftList(List<MultiGiftList> multiGiftList) {
        this.multiGiftList = multiGiftList;
    }

    public void setNoGoodsCountNumber(int noGoodsCountNumber) {
        this.noGoodsCountNumber = noGoodsCountNumber;
    }

    public void setNoValidShoppingCartGoodVOList(List<NoValidGood> noValidShoppingCartGoodVOList) {
        this.noValidShoppingCartGoodVOList = noValidShoppingCartGoodVOList;
    }

    public void setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setSingleExchangeList(List<SingleExchangeList> singleExchangeList) {
        this.singleExchangeList = singleExchangeList;
    }

    public void setSingleGiftList(List<SingleGiftList> singleGiftList) {
        this.singleGiftList = singleGiftList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserOrderList(List<PlaceOrder> userOrderList) {
        this.userOrderList = userOrderList;
    }

    public void setValidShoppingCartGoodVO(List<ChoiceGoods> validShoppingCartGoodVO) {
        this.validShoppingCartGoodVO = validShoppingCartGoodVO;
    }

    /**
     * Describes one cart entry that cannot be settled; all fields are public with no accessors and
     * start at Java's default 0 or null, with price a double and cartNumber an int.
     */
    public static class NoValidGood {
        public int id;
        public String casualName;
        public int goodsType;
        public String name;
        public String picture;
        public String specification;
        public double price;
        public String manufacturerName;
        public int cartNumber;
    }
}
