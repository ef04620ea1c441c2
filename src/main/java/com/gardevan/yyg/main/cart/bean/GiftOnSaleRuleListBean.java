/*
 * Holds one gift-promotion entry as plain serializable data in three nested levels. The outer item
 * carries display text, a gift amount and a UI expand flag, and points to one sale rule, which in
 * turn points to one gift rule. Values move in and out only through getters and setters, with no
 * validation. The expiration-date getter is the single accessor that rewrites its value, turning
 * null into an empty string. All three classes implement Serializable, so a whole instance graph
 * can be written and read back together.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes it, and streams stored in the old
 * shape will no longer deserialize.
 */
public class GiftOnSaleRuleListBean implements Serializable{

    private String manufacturerName;
    private String picture;
    private String specification;
    private String unit;
    private String expirationDate;
    /**
     * This is a primitive, so an entry that is never set reads as 0.0 rather than null, and
     * callers cannot tell an absent amount from a zero one.
     */
    private double giftMoney;
    private GiftOnSaleRuleBean giftOnSaleRule;
    /**
     * Starts false for every new instance because boolean fields default to false. No other method
     * in this class reads or changes it, so it holds only what the caller sets.
     */
    private boolean expand;//控制是否展开

    /**
     * Gives a null-safe view of the date text. With null, the length check is skipped and "" comes
     * back; with "", the length is 0 and "" comes back too; any non-empty text such as "abc" is
     * returned unchanged. The stored field itself still keeps null.
     */
    public String getExpirationDate() {
        return expirationDate != null && expirationDate.length() > 0 ? expirationDate : "";
    }

    public double getGiftMoney() {
        return giftMoney;
    }

    public GiftOnSaleRuleBean getGiftOnSaleRule() {
        return giftOnSaleRule;
    }

