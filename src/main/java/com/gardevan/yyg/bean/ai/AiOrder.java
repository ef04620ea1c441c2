/*
 * Holds an order number and its creation time, both as strings.
 */
package com.gardevan.yyg.bean.ai;

public class AiOrder {
    public String orderNumber;
    public String createTime;

}
