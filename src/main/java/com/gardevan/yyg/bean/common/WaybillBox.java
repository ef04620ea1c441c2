/*
 * Counts for one waybill group: carton and goods totals, verified and unverified counts, and a
 * String group number. The fields are public and also have getters and setters, so both routes
 * read and write the same values.
 */
package com.gardevan.yyg.bean.common;

public class WaybillBox {

    /**
     * cartonQuantity : 总箱子
     * goodsQuantity : 总货物数量
     * unverified : 未验证
     * verified : 验证
     */

    public int cartonQuantity;
    public int goodsQuantity;
    public String groupNumber;
    public int unverified;
    /**
     * verified and unverified are stored separately; nothing here ties their sum to cartonQuantity
     * or goodsQuantity, so any such relation is up to the code that fills them.
     */
    public int verified;

    public int getCartonQuantity() {
        return cartonQuantity;
    }

    public void setCartonQuantity(int cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public int getUnverified() {
        return unverified;
    }

    public void setUnverified(int unverified) {
        this.unverified = unverified;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
