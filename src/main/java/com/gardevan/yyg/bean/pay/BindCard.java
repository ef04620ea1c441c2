/*
 * Three public strings: a trade number, a masked card number and an agreement number.
 */
package com.gardevan.yyg.bean.pay;

public class BindCard {
    public String outTradeNo;
    public String maskCardNo;
    public String agreementNo;
}
