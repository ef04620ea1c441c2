/*
 * Serializable bean for one coupon's discount, threshold, mode and superCoupon value. The fields
 * are private and reached only through plain getters and setters, with no checks or calculations.
 * Any value left unset defaults to 0.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;

public class CouponInfoViewList implements Serializable {
    private double discount;
    private int mode;
    private int superCoupon;
    /**
     * Kept as a double like discount. Nothing in this class compares it with a price.
     */
    private double threshold;

    public double getDiscount() {
        return this.discount;
    }

    public int getMode() {
        return this.mode;
    }

    public int getSuperCoupon() {
        return this.superCoupon;
    }

    public double getThreshold() {
        return this.threshold;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSuperCoupon(int superCoupon) {
        this.superCoupon = superCoupon;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

}
