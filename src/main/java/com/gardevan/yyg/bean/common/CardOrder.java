/*
 * Holds one card order's amounts, prices, payment codes, status and display strings as public
 * fields, with read-only getters for some of them.
 */
package com.gardevan.yyg.bean.common;

public class CardOrder {

    public double accountAmount;
    public String createTime;
    public double debitAmount;
    public double firstPurchasePrice;
    public double goldCoinAmount;
    public String id;
    public String name;
    public String orderNumber;
    public double paidAmount;
    public double payableAmount;
    public int payment;
    public int paymentMethod;
    public int quantity;
    public double redPacketAmount;
    /**
     * renewalPrice and retailPrice are ints while the other prices are doubles, so a fractional
     * value cannot be stored in these two.
     */
    public int renewalPrice;
    public int retailPrice;
    public double sellingPrice;
    public int status;
    public double subtotal;
    public double totalAmount;
    /**
     * cardType and vipIcon start as empty strings rather than null, so their getters return ""
     * when never assigned.
     */
    public String cardType = "";
    public int type;
    public String vipIcon = "";

    /**
     * Ten fields have getters and none have setters; everything else is reached as a public field.
     */
    public String getCreateTime() { return createTime; }
    public String getOrderNumber() { return orderNumber; }
    public String getName() { return name; }
    public double getSellingPrice() { return sellingPrice; }
    public double getPayableAmount() { return payableAmount; }
    public int getStatus() { return status; }
    public int getPayment() { return payment; }
    public int getType() { return type; }
    public String getCardType() { return cardType; }
    public String getVipIcon() { return vipIcon; }


}
