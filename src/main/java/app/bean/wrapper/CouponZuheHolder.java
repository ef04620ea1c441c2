/*
 * Wraps one CouponZuheBean in its own object, exposed through a public field and a getter.
 */
package app.bean.wrapper;

import com.gardevan.yyg.bean.coupon.CouponZuheBean;

/**
 * 单个组合
 */
public class CouponZuheHolder {
    public CouponZuheBean coupon;


    public CouponZuheHolder(CouponZuheBean coupon) {
        this.coupon = coupon;
    }

    public CouponZuheBean getCoupon() {
        return coupon;
    }
}
