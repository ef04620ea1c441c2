/*
 * A base coupon plus a receive flag and a remaining count, both public ints that default to 0.
 */
package com.gardevan.yyg.bean.coupon;

public class ReceiveCoupon extends BaseCoupon {
    /**
     * Separate from the private receive field in CouponBean.
     */
    public int receive;
    public int remainingQuantity;

    public int getReceive() {
        return receive;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public void setRemainingQuantity(int remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }
}
