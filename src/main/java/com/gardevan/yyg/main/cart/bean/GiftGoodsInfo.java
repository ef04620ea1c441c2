/*
 * Groups the data for a gift offer on one goods item. The outer object pairs a gift quantity rule
 * and a goods description with its own price and warehouse id. The two nested static classes hold
 * those parts, and GoodsInfoBean in turn holds a list of ListBean entries. All four classes are
 * plain mutable records: fields keep Java defaults until a setter runs, getters return the stored
 * references without copying, and no method validates or computes anything. Each class implements
 * Serializable, so Java serialization can write the whole graph, provided the objects held in its
 * Object and List<?> fields are serializable too.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer price is a field of its own, apart from the rule's price and giftPrice and from the
 * goods' price fields. Nothing here keeps these values in step, so a caller must set each one it
 * relies on.
 */
public class GiftGoodsInfo implements Serializable {

    /**
     * This stays null until setGiftQtyRule is called, so code that reads rule values through
     * getGiftQtyRule must handle a null result.
     */
    private GiftQtyRuleBean giftQtyRule;
    /**
     * Like giftQtyRule, this is null until set, so getGoodsInfo().getName() throws
     * NullPointerException on an object whose goods info was never assigned.
     */
    private GoodsInfoBean goodsInfo;
    private double price;
    /**
     * This is a String and is independent of GiftQtyRuleBean.giftWarehouseId; setting one does not
     * fill the other.
     */
    private String warehouseId;

