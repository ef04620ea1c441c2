/*
 * Price as text plus an isCoupon flag, both set by the constructor.
 */
package com.gardevan.yyg.bean.common;

public class LowPrice {

    public boolean isCoupon;
    public String price;

    public LowPrice(boolean isCoupon, String price) {
        this.isCoupon = isCoupon;
        this.price = price;
    }
}
