/*
 * Describes one exchange-purchase sale in the cart. It holds the sale's id and name, a minimum
 * threshold amount, a reached flag, the maximum number of items that may be chosen, the cart goods
 * ids covered, a ladder list and the goods already exchanged. AlreadyExchangeGoodsListBean gives
 * each exchanged line its product details, quantity, prices and its own sale id. reachThreshold is
 * not derived from minThresholdAmount here, so whoever fills the object must set both
 * consistently.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class SingleCanExchangeBean implements Serializable {

    private int exchangeSaleId;
    private String exchangeSaleName;
    /**
     * minThresholdAmount is an int, so it cannot hold a fractional amount, while the exchanged
     * line prices below are doubles.
     */
    private int minThresholdAmount;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean reachThreshold;
    private int maxChooseQuantity;
    /**
     * These three lists are plain references that stay null when unset, so check for null before
     * iterating.
     */
    private List<Integer> cartGoodsIdList;
    private List<CanExchangeLadderListBean> canExchangeLadderList;
    private List<AlreadyExchangeGoodsListBean> alreadyExchangeGoodsList;

    public List<AlreadyExchangeGoodsListBean> getAlreadyExchangeGoodsList() {
        return alreadyExchangeGoodsList;
    }

    public List<CanExchangeLadderListBean> getCanExchangeLadderList() {
        return canExchangeLadderList;
    }

    public List<Integer> getCartGoodsIdList() {
        return cartGoodsIdList;
    }

    public int getExchangeSaleId() {
        return exchangeSaleId;
    }

    public String getExchangeSaleName() {
        return exchangeSaleName;
    }

    public int getMaxChooseQuantity() {
        return maxChooseQuantity;
    }

    public int getMinThresholdAmount() {
        return minThresholdAmount;
    }

    public boolean isReachThreshold() {
        return reachThreshold;
    }

    public void setAlreadyExchangeGoodsList(List<AlreadyExchangeGoodsListBean> alreadyExchangeGoodsList) {
        this.alreadyExchangeGoodsList = alreadyExchangeGoodsList;
    }

    public void setCanExchangeLadderList(List<CanExchangeLadderListBean> canExchangeLadderList) {
        this.canExchangeLadderList = canExchangeLadderList;
    }

    public void setCartGoodsIdList(List<Integer> cartGoodsIdList) {
        this.cartGoodsIdList = cartGoodsIdList;
    }

    public void setExchangeSaleId(int exchangeSaleId) {
        this.exchangeSaleId = exchangeSaleId;
    }

    public void setExchangeSaleName(String exchangeSaleName) {
        this.exchangeSaleName = exchangeSaleName;
    }

    public void setMaxChooseQuantity(int maxChooseQuantity) {
        this.maxChooseQuantity = maxChooseQuantity;
    }

    public void setMinThresholdAmount(int minThresholdAmount) {
        this.minThresholdAmount = minThresholdAmount;
    }

    public void setReachThreshold(boolean reachThreshold) {
        this.reachThreshold = reachThreshold;
    }

    /**
     * A static nested Serializable type, so exchanged lines serialize together with the outer
     * object.
     */
    public static class AlreadyExchangeGoodsListBean implements Serializable{

        private String manufacturerName;
        private String picture;
        private String specification;
        /**
         * totalPrice is stored separately and is not computed from quantity and price. For
         * example, quantity 2 at price 5.0 reads 10.0 only if the filler set totalPrice to 10.0.
         */
        private int quantity;
        private double totalPrice;
        /**
         * The per-line exchangeSaleId can be compared with the outer exchangeSaleId to tie a line
         * to its sale. Nothing here enforces that the two agree.
         */
        private int exchangeSaleId;
        /**
         * expirationDate is kept as a String; no parsing or format check happens here.
         */
        private String expirationDate;
        private double originalPrice;
        private String name;
        private String unit;
        /**
         * id, quantity and the other primitive fields read 0 when unset.
         */
        private int id ;
        private double price;
        /**
         * The wildcard element type means callers get elements back as Object and must cast.
         * setOrdinaryLabel accepts a list of any element type.
         */
        private List<?> ordinaryLabel;

        public int getExchangeSaleId() {
            return exchangeSaleId;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getId() {
            return id;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public String getName() {
            return name;
        }

        public List<?> getOrdinaryLabel() {
            return ordinaryLabel;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSpecification() {
            return specification;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setExchangeSaleId(int exchangeSaleId) {
            this.exchangeSaleId = exchangeSaleId;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdinaryLabel(List<?> ordinaryLabel) {
            this.ordinaryLabel = ordinaryLabel;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
