/*
 * Public-field data holder for one goods line with quantity and prices, with no accessors.
 */
package com.gardevan.yyg.main.cart.bean;

public class CartMatchGoods {
    public String casualPartitionName;
    public int goodsId;
    public String goodsName;
    public String goodsStatusMsg;
    public int quantity;
    public double sellingPrice;
    public double totalPrice;

}
