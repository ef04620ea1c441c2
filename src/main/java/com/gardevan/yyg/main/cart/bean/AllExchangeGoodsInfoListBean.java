/*
 * Serializable data holders for one exchange sale and the goods that can be taken in it. The outer
 * bean holds the sale's id, name, type and description plus its list of goods, and each nested
 * entry carries one item's picture, prices, quantity and labels. The expand flag is view state
 * kept on the same object, read and written only through its accessors.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class AllExchangeGoodsInfoListBean implements Serializable {

    /**
     * Identifies the sale that the goods in allExchangeGoodsInfoList belong to.
     */
    private int exchangeSaleId;
    private String exchangeSaleName;
    /**
     * A plain int whose values this code does not interpret.
     */
    private int exchangeType;
    private String description;
    /**
     * Null until set. Callers should check it before iterating.
     */
    private List<AllExchangeGoodsInfoListBeans> allExchangeGoodsInfoList;

    /**
     * Defaults to false, so a newly built bean starts collapsed until setExpand(true) is called.
     */
    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    public String getExchangeSaleName() {
        return exchangeSaleName;
    }

    public void setExchangeSaleName(String exchangeSaleName) {
        this.exchangeSaleName = exchangeSaleName;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AllExchangeGoodsInfoListBeans> getAllExchangeGoodsInfoList() {
        return allExchangeGoodsInfoList;
    }

    public void setAllExchangeGoodsInfoList(List<AllExchangeGoodsInfoListBeans> allExchangeGoodsInfoList) {
        this.allExchangeGoodsInfoList = allExchangeGoodsInfoList;
    }

    /**
     * One item in an exchange sale, with its display data and prices.
     */
    public static class AllExchangeGoodsInfoListBeans implements Serializable {
        //红包描述 ：用于界面展示
        public String returnRedPacketDesc;

        private String picture;
        private int exchangeGoodsId;
        private String exchangeGoodsName;
        private String specification;
        /**
         * Kept as a separate stored value. Nothing here computes it from exchangePrice and
         * exchangeQuantity.
         */
        private double totalPrice;
        private String expirationDate;
        private String manufacturerName;
        /**
         * Prices are doubles, so sums of several items can show floating-point rounding.
         */
        private double exchangePrice;
        private int exchangeQuantity;
        /**
         * Stored apart from exchangeQuantity. Neither value is checked against the other.
         */
        private int piece;
        private String unit;
        private double originalPrice;
        /**
         * The element type is not declared, so readers must cast each label themselves.
         */
        private List<?> labelList;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getExchangeGoodsId() {
            return exchangeGoodsId;
        }

        public void setExchangeGoodsId(int exchangeGoodsId) {
            this.exchangeGoodsId = exchangeGoodsId;
        }

        public String getExchangeGoodsName() {
            return exchangeGoodsName;
        }

        public void setExchangeGoodsName(String exchangeGoodsName) {
            this.exchangeGoodsName = exchangeGoodsName;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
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

        public double getExchangePrice() {
            return exchangePrice;
        }

        public void setExchangePrice(double exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public int getExchangeQuantity() {
            return exchangeQuantity;
        }

        public void setExchangeQuantity(int exchangeQuantity) {
            this.exchangeQuantity = exchangeQuantity;
        }

        public int getPiece() {
            return piece;
        }

        public void setPiece(int piece) {
            this.piece = piece;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public List<?> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<?> labelList) {
            this.labelList = labelList;
        }
    }
}
