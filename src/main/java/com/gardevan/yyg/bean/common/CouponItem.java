/*
 * Carries the data of one coupon as plain values: amounts, quantity limits, claim state, date
 * strings and a list of district strings. Most fields are private, behind getters and setters that
 * only read or assign the field, with no checks or conversion. Two int fields are public and have
 * no accessors. Unset fields keep the Java defaults: 0 for numbers and null for the strings and
 * the list.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class CouponItem {
    private String aliasName;
    private int category;
    /**
     * cope and superposition are public and have no getter or setter, so code reads and writes
     * them directly, and any code that copies a coupon through its getters and setters misses
     * these two.
     */
    public int cope;
    public int superposition;
    /**
     * These amounts are stored as double, so fractional amounts are kept, but sums of many of them
     * can pick up binary rounding error. sellingPrice, by contrast, is an int.
     */
    private double denomination;
    private String description;
    /**
     * Every date here is kept as the string it was given; nothing in this class parses, orders or
     * checks them, so an endDate earlier than startDate is accepted.
     */
    private String endDate;
    private String expirationDate;
    private String groupId;
    private int id;
    private int limitedQuantity;    //每人限领
    private String name;
    private int receive;    //是否领取
    private String receiveEndDate;
    private String receiveStartDate;
    private int receiveStatus;  //领取状态
    /**
     * Stays null until setRestrictDistrict is called. After that the getter returns that same
     * list, not a copy, so changes the caller makes show up in this coupon.
     */
    private List<String> restrictDistrict;
    private int sellingPrice;
    private String startDate;
    private int status;
    private String title;
    private int totalQuantity;  //总张数
    private int type;
    private double useCondition;

    public String getAliasName() {
        return aliasName;
    }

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

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getGroupId() {
        return groupId;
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

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public List<String> getRestrictDistrict() {
        return restrictDistrict;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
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

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any int is accepted, including zero or a negative value, and nothing here checks it against
     * totalQuantity.
     */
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

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this coupon; null
     * is accepted.
     */
    public void setRestrictDistrict(List<String> restrictDistrict) {
        this.restrictDistrict = restrictDistrict;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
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
