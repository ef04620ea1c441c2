/*
 * Serializable data holder for one threshold tier of an exchange sale. It holds the tier's
 * description, whether it has been reached, and the goods it offers. CanExchangeBean keeps a list
 * of these.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 可兑换阶梯列表
 */
public class CanExchangeLadderListBean implements Serializable{

    private String ladderDesc;
    /**
     * Defaults to false until set.
     */
    private boolean reachThreshold;
    private List<CanExchangeGoodsListBean> canExchangeGoodsList;

    public String getLadderDesc() {
        return ladderDesc;
    }

    public void setLadderDesc(String ladderDesc) {
        this.ladderDesc = ladderDesc;
    }

    public boolean isReachThreshold() {
        return reachThreshold;
    }

    public void setReachThreshold(boolean reachThreshold) {
        this.reachThreshold = reachThreshold;
    }

    public List<CanExchangeGoodsListBean> getCanExchangeGoodsList() {
        return canExchangeGoodsList;
    }

    public void setCanExchangeGoodsList(List<CanExchangeGoodsListBean> canExchangeGoodsList) {
        this.canExchangeGoodsList = canExchangeGoodsList;
    }
}
