/*
 * Represents one goods row in the user's cart. It holds ids for the row, goods, store, group and
 * on-sale entry, plus prices, quantity, limit, expiry, labels, gift data and goods info. Most
 * values are Strings, including prices and quantity. Only discountsPrice and onlinePrice are
 * doubles, and goodsId, offer and limitNumber are ints, so callers convert as needed. Public
 * fields and accessors reach the same storage, but the four list fields are private and are
 * reached only through their accessors.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.main.cart.bean.order.GiveView;

import java.io.Serializable;
import java.util.List;

public class UserShoppingCart implements Serializable {

    public String groupType;
    public String groupId;
    public String selection;
    public String manufacturer;
    /**
     * firstClassPrice, notFirstClassPrice and sellingPrice are Strings, so numeric use needs
     * parsing. Double.parseDouble throws NumberFormatException on blank or non-numeric text and
     * NullPointerException on null.
     */
    public String firstClassPrice;
    public double discountsPrice;
    public String notFirstClassPrice;
    public String returnRedPacketDesc;
    public String storeId;
    public String id;
    public String specification;
    public String sellingPrice;
    public String picture;
    /**
     * quantity is a String, so arithmetic needs Integer.parseInt first: "3" gives 3, and a blank
     * value throws NumberFormatException.
     */
    public String quantity;
    public String userId;
    public String goodName;
    /**
     * goodsId is a primitive int while id, storeId and onSaleId are Strings, so comparing goodsId
     * with those ids needs an explicit conversion.
     */
    public int goodsId;
    public String onSaleId;
    public int offer;
    /**
     * itemType here is a String, while NewCartItem.getItemType returns an int, so values from the
     * two cannot be compared directly.
     */
    public String itemType;
    /**
     * limitNumber defaults to 0 when unset, which cannot be told apart from a real limit of 0.
     */
    public int limitNumber;
    public double onlinePrice;
    public String uniqueId;
    /**
     * expirationTime is kept as text; no date parsing or checking happens in this class.
     */
    public String expirationTime ;
    /**
     * label is a plain String, unlike the Label object in NewCartGoods and the GoodsLabel lists
     * below.
     */
    public String label ;

    /**
     * giftGoodsView, giveaways and orderCommitGoodsGift are three separate gift holders of
     * different types, and setting one does not fill the others.
     */
    public GiftGoodsInfo giftGoodsView ;//赠品信息

    private List<GiveView> giveaways ;//赠品集合
    private List<GoodsLabel> newCartGoodsLabel ;//new cart goods label
    private List<GoodsLabel> ordinaryLabel ;//ordinary label
    private List<GiftGoods> orderCommitGoodsGift ;//commit order gift goods
    public GoodsInfoVo  goodsInfoVO ;//商品信息

    /**
     * Getters return the stored references, so a list taken from getGiveaways or a label getter
     * can be changed by the caller, and the change shows here.
     */
    public double getDiscountsPrice() {
        return discountsPrice;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getFirstClassPrice() {
        return firstClassPrice;
    }

    public GiftGoodsInfo getGiftGoodsView() {
        return giftGoodsView;
    }

    public List<GiveView> getGiveaways() {
        return giveaways;
    }

    public String getGoodName() {
        return goodName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public GoodsInfoVo getGoodsInfoVO() {
        return goodsInfoVO;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public List<GoodsLabel> getNewCartGoodsLabel() {
        return newCartGoodsLabel;
    }

    public String getNotFirstClassPrice() {
        return notFirstClassPrice;
    }

    public int getOffer() {
        return offer;
    }

    public String getOnSaleId() {
        return onSaleId;
    }

    public double getOnlinePrice() {
        return onlinePrice;
    }

    public List<GiftGoods> getOrderCommitGoodsGift() {
        return orderCommitGoodsGift;
    }

    public List<GoodsLabel> getOrdinaryLabel() {
        return ordinaryLabel;
    }

    public String getPicture() {
        return picture;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSelection() {
        return selection;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign directly with no parsing or validation. A price String such as "abc" is
     * therefore stored as is and fails only when some caller parses it.
     */
    public void setDiscountsPrice(double discountsPrice) {
        this.discountsPrice = discountsPrice;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setFirstClassPrice(String firstClassPrice) {
        this.firstClassPrice = firstClassPrice;
    }

    public void setGiftGoodsView(GiftGoodsInfo giftGoodsView) {
        this.giftGoodsView = giftGoodsView;
    }

    public void setGiveaways(List<GiveView> giveaways) {
        this.giveaways = giveaways;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsInfoVO(GoodsInfoVo goodsInfoVO) {
        this.goodsInfoVO = goodsInfoVO;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNewCartGoodsLabel(List<GoodsLabel> newCartGoodsLabel) {
        this.newCartGoodsLabel = newCartGoodsLabel;
    }

    public void setNotFirstClassPrice(String notFirstClassPrice) {
        this.notFirstClassPrice = notFirstClassPrice;
    }

    public void setOffer(int offer) {
        this.offer = offer;
    }

    public void setOnSaleId(String onSaleId) {
        this.onSaleId = onSaleId;
    }

    public void setOnlinePrice(double onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public void setOrderCommitGoodsGift(List<GiftGoods> orderCommitGoodsGift) {
        this.orderCommitGoodsGift = orderCommitGoodsGift;
    }

    public void setOrdinaryLabel(List<GoodsLabel> ordinaryLabel) {
        this.ordinaryLabel = ordinaryLabel;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
