/*
 * Holds a name, id, description, string items and a list of CateGroup entries, each pairing
 * ReceiveCoupon entries with a GroupTop topicItem. All three types shown implement Serializable,
 * so the whole graph can go through Java serialization only if ReceiveCoupon does too.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.coupon.ReceiveCoupon;

import java.io.Serializable;
import java.util.List;

public class CouponCenterData implements Serializable {

    public String desc;
    public int id;
    public List<String> items;
    /**
     * The qualified name CouponCenterData.CateGroup means the same nested type as plain CateGroup
     * inside this class.
     */
    public List<CouponCenterData.CateGroup> list;
    public String name;

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Returns the stored list itself, null until assigned.
     */
    public List<CouponCenterData.CateGroup> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setList(List<CouponCenterData.CateGroup> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * targetType is a String here, unlike the int targetType in AdvUnit; no conversion happens
     * between them.
     */
    public static class GroupTop implements Serializable {
        public int id;
        public String name;
        public String params;
        public String picture;
        public String targetType;

    }


    /**
     * Fields are public and also have getters and setters, so both routes reach the same values.
     */
    public static class CateGroup implements Serializable {

        public List<ReceiveCoupon> coupons;
        public CouponCenterData.GroupTop topicItem;

        public List<ReceiveCoupon> getCoupons() {
            return coupons;
        }

        public CouponCenterData.GroupTop getTopicItem() {
            return topicItem;
        }

        public void setCoupons(List<ReceiveCoupon> coupons) {
            this.coupons = coupons;
        }

        public void setTopicItem(CouponCenterData.GroupTop topicItem) {
            this.topicItem = topicItem;
        }


    }

}
