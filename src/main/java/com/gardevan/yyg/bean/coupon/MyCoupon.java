/*
 * Adds nothing to BaseCoupon; it is a separate type with exactly the same fields.
 */
package com.gardevan.yyg.bean.coupon;

public class MyCoupon extends BaseCoupon {
}
