/*
 * Extends the base coupon with data for claiming it: the claim window, whether it can be claimed,
 * a banner id and display texts. Unlike the base class, these extra fields are private and can
 * only be reached through accessors.
 */
package com.gardevan.yyg.bean.coupon;

import java.io.Serializable;

public class CouponBean extends BaseCoupon implements Serializable {
    private int bannerId;
    private String couponEntityName;//券名或模板名
    private String differenceMsg;//满减券描述
    private int isUsing;
    /**
     * receive is declared here and again, separately, in ReceiveCoupon; the two are unrelated
     * fields, not one field inherited from BaseCoupon.
     */
    private int receive;//是否可以领取(0:不可以;1:可以)
    /**
     * Both claim dates are raw strings with no format check.
     */
    private String receiveEndDate;//领取结束时间
    private String receiveStartDate;//领取开始时间


    public int getBannerId() {
        return bannerId;
    }

    public String getCouponEntityName() {
        return couponEntityName;
    }

    public String getDifferenceMsg() {
        return differenceMsg;
    }

    public int getIsUsing() {
        return isUsing;
    }

    /**
     * Reads the inherited public open field and gives the same result as BaseCoupon.isOpen, so the
     * override changes no behavior.
     */
    @Override
    public boolean isOpen() {
        return open;
    }

    public int getReceive() {
        return receive;
    }

    public String getReceiveEndDate() {
        return receiveEndDate;
    }

    public String getReceiveStartDate() {
        return receiveStartDate;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setCouponEntityName(String couponEntityName) {
        this.couponEntityName = couponEntityName;
    }

    public void setDifferenceMsg(String differenceMsg) {
        this.differenceMsg = differenceMsg;
    }

    public void setIsUsing(int isUsing) {
        this.isUsing = isUsing;
    }

    @Override
    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public void setReceiveEndDate(String receiveEndDate) {
        this.receiveEndDate = receiveEndDate;
    }

    public void setReceiveStartDate(String receiveStartDate) {
        this.receiveStartDate = receiveStartDate;
    }
}
