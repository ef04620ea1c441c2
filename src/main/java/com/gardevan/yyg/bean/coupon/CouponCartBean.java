/*
 * Pairs a coupon count with a list of coupons. couponQuantity is set on its own and is neither
 * derived from nor checked against coupons.size(), so the two can disagree, and coupons may be
 * null.
 */
package com.gardevan.yyg.bean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponCartBean implements Serializable {
    public int couponQuantity;
    public List<CouponBean> coupons;

    public int getCouponQuantity() {
        return couponQuantity;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }
}
