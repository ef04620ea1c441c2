/*
 * Serializable record of an exchange confirmation. It holds goods, points and quantities, the
 * chosen SKU, the recipient's contact and address fields, and nested goods-info and
 * delivery-address objects. Both nested classes implement Serializable as well, so the whole
 * object graph can be serialized.
 */
package com.gardevan.yyg.bean.swap;

import java.io.Serializable;

public class SwapSure implements Serializable {
    public String goodsName;
    public int goodsId;
    public int point;
    public int totalPoints;
    public int total;
    public int quantity;
    public String telephone;
    public String pictrue;
    public String province;
    public String city;
    public String district;
    public String address;
    public int provinceId;
    public int cityId;
    public int districtId;
    public String consignee;
    public String mobile;
    public String skuId;
    public String skuName;
    public GoodsInfo barterGoodsInfo;
    public Address barterDeliveryAddress;

    /**
     * Joins the four address parts with " · " between them. A null part is rendered as the text
     * "null"; for example, province "A" with city null gives "A · null · …".
     */
    public String getJoinArea() {
        return province + " · " + city + " · " + district + " · " + address;
    }

    public static class GoodsInfo implements Serializable {
        public int id;
        public int type;
        public String pictureUrl;
        public String name;
        public int total;
        public int quantity;
        public int celebrationValue;
    }

    /**
     * Region parts are integer ids here, unlike the string province, city and district names of
     * the outer class.
     */
    public static class Address implements Serializable {
        public String area;
        public String address;
        public int province;
        public int city;
        public int district;
        public String consignee;
        public String mobile;
        public int subDistrict;
    }
}
