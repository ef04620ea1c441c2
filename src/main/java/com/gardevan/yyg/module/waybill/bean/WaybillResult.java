/*
 * Plain data holder for one waybill row: customer, group number, delivery date, invoice and
 * shipment numbers, each read and written through a getter and setter pair with no validation.
 */
package com.gardevan.yyg.module.waybill.bean;

public class WaybillResult {
    private String customer;//客户
    private String groupNumber;
    private String deliveryDate;//交付日期
    private String invoiceNumber;//发票号
    private String shipmentNumber;//运单号
    /**
     * Selection flag; it starts false as the Java default, so a new row is unselected until
     * setChecked(true) is called.
     */
    private boolean checked;//是否选中
    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
