package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * Order list under one groupId. orders stays null until set and is never defaulted to empty.
 */
public class OrderGroup {
    private String groupId;
    private List<OrderItem> orders;

    public String getGroupId() {
        return groupId;
    }

    public List<OrderItem> getOrders() {
        return orders;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrders(List<OrderItem> orders) {
        this.orders = orders;
    }
}
