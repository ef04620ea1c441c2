/*
 * Records one repayment entry: when it happened, which order it belongs to by id and number, its
 * payment kind and its amount, all held through plain getters and setters with no checks.
 */
package com.gardevan.yyg.bean.common;

public class OrderPeriod {
    private String createTime;// 还款时间
    private String orderId;// 订单id
    private String orderNumber;// 单号
    /**
     * payment is a String here, unlike the int payment fields of OrderCommon and OrderItem, so its
     * values cannot be compared with theirs without conversion.
     */
    private String payment;// 还款类型
    private double repaymentAmount;// 还款金额

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayment() {
        return payment;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }
}
