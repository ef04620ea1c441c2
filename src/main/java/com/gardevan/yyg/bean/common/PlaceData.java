/*
 * Holds three optional PlaceOrder slots, hmOrder, ptOrder and xzpOrder, each set and read
 * separately and each null until set; it implements Serializable, as PlaceOrder does, so a filled
 * instance can go through Java serialization.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

public class PlaceData implements Serializable {
    private PlaceOrder hmOrder;
    private PlaceOrder ptOrder;
    private PlaceOrder xzpOrder;

    public PlaceOrder getHmOrder() {
        return hmOrder;
    }

    public PlaceOrder getPtOrder() {
        return ptOrder;
    }

    public PlaceOrder getXzpOrder() {
        return xzpOrder;
    }

    public void setHmOrder(PlaceOrder hmOrder) {
        this.hmOrder = hmOrder;
    }

    public void setPtOrder(PlaceOrder ptOrder) {
        this.ptOrder = ptOrder;
    }

    public void setXzpOrder(PlaceOrder xzpOrder) {
        this.xzpOrder = xzpOrder;
    }
}
