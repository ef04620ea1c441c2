/*
 * Describes one shipment's logistics: courier and contact details, the waybill and shipment
 * numbers, several timestamps and a type that marks outbound (1) or inbound (2). A list of
 * ListBean entries pairs each time with a description. All members are plain getters and setters
 * with no parsing or checks.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class LogicticsBean {

    private String name;
    private String contactNumber;
    private String courier;
    /**
     * Every timestamp in this class is kept as a string. No format is enforced or parsed here, so
     * sorting or date arithmetic must parse the strings first.
     */
    private String createTime;
    private String dispatchTime;
    private String receiveTime;
    private String reviewTime;
    private String loadingTime;
    private String waybillNumber;
    /**
     * Only 1 and 2 are documented. Any other value passes through unchanged, including the default
     * 0 when unset.
     */
    private int type; // 1:出库信息。 2:入库信息
    private String shipmentNumber;
    private String uniqueId;
    /**
     * Null when unset. Entries keep the order they were supplied in and are not sorted by
     * createTime here.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCourier() {
        return courier;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public int getType() {
        return type;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be built without a LogicticsBean instance.
     */
    public static class ListBean {

        private String createTime;
        private String description;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
