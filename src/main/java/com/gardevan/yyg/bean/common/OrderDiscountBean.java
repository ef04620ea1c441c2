package com.gardevan.yyg.bean.common;

/**
 * One row of an order's discount list: a name, the row type (1 for the order number row, 0 for an
 * amount) and the text shown as its value.
 */
public class OrderDiscountBean {
    public String name;
    public int type;
    public String value;

    public OrderDiscountBean(String name, int type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
