/*
 * Holds one gift entry as a plain mutable record. Every field starts at Java's default (0, 0.0 or
 * null) and changes only through its setter. Each getter returns the stored value with no check or
 * conversion. Because all fields are primitives or Strings, implementing Serializable is enough
 * for Java serialization to write an instance whole.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;

public class GiftGoods implements Serializable {

    private String errMessage;
    private int giftGoodsId;
    private String giftName;
    private int giftNumber;
    /**
     * Prices are doubles, so sums or products of several prices can carry binary rounding error.
     * For example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double giftPrice;
    private int giftSource;
    /**
     * giveawayQuantity and normalGiveawayQuantity are separate fields, so setting one leaves the
     * other unchanged. Both read 0 until they are set.
     */
    private int giveawayQuantity;
    private int id;
    private String name;
    private int normalGiveawayQuantity;
    private int offlineGifts;
    private double price;
    private int purchaseQuantity;
    private String remark;
    private String specification;
    private int type;

    public String getErrMessage() {
        return errMessage;
    }

    public int getGiftGoodsId() {
        return giftGoodsId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public int getGiftSource() {
        return giftSource;
    }

    public int getGiveawayQuantity() {
        return giveawayQuantity;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNormalGiveawayQuantity() {
        return normalGiveawayQuantity;
    }

    public int getOfflineGifts() {
        return offlineGifts;
    }

    public double getPrice() {
        return price;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpecification() {
        return specification;
    }

    public int getType() {
        return type;
    }

    /**
     * This is a second getter for giftGoodsId, spelled with a lower-case g. It reads the same
     * field as getGiftGoodsId, so the two always return the same value.
     */
    public int getgiftGoodsId() {
        return giftGoodsId;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setGiftGoodsId(int giftGoodsId) {
        this.giftGoodsId = giftGoodsId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftSource(int giftSource) {
        this.giftSource = giftSource;
    }

    public void setGiveawayQuantity(int giveawayQuantity) {
        this.giveawayQuantity = giveawayQuantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalGiveawayQuantity(int normalGiveawayQuantity) {
        this.normalGiveawayQuantity = normalGiveawayQuantity;
    }

    public void setOfflineGifts(int offlineGifts) {
        this.offlineGifts = offlineGifts;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This writes the same field as setGiftGoodsId, so whichever of the two setters runs last
     * decides the value both getters return.
     */
    public void setgiftGoodsId(int giftGoodsId) {
        this.giftGoodsId = giftGoodsId;
    }
}
