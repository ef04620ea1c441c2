/*
 * Carries a cart price breakdown as doubles: totalPrice, firstClassPreferentialAmount,
 * totalProvince and price. It also holds a list of per-line entries, each with a name, count, unit
 * price, purchase limit, purchased count and a view flag. Values are stored and returned as set.
 * Nothing here sums the lines or checks them against the totals.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class NewCartGoodsPriceDetailBean implements Serializable {

    /**
     * The amounts are primitive doubles, so an unset amount reads 0.0 rather than null. Binary
     * floating point may carry rounding error, so adding line prices may not match a total
     * exactly.
     */
    private double totalPrice;
    private double firstClassPreferentialAmount;
    private double totalProvince;
    private List<PriceInfoVOListBean> priceInfoVOList;

    public double getFirstClassPreferentialAmount() {
        return firstClassPreferentialAmount;
    }

    public double getPrice() {
        return price;
    }

    public List<PriceInfoVOListBean> getPriceInfoVOList() {
        return priceInfoVOList;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalProvince() {
        return totalProvince;
    }

    public void setFirstClassPreferentialAmount(double firstClassPreferentialAmount) {
        this.firstClassPreferentialAmount = firstClassPreferentialAmount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceInfoVOList(List<PriceInfoVOListBean> priceInfoVOList) {
        this.priceInfoVOList = priceInfoVOList;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalProvince(double totalProvince) {
        this.totalProvince = totalProvince;
    }

    /**
     * price is declared after the accessors but is an ordinary instance field. Declaration order
     * does not affect getPrice or setPrice.
     */
    private double price;


    /**
     * This is a static nested type, so entries can be built without an outer instance. It is
     * Serializable itself, which the outer object needs for its priceInfoVOList to serialize.
     */
    public static class PriceInfoVOListBean implements Serializable {

        private String name;
        private int number;
        private double price;
        /**
         * limitNumber is a primitive int and defaults to 0. purchasedNumber and isView are boxed
         * and stay null when unset, so unboxing them, for example in an int comparison, throws
         * NullPointerException.
         */
        private int limitNumber;
        private Boolean isView;

        private Integer purchasedNumber ;

        public int getLimitNumber() {
            return limitNumber;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }

        public Integer getPurchasedNumber() {
            return purchasedNumber;
        }

        /**
         * The accessors for isView are named getView and setView. Bean tools that derive property
         * names from accessors therefore see a property called view.
         */
        public Boolean getView() {
            return isView;
        }

        public void setLimitNumber(int limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPurchasedNumber(Integer purchasedNumber) {
            this.purchasedNumber = purchasedNumber;
        }

        public void setView(Boolean view) {
            isView = view;
        }
    }
}
