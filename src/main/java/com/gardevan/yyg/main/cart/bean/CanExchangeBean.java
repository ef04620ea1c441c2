/*
 * Serializable data holder for one exchange sale as the cart sees it. It holds the sale's name,
 * time window, threshold text, minimum amount and how many goods may be chosen. It also holds two
 * kinds of lists: the tier list and the already-exchanged goods list, and separate GoodsInfoVo
 * lists for already-exchanged and can-exchange goods shown in the view. The lists are independent
 * fields, and nothing here keeps one in step with another.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class CanExchangeBean implements Serializable{

    private int exchangeSaleId;
    private String exchangeSaleName;
    private String description;
    /**
     * Times are kept as strings and are not parsed here.
     */
    private String startTime;
    private String endTime;
    private String thresholdInfo;
    /**
     * An int amount. A fractional threshold cannot be stored in this field.
     */
    private int minThresholdAmount;
    /**
     * A cap on how many goods may be chosen. This bean stores it but does not enforce it.
     */
    private int maxChooseQuantity;
    /**
     * Ids are boxed Integers, so the list may hold nulls.
     */
    private List<Integer> cartGoodsIdList;
    private List<CanExchangeLadderListBean> canExchangeLadderList;
    /**
     * Uses the nested type from SingleCanExchangeBean, so both beans share one item shape for
     * goods already exchanged.
     */
    private List<SingleCanExchangeBean.AlreadyExchangeGoodsListBean> alreadyExchangeGoodsList;

    /**
     * Defaults to false. This bean does not compute it from minThresholdAmount.
     */
    private boolean reachThreshold;
    /**
     * These view lists are separate from alreadyExchangeGoodsList and canExchangeLadderList, so
     * filling one does not fill the other.
     */
    private List<GoodsInfoVo> alreadyExchangeViewList;
    private List<GoodsInfoVo> multiCanExchangeViewList;

    public boolean isReachThreshold() {
        return reachThreshold;
    }

    public void setReachThreshold(boolean reachThreshold) {
        this.reachThreshold = reachThreshold;
    }

    public List<GoodsInfoVo> getAlreadyExchangeViewList() {
        return alreadyExchangeViewList;
    }

    public void setAlreadyExchangeViewList(List<GoodsInfoVo> alreadyExchangeViewList) {
        this.alreadyExchangeViewList = alreadyExchangeViewList;
    }

    public List<GoodsInfoVo> getMultiCanExchangeViewList() {
        return multiCanExchangeViewList;
    }

    public void setMultiCanExchangeViewList(List<GoodsInfoVo> multiCanExchangeViewList) {
        this.multiCanExchangeViewList = multiCanExchangeViewList;
    }


    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    public String getExchangeSaleName() {
        return exchangeSaleName;
    }

    public void setExchangeSaleName(String exchangeSaleName) {
        this.exchangeSaleName = exchangeSaleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getThresholdInfo() {
        return thresholdInfo;
    }

    public void setThresholdInfo(String thresholdInfo) {
        this.thresholdInfo = thresholdInfo;
    }

    public int getMinThresholdAmount() {
        return minThresholdAmount;
    }

    public void setMinThresholdAmount(int minThresholdAmount) {
        this.minThresholdAmount = minThresholdAmount;
    }

    public int getMaxChooseQuantity() {
        return maxChooseQuantity;
    }

    public void setMaxChooseQuantity(int maxChooseQuantity) {
        this.maxChooseQuantity = maxChooseQuantity;
    }

    public List<Integer> getCartGoodsIdList() {
        return cartGoodsIdList;
    }

    public void setCartGoodsIdList(List<Integer> cartGoodsIdList) {
        this.cartGoodsIdList = cartGoodsIdList;
    }

    public List<CanExchangeLadderListBean> getCanExchangeLadderList() {
        return canExchangeLadderList;
    }

    public void setCanExchangeLadderList(List<CanExchangeLadderListBean> canExchangeLadderList) {
        this.canExchangeLadderList = canExchangeLadderList;
    }

    public List<SingleCanExchangeBean.AlreadyExchangeGoodsListBean> getAlreadyExchangeGoodsList() {
        return alreadyExchangeGoodsList;
    }

    public void setAlreadyExchangeGoodsList(List<SingleCanExchangeBean.AlreadyExchangeGoodsListBean> alreadyExchangeGoodsList) {
        this.alreadyExchangeGoodsList = alreadyExchangeGoodsList;
    }

}
