/*
 * Public-field payment result: a success flag, received and paid amounts, a pay order id, and five
 * outcome flags that read false unless set.
 */
package com.gardevan.yyg.bean.pay;

public class PayPsdResult {

    /**
     * {
     "paySuccess": false,
     "receiptAmount": 0,
     "paidAmount": 0
     }
     */

    public boolean paySuccess;
    public double receiptAmount;
    public double paidAmount;
    public String payOrderId;
    public boolean greaterThan;
    public boolean orderPaid;
    public boolean settled;
    public boolean payPasswordIncorrect;
    public boolean orderCanceled;
}