    public GiftQtyRuleBean getGiftQtyRule() {
        return giftQtyRule;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public double getPrice() {
        return price;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setGiftQtyRule(GiftQtyRuleBean giftQtyRule) {
        this.giftQtyRule = giftQtyRule;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * A gift quantity rule. purchaseQuantity and giveawayQuantity are stored exactly as given, and
     * no method here derives one from the other or checks that either is positive. For example,
     * purchaseQuantity 3 with giveawayQuantity 1 is kept as those two numbers, with no ratio
     * computed.
     */
    public static class GiftQtyRuleBean implements Serializable {

        private int category;
        /**
         * Dates are kept as raw Strings and no method here parses them. Ordering startDate against
         * endDate therefore needs parsing by the caller, and a plain String comparison only
         * matches date order when both use the same fixed-width format.
         */
        private String endDate;
        private String giftErpId;
        /**
         * The expiration is also a raw String, with no parsing or format check.
         */
        private String giftExpiration;
        private int giftId;
        private String giftName;
        /**
         * giftPrice and price are doubles here, while GoodsInfoBean.giftPrice is an int, so
         * copying a value from this class to that one drops any fraction.
         */
        private double giftPrice;
        private String giftWarehouseId;
        private int giveawayQuantity;
        private int goodsId;
        private int id;
        /**
         * The element type is unspecified, so callers must cast each element themselves. getList
         * returns this same instance, so changes made through the returned list show up here.
         */
        private List<?> list;
        private int offlineGifts;
        private double price;
        private int purchaseQuantity;
        private String remark;
        private int source;
        private String startDate;
        /**
         * type is an int in this class but a String in GoodsInfoBean, so comparing the two needs a
         * conversion.
         */
        private int type;

        public int getCategory() {
            return category;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getGiftErpId() {
            return giftErpId;
        }

        public String getGiftExpiration() {
            return giftExpiration;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public double getGiftPrice() {
            return giftPrice;
        }

        public String getGiftWarehouseId() {
            return giftWarehouseId;
        }

        public int getGiveawayQuantity() {
            return giveawayQuantity;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored reference, or null if setList was never called.
         */
        public List<?> getList() {
            return list;
        }

        public int getOfflineGifts() {
            return offlineGifts;
        }

        public double getPrice() {
            return price;
        }

        public int getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public String getRemark() {
            return remark;
        }

        public int getSource() {
            return source;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getType() {
            return type;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setGiftErpId(String giftErpId) {
            this.giftErpId = giftErpId;
        }

        public void setGiftExpiration(String giftExpiration) {
            this.giftExpiration = giftExpiration;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPrice(double giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setGiftWarehouseId(String giftWarehouseId) {
            this.giftWarehouseId = giftWarehouseId;
        }

        public void setGiveawayQuantity(int giveawayQuantity) {
            this.giveawayQuantity = giveawayQuantity;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public void setOfflineGifts(int offlineGifts) {
            this.offlineGifts = offlineGifts;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPurchaseQuantity(int purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Describes the goods item. Many fields are typed Object and hold whatever value was assigned
     * to them, so callers must check with instanceof before casting, and a missing value reads as
     * null.
     */
    public static class GoodsInfoBean implements Serializable {
        /**
         * As an Object, this accepts any value or null, and nothing here checks which.
         */
        private Object activity119Entity;

        /**
         * This field is read through getActivity119Ing and written through setActivityIng. The two
         * accessor names differ, so code that matches getters to setters by name treats them as
         * separate properties.
         */
        private int activityIng;
        private String articleNumber;
        private int brandId;
        private Object brandName;

        private int category;
        private int chineseHerb;
        private int coupon;
        /**
         * Price fields declared int, such as couponPrice, franchisePrice, giftPrice,
         * promotionPrice, retailPrice and vipPrice, hold whole numbers only. By contrast,
         * marketPrice is a double and sellingPrice is a String.
         */
        private int couponPrice;
        private String dosageForm;
        private String expirationDate;
        private int franchisePrice;
        private int gift;
        private String giftDesc;
        /**
         * This giftPrice is an int, while GiftQtyRuleBean.giftPrice is a double, so a value such
         * as 9.9 cannot be stored here without losing the fraction.
         */
        private int giftPrice;
        private List<?> goodsLabel;
        private Object goodsLabelVoList;
        /**
         * 商品ID
         */
        private int id;
        private int initializeSellingPrice;
        private int isSpecialSale;
        private int itemType;
        private List<?> label;
        private String licenseNumber;
        /**
         * This is the only list here with a declared element type, so its elements can be read as
         * ListBean without casting. goodsLabel, label and tieredPricingList are List<?>.
         */
        private List<ListBean> list;
        private String manufacturerName;
        private Object manufacturerShortName;
        /**
         * 市场价
         */
        private double marketPrice;
        private String marketingAuthorizationHolder;
        /**
         * No method checks that minimum is not greater than maximum. Both default to 0 when unset.
         */
        private int maximum;
        private int minimum;
        private Object multiPrice;
        /**
         * 名称
         */
        private String name;
        private String nationalDrugCode;
        private Object neverBuyPriceGoods;
        private int normalGoodsStatus;
        private int ordinaryRestrictType;
        private Object origin;
        private int packages;
        private Object picture;
        private int piece;
        private Object pinyin;
        private int preferentialAmount;
        /**
         * priceCeil and priceFloor are stored independently, with no check that the floor is at or
         * below the ceiling.
         */
        private int priceCeil;
        private int priceFloor;
        private Object promotionDescription;
        private int promotionPrice;
        private int quantity;
        private int restrictNum;
        private int restriction;
        private int retailPrice;
        /**
         * 售价
         */
        private String sellingPrice;
        private String serialNumber;
        private int specialPriceCeilingNum;
        private int specialSaleGoodsStatus;
        private String specification;
        private Object standard;
        /**
         * The element type is unspecified, so any tiered pricing entries must be cast by the
         * caller.
         */
        private List<?> tieredPricingList;
        /**
         * type is a String here, unlike the int type fields of ListBean and GiftQtyRuleBean.
         */
        private String type;
        /**
         * 商品单位
         */
        private String unit;
        private int vipPrice;

        public Object getActivity119Entity() {
            return activity119Entity;
        }

        /**
         * Returns the activityIng field, the same one setActivityIng writes.
         */
        public int getActivity119Ing() {
            return activityIng;
        }

        public String getArticleNumber() {
            return articleNumber;
        }

        public int getBrandId() {
            return brandId;
        }

        public Object getBrandName() {
            return brandName;
        }

        public int getCategory() {
            return category;
        }

        public int getChineseHerb() {
            return chineseHerb;
        }

        public int getCoupon() {
            return coupon;
        }

        public int getCouponPrice() {
            return couponPrice;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getFranchisePrice() {
            return franchisePrice;
        }

        public int getGift() {
            return gift;
        }

        public String getGiftDesc() {
            return giftDesc;
        }

        public int getGiftPrice() {
            return giftPrice;
        }

        public List<?> getGoodsLabel() {
            return goodsLabel;
        }

        public Object getGoodsLabelVoList() {
            return goodsLabelVoList;
        }

        public int getId() {
            return id;
        }

        public int getInitializeSellingPrice() {
            return initializeSellingPrice;
        }

        public int getIsSpecialSale() {
            return isSpecialSale;
        }

        public int getItemType() {
            return itemType;
        }

        public List<?> getLabel() {
            return label;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        /**
         * Returns the stored list itself, or null if setList was never called. Adding to the
         * returned list changes this object's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public Object getManufacturerShortName() {
            return manufacturerShortName;
        }

        /**
         * Reads 0.0 when setMarketPrice was never called, which cannot be told apart from a real
         * price of zero.
         */
        public double getMarketPrice() {
            return marketPrice;
        }

        public String getMarketingAuthorizationHolder() {
            return marketingAuthorizationHolder;
        }

        public int getMaximum() {
            return maximum;
        }

        public int getMinimum() {
            return minimum;
        }

        public Object getMultiPrice() {
            return multiPrice;
        }

        public String getName() {
            return name;
        }

        public String getNationalDrugCode() {
            return nationalDrugCode;
        }

        public Object getNeverBuyPriceGoods() {
            return neverBuyPriceGoods;
        }

        public int getNormalGoodsStatus() {
            return normalGoodsStatus;
        }

        public int getOrdinaryRestrictType() {
            return ordinaryRestrictType;
        }

        public Object getOrigin() {
            return origin;
        }

        public int getPackages() {
            return packages;
        }

        public Object getPicture() {
            return picture;
        }

        public int getPiece() {
            return piece;
        }

        public Object getPinyin() {
            return pinyin;
        }

        public int getPreferentialAmount() {
            return preferentialAmount;
        }

        public int getPriceCeil() {
            return priceCeil;
        }

        public int getPriceFloor() {
            return priceFloor;
        }

        public Object getPromotionDescription() {
            return promotionDescription;
        }

        public int getPromotionPrice() {
            return promotionPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getRestrictNum() {
            return restrictNum;
        }

        public int getRestriction() {
            return restriction;
        }

        public int getRetailPrice() {
            return retailPrice;
        }

        /**
         * The price is kept as a String, so arithmetic needs parsing first. Double.parseDouble
         * throws NumberFormatException on non-numeric text and NullPointerException on null, so
         * callers must guard both cases.
         */
        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getSpecialPriceCeilingNum() {
            return specialPriceCeilingNum;
        }

        public int getSpecialSaleGoodsStatus() {
            return specialSaleGoodsStatus;
        }

        public String getSpecification() {
            return specification;
        }

        public Object getStandard() {
            return standard;
        }

        public List<?> getTieredPricingList() {
            return tieredPricingList;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setActivity119Entity(Object activity119Entity) {
            this.activity119Entity = activity119Entity;
        }

        /**
         * Writes the field that getActivity119Ing reads.
         */
        public void setActivityIng(int activityIng) {
            this.activityIng = activityIng;
        }

        public void setArticleNumber(String articleNumber) {
            this.articleNumber = articleNumber;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setChineseHerb(int chineseHerb) {
            this.chineseHerb = chineseHerb;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setFranchisePrice(int franchisePrice) {
            this.franchisePrice = franchisePrice;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public void setGiftDesc(String giftDesc) {
            this.giftDesc = giftDesc;
        }

        public void setGiftPrice(int giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setGoodsLabel(List<?> goodsLabel) {
            this.goodsLabel = goodsLabel;
        }

        public void setGoodsLabelVoList(Object goodsLabelVoList) {
            this.goodsLabelVoList = goodsLabelVoList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitializeSellingPrice(int initializeSellingPrice) {
            this.initializeSellingPrice = initializeSellingPrice;
        }

        public void setIsSpecialSale(int isSpecialSale) {
            this.isSpecialSale = isSpecialSale;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLabel(List<?> label) {
            this.label = label;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes to that list are seen
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        public void setManufacturerShortName(Object manufacturerShortName) {
            this.manufacturerShortName = manufacturerShortName;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setMarketingAuthorizationHolder(String marketingAuthorizationHolder) {
            this.marketingAuthorizationHolder = marketingAuthorizationHolder;
        }

        public void setMaximum(int maximum) {
            this.maximum = maximum;
        }

        public void setMinimum(int minimum) {
            this.minimum = minimum;
        }

        public void setMultiPrice(Object multiPrice) {
            this.multiPrice = multiPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationalDrugCode(String nationalDrugCode) {
            this.nationalDrugCode = nationalDrugCode;
        }

        public void setNeverBuyPriceGoods(Object neverBuyPriceGoods) {
            this.neverBuyPriceGoods = neverBuyPriceGoods;
        }

        public void setNormalGoodsStatus(int normalGoodsStatus) {
            this.normalGoodsStatus = normalGoodsStatus;
        }

        public void setOrdinaryRestrictType(int ordinaryRestrictType) {
            this.ordinaryRestrictType = ordinaryRestrictType;
        }

        public void setOrigin(Object origin) {
            this.origin = origin;
        }

        public void setPackages(int packages) {
            this.packages = packages;
        }

        public void setPicture(Object picture) {
            this.picture = picture;
        }

        public void setPiece(int piece) {
            this.piece = piece;
        }

        public void setPinyin(Object pinyin) {
            this.pinyin = pinyin;
        }

        public void setPreferentialAmount(int preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public void setPriceCeil(int priceCeil) {
            this.priceCeil = priceCeil;
        }

        public void setPriceFloor(int priceFloor) {
            this.priceFloor = priceFloor;
        }

        public void setPromotionDescription(Object promotionDescription) {
            this.promotionDescription = promotionDescription;
        }

        public void setPromotionPrice(int promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRestrictNum(int restrictNum) {
            this.restrictNum = restrictNum;
        }

        public void setRestriction(int restriction) {
            this.restriction = restriction;
        }

        public void setRetailPrice(int retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSpecialPriceCeilingNum(int specialPriceCeilingNum) {
            this.specialPriceCeilingNum = specialPriceCeilingNum;
        }

        public void setSpecialSaleGoodsStatus(int specialSaleGoodsStatus) {
            this.specialSaleGoodsStatus = specialSaleGoodsStatus;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setStandard(Object standard) {
            this.standard = standard;
        }

        /**
         * Stores the given list as is. Its elements keep whatever type the caller put in them.
         */
        public void setTieredPricingList(List<?> tieredPricingList) {
            this.tieredPricingList = tieredPricingList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * One entry of the goods item's list. original, thumbnail and watermark are separate
         * Strings with no link enforced between them. relationId is stored as given, with no check
         * against the goods id.
         */
        public static class ListBean implements Serializable {

            private String original;
            /**
             * relationId defaults to 0 when unset, and nothing here ties it to any other field.
             */
            private int relationId;
            private String thumbnail;
            private int type;
            private String watermark;

            public String getOriginal() {
                return original;
            }

            public int getRelationId() {
                return relationId;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getType() {
                return type;
            }

            public String getWatermark() {
                return watermark;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setRelationId(int relationId) {
                this.relationId = relationId;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            /**
             * type is an int in this entry and is not checked against any set of values.
             */
            public void setType(int type) {
                this.type = type;
            }

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }
        }
    }
}
