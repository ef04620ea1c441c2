/*
 * Holds an order id and number, a breakdown of payment amounts and an existOrder flag, as public
 * fields.
 */
package com.gardevan.yyg.bean.common;

public class CollagePrice {
    public String orderId;
    public String orderNmber;
    public double payAmount;
    public double debitAmount;
    public double accountAmount;
    public double redPacketAmount;
    public double goldCoinAmount ;
    public boolean existOrder;
    public double payableAmount;
    public double totalAmount;
}
