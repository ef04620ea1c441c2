/*
 * Describes a set of coupons sold together: its selling price, total coupon amount, remaining
 * stock and the list of coupons inside, held as CouponBean items. Its fields are private and read
 * through getters, and the couponInfoList setter keeps the caller's list reference.
 */
package com.gardevan.yyg.bean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponZuheBean implements Serializable {

    /**
     * couponNum is a String while remainingQuantity is an int, so any arithmetic on couponNum
     * needs parsing first.
     */
    private String couponNum;
    /**
     * couponTotalAmount and sellingPrice are separate doubles; nothing here computes either one
     * from the other or from the listed coupons.
     */
    private double couponTotalAmount;
    private int payment;
    private int remainingQuantity;
    private double sellingPrice;
    private int sendCouponId;
    private String sendCouponName;
    /**
     * Each CouponBean in this list carries its own open flag, which BaseCoupon marks as the
     * purchase switch for combination coupons.
     */
    private List<CouponBean> couponInfoList;

    public List<CouponBean> getCouponInfoList() {
        return couponInfoList;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public double getCouponTotalAmount() {
        return couponTotalAmount;
    }

    public int getPayment() {
        return payment;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public int getSendCouponId() {
        return sendCouponId;
    }

    public String getSendCouponName() {
        return sendCouponName;
    }

    public void setCouponInfoList(List<CouponBean> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponTotalAmount(double couponTotalAmount) {
        this.couponTotalAmount = couponTotalAmount;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setRemainingQuantity(int remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSendCouponId(int sendCouponId) {
        this.sendCouponId = sendCouponId;
    }

    public void setSendCouponName(String sendCouponName) {
        this.sendCouponName = sendCouponName;
    }
}
