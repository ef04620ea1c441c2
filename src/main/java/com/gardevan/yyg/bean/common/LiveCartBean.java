/*
 * Public fields holding the cart's total item count and amount.
 */
package com.gardevan.yyg.bean.common;

public class LiveCartBean {
    public int quantity;//	购物车商品总数
    public double totalAmount;//	总金额
}
