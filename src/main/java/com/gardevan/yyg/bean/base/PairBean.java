/*
 * Untyped two-value holder; callers cast value1 and value2 back themselves.
 */
package com.gardevan.yyg.bean.base;

public class PairBean {

    public Object value1;
    public Object value2;

    public PairBean(Object value1, Object value2) {
        this.value1 = value1;
        this.value2 = value2;
    }
}
