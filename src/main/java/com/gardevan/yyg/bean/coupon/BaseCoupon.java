/*
 * Holds one coupon record as plain data, with no behavior beyond reading and writing fields. Every
 * field is public and also has a getter and a setter, so code can change a coupon either way and
 * no value is checked. CouponBean, MyCoupon and ReceiveCoupon extend it. It implements
 * Serializable, so coupons and their subclasses can pass through Java serialization.
 */
package com.gardevan.yyg.bean.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * Fields keep Java defaults until they are set: ints and doubles start at 0, open starts false,
 * and Strings and Lists start null, so readers must handle null lists and names.
 */
public class BaseCoupon implements Serializable {
    /**
     * brandId, goodsId, labelId and manufacturer hold ids as strings. Their setters store the
     * caller's list reference, so later changes to that list show up here.
     */
    public List<String> brandId;
    public int couponEntityId;//已领取的优惠券Id
    public String couponName;//优惠券名称
    /**
     * Nothing here limits couponType to the listed codes; any string, or null, is stored as it is.
     */
    public String couponType;//优惠券类型;D-打折券;M-满减券;XJ-现金券;JH-激活券;NIU-牛牛币
    public String description;//描述
    public double discount;
    public int discountCouponId;
    public double displayRatio;//豆豆币显示比例(1分豆豆币显示金额)
    /**
     * endDate, expirationDate and startDate are kept as raw strings; no format is parsed or
     * enforced here, so any comparison is left to the caller.
     */
    public String endDate;
    public String expirationDate;
    public List<String> goodsId;
    public int id;
    public List<String> labelId;
    public List<String> manufacturer;
    public int mode;
    public String name;
    public int quantity;
    /**
     * setScope accepts any int, and values outside the listed 0 to 4 are not rejected.
     */
    public int scope;//适用范围 0=全平台,1=场次,2=品牌,3=商品,4=品牌&商品
    public int sendCouponId;//派发优惠券Id
    public int source;
    public String startDate;
    public int status;
    public int superCoupon;
    public int superposition;
    /**
     * threshold, discount and displayRatio are doubles, so amounts built from them carry binary
     * floating point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double threshold;
    /**
     * open uses isOpen rather than getOpen, which follows the JavaBean naming rule for a boolean.
     */
    public boolean open;//针对组合券的购买开关

    public List<String> getBrandId() {
        return brandId;
    }

    public int getCouponEntityId() {
        return couponEntityId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDiscountCouponId() {
        return discountCouponId;
    }

    public double getDisplayRatio() {
        return displayRatio;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public List<String> getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public List<String> getLabelId() {
        return labelId;
    }

    public List<String> getManufacturer() {
        return manufacturer;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getScope() {
        return scope;
    }

    public int getSendCouponId() {
        return sendCouponId;
    }

    public int getSource() {
        return source;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getSuperCoupon() {
        return superCoupon;
    }

    public int getSuperposition() {
        return superposition;
    }

    public double getThreshold() {
        return threshold;
    }

    /**
     * CouponBean overrides this and setOpen with identical bodies, so both still read and write
     * this same field.
     */
    public boolean isOpen() {
        return open;
    }

    public void setBrandId(List<String> brandId) {
        this.brandId = brandId;
    }

    public void setCouponEntityId(int couponEntityId) {
        this.couponEntityId = couponEntityId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountCouponId(int discountCouponId) {
        this.discountCouponId = discountCouponId;
    }

    public void setDisplayRatio(double displayRatio) {
        this.displayRatio = displayRatio;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGoodsId(List<String> goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(List<String> labelId) {
        this.labelId = labelId;
    }

    public void setManufacturer(List<String> manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setSendCouponId(int sendCouponId) {
        this.sendCouponId = sendCouponId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuperCoupon(int superCoupon) {
        this.superCoupon = superCoupon;
    }

    public void setSuperposition(int superposition) {
        this.superposition = superposition;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }
}
