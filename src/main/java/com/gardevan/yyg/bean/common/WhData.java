/*
 * Serializable record with a supplier, waybill text, money and goods totals, a stock-in time as a
 * long, an open flag and a goods list, used only through getters and setters.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class WhData implements Serializable {
    private String  supplier;
    private String  waybill;
    /**
     * The total is a double, so sums of money can carry binary rounding error. goodsTotal is set
     * on its own and is not derived from the goods list.
     */
    private double  totalAmount;
    private int     goodsTotal;
    private long    stockInDate;
    private boolean open;
    /**
     * Writing this bean also requires each WhGoods element and the list implementation to be
     * serializable, or writeObject throws NotSerializableException.
     */
    private List<WhGoods>   goods;


    public List<WhGoods> getGoods ()        { return goods; }
    public int     getGoodsTotal ()         { return goodsTotal; }
    public long    getStockInDate ()        { return stockInDate; }
    public String  getSupplier ()           { return supplier; }
    public double  getTotalAmount ()        { return totalAmount; }
    public String  getWaybill ()            { return waybill; }
    public boolean isOpen ()                { return open; }

    public void setGoods (List<WhGoods> goods) { this.goods = goods; }
    public void setGoodsTotal (int goodsTotal) { this.goodsTotal = goodsTotal; }
    public void setOpen (boolean open)         { this.open = open; }
    public void setStockInDate (long stockInDate) { this.stockInDate = stockInDate; }
    public void setSupplier (String supplier)     { this.supplier = supplier; }
    public void setTotalAmount (double totalAmount) { this.totalAmount = totalAmount; }
    public void setWaybill (String waybill) { this.waybill = waybill;
    }
}
