/*
 * Serializable data holder for one goods item offered in an exchange tier. It holds the item's id,
 * display fields, price and original price, quantity, and labels. It also has flags for whether
 * the item was already exchanged, can be bought, or is excluded, and an error code and message.
 * All fields are private, have getters and setters, and keep Java's defaults (0, false, null)
 * until set.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.goods.GoodsLabel;

import java.io.Serializable;
import java.util.List;

/**
 * 可兑换商品列表
 */
public class CanExchangeGoodsListBean implements Serializable{

    /**
     * Ties the item back to the sale that offers it.
     */
    private int exchangeSaleId;
    private int id;
    private String name;
    private String specification;
    private String picture;
    /**
     * Stored beside originalPrice. No discount is computed here.
     */
    private double price;
    /**
     * Each boolean defaults to false when not set.
     */
    private boolean alreadyExchange;
    private int quantity;
    private String unit;
    private String expirationDate;
    private String manufacturerName;
    private boolean canPurchase;
    private boolean excluded;
    private double originalPrice;
    /**
     * Defaults to 0 until set.
     */
    private int errCode;
    /**
     * Typed as Object, unlike the String error messages in the other beans, so callers must check
     * the type before treating it as text.
     */
    private Object errMessage;
    /**
     * Null until set.
     */
    private List<GoodsLabel> ordinaryLabel;

    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isAlreadyExchange() {
        return alreadyExchange;
    }

    public void setAlreadyExchange(boolean alreadyExchange) {
        this.alreadyExchange = alreadyExchange;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public boolean isCanPurchase() {
        return canPurchase;
    }

    public void setCanPurchase(boolean canPurchase) {
        this.canPurchase = canPurchase;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public Object getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(Object errMessage) {
        this.errMessage = errMessage;
    }

    public List<GoodsLabel> getOrdinaryLabel() {
        return ordinaryLabel;
    }

    public void setOrdinaryLabel(List<GoodsLabel> ordinaryLabel) {
        this.ordinaryLabel = ordinaryLabel;
    }
}
