/*
 * Holds one coupon pack's amounts, quantities, limits, dates and descriptive text in private
 * fields, each with a plain getter and setter. Nothing is computed or validated: dates stay
 * strings, amounts are doubles, counts and codes are ints, and the restrictDistrict list has an
 * unspecified element type.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class CouponPack {
    /**
     * category, receive and type are plain ints with no range check; any int is stored as given.
     */
    private int category;
    /**
     * denomination, sellingPrice and useCondition are doubles, so decimal amounts such as 0.1 are
     * held in binary floating point and may not be exact.
     */
    private double denomination;
    private String description;
    /**
     * Every date field is kept as the string given, with no parsing, so comparing or ordering
     * dates needs a separate parse.
     */
    private String endDate;
    private int id;
    /**
     * limitedQuantity and totalQuantity are separate ints with no check between them.
     */
    private int limitedQuantity;
    private String name;
    private int receive;
    private String receiveEndDate;
    private String receiveStartDate;
    /**
     * The wildcard List<?> accepts a list of any element type, but elements come back only as
     * Object, and nothing but null can be added through this type.
     */
    private List<?> restrictDistrict;
    private double sellingPrice;
    private String startDate;
    private String title;
    private int totalQuantity;
    private int type;
    private double useCondition;

    public int getCategory() {
        return category;
    }

    public double getDenomination() {
        return denomination;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getLimitedQuantity() {
        return limitedQuantity;
    }

    public String getName() {
        return name;
    }

    public int getReceive() {
        return receive;
    }

    public String getReceiveEndDate() {
        return receiveEndDate;
    }

    public String getReceiveStartDate() {
        return receiveStartDate;
    }

    /**
     * Returns the stored list itself, null until set, so changes made through it affect this
     * object.
     */
    public List<?> getRestrictDistrict() {
        return restrictDistrict;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public int getType() {
        return type;
    }

    public double getUseCondition() {
        return useCondition;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDenomination(double denomination) {
        this.denomination = denomination;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitedQuantity(int limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public void setReceiveEndDate(String receiveEndDate) {
        this.receiveEndDate = receiveEndDate;
    }

    public void setReceiveStartDate(String receiveStartDate) {
        this.receiveStartDate = receiveStartDate;
    }

    /**
     * Keeps the passed reference without copying.
     */
    public void setRestrictDistrict(List<?> restrictDistrict) {
        this.restrictDistrict = restrictDistrict;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseCondition(double useCondition) {
        this.useCondition = useCondition;
    }
}
