/*
 * Holds one goods line within an order; every field has a getter and setter, and labelList is
 * public as well. Money values (sellingPrice, onlinePrice, preferentialPrice, subtotal) and counts
 * (quantity, deliveryQuantity) are stored exactly as set: nothing here computes subtotal or checks
 * the counts against each other. Labels come in three independent forms, a GoodsLabel list, a
 * Label object and plain strings, and expand is view state kept next to the data.
 */
package com.gardevan.yyg.bean.goods;

import com.gardevan.yyg.bean.base.Label;
import com.gardevan.yyg.main.cart.bean.order.GiveView;

import java.util.List;

/**
 * 订单商品
 */
public class OrderGoods {
    /**
     * Public and also exposed through getLabelList and setLabelList, so it can be changed either
     * way; it is separate from goodsLabelVoList and label.
     */
    public List<GoodsLabel> labelList; // 商品标签
    private String appSubscriptUrl;
    private String content;//内容
    /**
     * Counted separately from quantity; no check here keeps it at or below quantity.
     */
    private int deliveryQuantity;//已配送数量
    /**
     * View state for whether the line is expanded; read with isExpand, the bean form for booleans.
     */
    private boolean expand;//是否展开
    private String expirationTime;
    /**
     * Plain int; this class defines no meaning for its values, which come from whoever sets it.
     */
    private int giftCategory;
    private List<GiveView> giveaways;
    private Label goodsLabelVoList; // 商品标签
    private String goodsName;//商品名字
    private int id;
    /**
     * Kept apart from type; both are plain ints with no codes defined in this class.
     */
    private int itemType;
    private List<String> label;
    private String manufacturerName;//生产单位
    private String nationalDrugCode;//国药准字
    private String partitionName;//分区名称，
    private String picture;
    private double preferentialPrice;//优惠金额
    private int quantity;
    /**
     * Held next to onlinePrice and preferentialPrice; none of the three is derived from another
     * here.
     */
    private double sellingPrice;//购买时的商品原价
    private double onlinePrice;
    /**
     * A String, unlike the int id field, so the two cannot be compared without conversion.
     */
    private String relationId;//cartId
    private String specification;//规格
    /**
     * Stored as received: with quantity 2 and sellingPrice 10.0 this field still holds whatever
     * was set, not 20.0, because nothing multiplies them here.
     */
    private double subtotal;//总额
    private String title;//标题
    private int type;


    public String getAppSubscriptUrl() {
        return appSubscriptUrl;
    }

    public String getContent() {
        return content;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public int getGiftCategory() {
        return giftCategory;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; it is null
     * if never set.
     */
    public List<GiveView> getGiveaways() {
        return giveaways;
    }

    public void setGiveaways(List<GiveView> giveaways) {
        this.giveaways = giveaways;
    }

    /**
     * Returns one Label object, not a list.
     */
    public Label getGoodsLabelVoList() {
        return goodsLabelVoList;
    }

    public void setGoodsLabelVoList(Label goodsLabelVoList) {
        this.goodsLabelVoList = goodsLabelVoList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getLabel() {
        return label;
    }

    public List<GoodsLabel> getLabelList() {
        return labelList;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getNationalDrugCode() {
        return nationalDrugCode;
    }


    public double getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(double onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPicture() {
        return picture;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRelationId() {
        return relationId;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isExpand() {
        return expand;
    }


    public void setAppSubscriptUrl(String appSubscriptUrl) {
        this.appSubscriptUrl = appSubscriptUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGiftCategory(int giftCategory) {
        this.giftCategory = giftCategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setLabelList(List<GoodsLabel> labelList) {
        this.labelList = labelList;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setNationalDrugCode(String nationalDrugCode) {
        this.nationalDrugCode = nationalDrugCode;
    }


    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
