/*
 * Pairs an order number with a user name, both plain strings.
 */
package com.gardevan.yyg.bean.ai;

public class AiReceipt {
    public String orderNumber;
    public String userName;
}
