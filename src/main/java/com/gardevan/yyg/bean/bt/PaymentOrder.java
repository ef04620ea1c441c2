/*
 * Order line with amounts, an id and a choose flag read by PaymentChoose.
 */
package com.gardevan.yyg.bean.bt;

public class PaymentOrder {

    public double amount;
    public String itemNumber;
    public String time;
    public String type;
    public int typeCode;
    public String orderId;
    public double unpaidAmount;
    public double repaymentAmount;

    /**
     * PaymentChoose.choose counts this order only when the value is exactly 1.
     */
    public int choose;


}