    /**
     * Unlike getExpirationDate, this and the other String getters return the stored value as is,
     * so they may return null.
     */
    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getPicture() {
        return picture;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setGiftMoney(double giftMoney) {
        this.giftMoney = giftMoney;
    }

    public void setGiftOnSaleRule(GiftOnSaleRuleBean giftOnSaleRule) {
        this.giftOnSaleRule = giftOnSaleRule;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    /**
     * This is a static nested class, so it can be created without an outer instance. The outer
     * bean only keeps a reference to it and neither copies nor checks it.
     */
    public static class GiftOnSaleRuleBean implements Serializable {

        private int id;
        private int goodsId;
        private int mode;
        private int channel;
        private String district;
        private String name;
        private String description;
        private int single;
        /**
         * Dates here are stored as long numbers, unlike the outer expiration date, which is text.
         * Nothing here converts between the two forms or checks that startDate comes before
         * endDate.
         */
        private long startDate;
        private long endDate;
        private int qualification;
        private int giveawayQuantity;
        private int type;
        private GiftRuleBean giftRule;
        /**
         * Serializing this bean succeeds only if the List implementation assigned here is itself
         * serializable, since java.util.List does not extend Serializable.
         */
        private List<Integer> goodsIdList;

        public int getChannel() {
            return channel;
        }

        public String getDescription() {
            return description;
        }

        public String getDistrict() {
            return district;
        }

        public long getEndDate() {
            return endDate;
        }

        public GiftRuleBean getGiftRule() {
            return giftRule;
        }

        public int getGiveawayQuantity() {
            return giveawayQuantity;
        }

        public int getGoodsId() {
            return goodsId;
        }

        /**
         * Returns the stored reference, so adding to or removing from the result changes this
         * bean's list. It is null until setGoodsIdList is called.
         */
        public List<Integer> getGoodsIdList() {
            return goodsIdList;
        }

        public int getId() {
            return id;
        }

        public int getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public int getQualification() {
            return qualification;
        }

        public int getSingle() {
            return single;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getType() {
            return type;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGiftRule(GiftRuleBean giftRule) {
            this.giftRule = giftRule;
        }

        public void setGiveawayQuantity(int giveawayQuantity) {
            this.giveawayQuantity = giveawayQuantity;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsIdList(List<Integer> goodsIdList) {
            this.goodsIdList = goodsIdList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQualification(int qualification) {
            this.qualification = qualification;
        }

        public void setSingle(int single) {
            this.single = single;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * This is the innermost level, held by GiftOnSaleRuleBean's giftRule field. Its own
         * giveawayQuantity is a separate value from the enclosing rule's field of the same name,
         * and the two are never kept in step here.
         */
        public static class GiftRuleBean implements Serializable{

            private int id;
            private int giftOnSaleId;
            private int giftGoodsId;
            private String giftWarehouseId;
            private String giftName;
            private int giftSource;
            private String giftErpId;
            private int quantity;
            private double exchangePrice;
            private int giveawayQuantity;
            private int rule;
            /**
             * Here the goods id list is a single String, whereas the enclosing rule keeps a List
             * of Integer under the same name. No code in these classes parses one into the other.
             */
            private String goodsIdList;
            private double purchaseAmount;
            private int purchaseQuantity;
            /**
             * giftExpiration and giftexpiration are two separate long fields that differ only in
             * letter case, each with its own getter and setter. Writing one leaves the other at
             * its previous value, which is 0 by default.
             */
            private long giftExpiration;
            private int offlineGifts;
            private long giftexpiration;

            public double getExchangePrice() {
                return exchangePrice;
            }

            public String getGiftErpId() {
                return giftErpId;
            }

            public long getGiftExpiration() {
                return giftExpiration;
            }

            public int getGiftGoodsId() {
                return giftGoodsId;
            }

            public String getGiftName() {
                return giftName;
            }

            public int getGiftOnSaleId() {
                return giftOnSaleId;
            }

            public int getGiftSource() {
                return giftSource;
            }

            public String getGiftWarehouseId() {
                return giftWarehouseId;
            }

            /**
             * Reads the lower-case giftexpiration field, not giftExpiration, so picking the wrong
             * getter silently yields the other field's value.
             */
            public long getGiftexpiration() {
                return giftexpiration;
            }

            public int getGiveawayQuantity() {
                return giveawayQuantity;
            }

            public String getGoodsIdList() {
                return goodsIdList;
            }

            public int getId() {
                return id;
            }

            public int getOfflineGifts() {
                return offlineGifts;
            }

            public double getPurchaseAmount() {
                return purchaseAmount;
            }

            public int getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getRule() {
                return rule;
            }

            public void setExchangePrice(double exchangePrice) {
                this.exchangePrice = exchangePrice;
            }

            public void setGiftErpId(String giftErpId) {
                this.giftErpId = giftErpId;
            }

            public void setGiftExpiration(long giftExpiration) {
                this.giftExpiration = giftExpiration;
            }

            public void setGiftGoodsId(int giftGoodsId) {
                this.giftGoodsId = giftGoodsId;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setGiftOnSaleId(int giftOnSaleId) {
                this.giftOnSaleId = giftOnSaleId;
            }

            public void setGiftSource(int giftSource) {
                this.giftSource = giftSource;
            }

            public void setGiftWarehouseId(String giftWarehouseId) {
                this.giftWarehouseId = giftWarehouseId;
            }

            /**
             * Writes only the lower-case field, so getGiftExpiration is unaffected.
             */
            public void setGiftexpiration(long giftexpiration) {
                this.giftexpiration = giftexpiration;
            }

            public void setGiveawayQuantity(int giveawayQuantity) {
                this.giveawayQuantity = giveawayQuantity;
            }

            public void setGoodsIdList(String goodsIdList) {
                this.goodsIdList = goodsIdList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOfflineGifts(int offlineGifts) {
                this.offlineGifts = offlineGifts;
            }

            public void setPurchaseAmount(double purchaseAmount) {
                this.purchaseAmount = purchaseAmount;
            }

            public void setPurchaseQuantity(int purchaseQuantity) {
                this.purchaseQuantity = purchaseQuantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setRule(int rule) {
                this.rule = rule;
            }
        }
    }
}
