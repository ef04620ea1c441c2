/*
 * Public-field record of a coupon's threshold, discount, mode, scope, source, flags, validity
 * dates, name, description and period.
 */
package com.gardevan.yyg.bean.swap;

public class SwapCoupon {
    public double threshold;
    public double discount;
    public int mode;
    public int scope;
    public int source;
    public int superCoupon;
    public int superposition;
    public String endDate;
    public String startDate;
    public String couponName;
    public String description;
    public int period;
}
