/*
 * Serializable payment request: a list of order ids plus a single order id, order and bill
 * numbers, an agreement number, an amount and a discount id.
 */
package com.gardevan.yyg.bean.pay;

import java.io.Serializable;
import java.util.List;

public class PayPram implements Serializable{

    public List<String> orderIdList;//订单id
    public String orderId;//订单id
    public String orderNumber;//订单编号
    public String agreementNo;
    public String billNumber;
    public double amount;
    public int paymentDiscount;//福利券id（-1表示不使用福利券）
}
