/*
 * Plain holder for an order's address and delivery settings: each field is private behind a getter
 * and a setter, and nothing is checked or derived.
 */
package com.gardevan.yyg.bean.common;

/**
 * The user's delivery address with the delivery and invoice settings of an order: invoice is -1
 * when the user has no invoice setting, else 0, 1 or 2; isNewCustomer is 1 for a new customer.
 */
public class PlaceAddress {
    /**
     * String fields start null, so screens showing them must allow for a missing value.
     */
    private String name;
    private String mobile;
    private String district;
    private String address;
    private String expressDeliveryName;
    private String freightDescription;
    /**
     * An int starts at 0, not -1, so an instance never given a value reads as invoice setting 0
     * rather than no setting.
     */
    private int invoice;
    /**
     * Also starts at 0; only the value 1 marks a new customer.
     */
    private int isNewCustomer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpressDeliveryName() {
        return expressDeliveryName;
    }

    public void setExpressDeliveryName(String expressDeliveryName) {
        this.expressDeliveryName = expressDeliveryName;
    }

    public String getFreightDescription() {
        return freightDescription;
    }

    public void setFreightDescription(String freightDescription) {
        this.freightDescription = freightDescription;
    }

    public int getInvoice() {
        return invoice;
    }

    /**
     * Stores any int as given; values outside -1 to 2 are not rejected.
     */
    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public int getIsNewCustomer() {
        return isNewCustomer;
    }

    public void setIsNewCustomer(int isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }
}
