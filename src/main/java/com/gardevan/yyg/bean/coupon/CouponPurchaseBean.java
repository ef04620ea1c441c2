/*
 * Carries the data of a coupon purchase: several money amounts, an order id, a payment mode, a
 * payment QR code string, a pay flag and fields for checking the purchase quantity. Unlike the
 * other coupon beans, it does not implement Serializable.
 */
package com.gardevan.yyg.bean.coupon;

public class CouponPurchaseBean {
    /**
     * Every amount is a double and none is rounded here, so sums of them can show floating point
     * error.
     */
    private double debitAmountMoney;
    private double goldMoney;
    private String orderId;
    /**
     * pay is read through isPay and starts false.
     */
    private boolean pay;
    private double payAmount;
    private int paymentMode;
    private String paymentQRCode;
    private double redMoney;
    private double totalMoney;
    private double userRestMoney;

    public double getDebitAmountMoney() {
        return debitAmountMoney;
    }

    public double getGoldMoney() {
        return goldMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentQRCode() {
        return paymentQRCode;
    }

    public double getRedMoney() {
        return redMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getUserRestMoney() {
        return userRestMoney;
    }

    public boolean isPay() {
        return pay;
    }

    public void setDebitAmountMoney(double debitAmountMoney) {
        this.debitAmountMoney = debitAmountMoney;
    }

    public void setGoldMoney(double goldMoney) {
        this.goldMoney = goldMoney;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentQRCode(String paymentQRCode) {
        this.paymentQRCode = paymentQRCode;
    }

    public void setRedMoney(double redMoney) {
        this.redMoney = redMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserRestMoney(double userRestMoney) {
        this.userRestMoney = userRestMoney;
    }

    //满减券购买校验
    public int quantityError = 0;
    /**
     * quantityError and these three ints are public fields with no accessors. quantityError is set
     * to 0 explicitly and the others default to 0, so a 0 here cannot be told apart from a value
     * that was never set.
     */
    public int maxQuantity;
    public int purchaseQuantity;
    public int oldOrder;
}
