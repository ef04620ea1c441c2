package com.gardevan.yyg.bean.common;

/**
 * The payment result posted on EventBus once an order is paid: status 0 is paid, and orderNumber
 * names the order (empty when it is unknown).
 */
public class OrderPay {
    private int status;
    private String orderNumber;

    public OrderPay(int status, String orderNumber) {
        this.status = status;
        this.orderNumber = orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
