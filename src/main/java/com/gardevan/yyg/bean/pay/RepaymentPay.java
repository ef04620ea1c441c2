/*
 * Public-field payment reply: order id, received and paid amounts, applet id and paths, user name,
 * an int type code, content, and settled and greaterThan flags.
 */
package com.gardevan.yyg.bean.pay;

public class RepaymentPay {

    public String payOrderId;
    public double receiptAmount;
    public double paidAmount;
    public String appletId;
    public String path;
    public String appletPath;
    public String userName;
    public int type;//0：普通支付，1：微信小程序，2：支付宝小程序
    public String content;
    public boolean settled;
    public boolean greaterThan;
}
