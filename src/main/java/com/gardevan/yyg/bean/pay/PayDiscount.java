/*
 * Public-field discount record: int type and draw id, string activity id and name, and double
 * discount, payable and threshold amounts.
 */
package com.gardevan.yyg.bean.pay;

public class PayDiscount {

    /**
     * type : 2
     * luckyDrawId : 1
     * discountAmount : 10.0
     * payableAmount : 790.0
     * activityId : 1
     * activityName : 分享活动
     * threshold : 100.0
     */

    public int type;
    public int luckyDrawId;
    public double discountAmount;
    public double payableAmount;
    public String activityId;
    public String activityName;
    public double threshold;
}
