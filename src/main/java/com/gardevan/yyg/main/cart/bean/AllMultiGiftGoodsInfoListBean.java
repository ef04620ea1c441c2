/*
 * Serializable data holders for a gift promotion and its list of gift goods. The outer bean holds
 * the promotion id, gift category, description and the gift list. Each nested entry carries one
 * gift's display data, quantity, price, subtotal and a per-item errCode and errMessage. The expand
 * flag is view state set through its accessors and starts false.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

public class AllMultiGiftGoodsInfoListBean implements Serializable {

    private String description;
    /**
     * An int category whose values this code does not interpret.
     */
    private int giftCategory;
    private int giftOnSaleId;
    /**
     * Null until set, so callers need a null check before use.
     */
    private List<MultiGiftGoodsInfoListBean> multiGiftGoodsInfoList;

    /**
     * Defaults to false until setExpand is called.
     */
    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGiftCategory() {
        return giftCategory;
    }

    public void setGiftCategory(int giftCategory) {
        this.giftCategory = giftCategory;
    }

    public int getGiftOnSaleId() {
        return giftOnSaleId;
    }

    public void setGiftOnSaleId(int giftOnSaleId) {
        this.giftOnSaleId = giftOnSaleId;
    }

    public List<MultiGiftGoodsInfoListBean> getMultiGiftGoodsInfoList() {
        return multiGiftGoodsInfoList;
    }

    public void setMultiGiftGoodsInfoList(List<MultiGiftGoodsInfoListBean> multiGiftGoodsInfoList) {
        this.multiGiftGoodsInfoList = multiGiftGoodsInfoList;
    }

    /**
     * One gift item, including its own error fields.
     */
    public static class MultiGiftGoodsInfoListBean implements Serializable {
        //红包描述 ：用于界面展示
        public String returnRedPacketDesc;

        private String specification;
        private String picture;
        private String giftName;
        private String expirationDate;
        /**
         * A stored count of gifts. Nothing here checks it against the stock or the subtotal.
         */
        private int giveawayQuantity;
        private double giftPrice;
        private int giftSource;
        private String manufacturerName;
        /**
         * Stored as given. It is not derived from giftPrice and giveawayQuantity.
         */
        private double subtotal;
        private String unit;
        /**
         * Its accessors are getgiftGoodsId and setgiftGoodsId with a lowercase g, so callers must
         * use those exact names.
         */
        private int giftGoodsId;
        /**
         * Plain ints, defaulting to 0 when not set.
         */
        private int qualification;
        private int offlineGifts;
        /**
         * Error state is carried per gift, so one gift can report an error while the others in the
         * same list do not.
         */
        private int errCode;
        private String errMessage;

        public int getErrCode() {
            return errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

        public String getErrMessage() {
            return errMessage;
        }

        public void setErrMessage(String errMessage) {
            this.errMessage = errMessage;
        }


        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public int getGiveawayQuantity() {
            return giveawayQuantity;
        }

        public void setGiveawayQuantity(int giveawayQuantity) {
            this.giveawayQuantity = giveawayQuantity;
        }

        public double getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(double giftPrice) {
            this.giftPrice = giftPrice;
        }

        public int getGiftSource() {
            return giftSource;
        }

        public void setGiftSource(int giftSource) {
            this.giftSource = giftSource;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getgiftGoodsId() {
            return giftGoodsId;
        }

        public void setgiftGoodsId(int giftGoodsId) {
            this.giftGoodsId = giftGoodsId;
        }

        public int getQualification() {
            return qualification;
        }

        public void setQualification(int qualification) {
            this.qualification = qualification;
        }

        public int getOfflineGifts() {
            return offlineGifts;
        }

        public void setOfflineGifts(int offlineGifts) {
            this.offlineGifts = offlineGifts;
        }
    }
}
