/*
 * Holds the outcome of a cart discount check as plain data with no logic of its own. Every method
 * in this class and its nested classes either returns one field or assigns one argument to one
 * field, with no checks, rounding or derived values. The outer class groups amounts, counts,
 * messages and lists. Static nested classes model two coupon record shapes and a small group
 * reference that one of them points to. Nothing here computes anything, so totals must already
 * agree when the object is filled. Fields start at Java defaults (0, 0.0, false, null), and
 * setters and getters need no call order.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.common.RedBackBean;
import com.gardevan.yyg.bean.coupon.BaseCoupon;
import com.gardevan.yyg.bean.pay.PayBean;

import java.io.Serializable;
import java.util.List;

/**
 * 折扣确认类
 */
public class DiscountSummary implements Serializable {

    /**
     * type and scope are private and reachable only through their accessors. Most numeric fields
     * below are public and also have a getter and setter. Both routes use the same storage, so a
     * direct write such as summary.payAmount = 8.5 is returned at once by getPayAmount().
     */
    private int type;
    private int scope;
    /**
     * All amounts in this block are doubles and are kept exactly as assigned. A value like 0.1 +
     * 0.2 is stored as 0.30000000000000004, so any rounding for display or comparison has to
     * happen in the caller.
     */
    public double accountAmount;
    public double payAmount;
    //通用卡券抵扣(-)
    public double couponAmount;
    public double spendableGoldCoin;

    //通用红包抵扣(-)
    public double redPacketAmount;
    //可用红包
    public double spendableRedPacket;
    /**
     * consumeQualified, incrDeduction, optimalDeduction, moreDeduction and moreConsume are also
     * declared on CouponUsedItemsBean. The two sets are separate storage, so filling one level
     * leaves the other at 0.0 or 0 until it is set too.
     */
    public double consumeQualified;
    public double incrDeduction;
    public double discountAmount;
    public double unpaidAmount;
    public double optimalDeduction;
    public double moreDeduction;
    public double moreConsume;

    public double easterEggAmount;
    /**
     * Unlike the amounts around it, this is an int. A fractional figure must be cast before it is
     * stored, and the cast truncates: (int) 12.9 stores 12.
     */
    public int freightAmount;
    public double debitAmount;
    public double spendableDebit;
    public double combinationSaleAmount;//组合销售额
    public double firstClassAmount;
    /**
     * firstClassPreferentialAmount and fullReduction are private, while firstClassAmount just
     * above is public. These two can only be changed through their setters.
     */
    private double firstClassPreferentialAmount;
    private double fullReduction;

    /**
     * Groups a list of coupon records with deduction figures and a message. It has no link back to
     * the enclosing object, and a summary holds any number of these in couponUsedItemList.
     */
    public static class CouponUsedItemsBean implements Serializable{

        /**
         * Stays null until setCouponList is called. Callers iterating it need a null check,
         * because no empty list is created here.
         */
        private List<CouponListBeanX> couponList;
        /**
         * optimalDeduction and moreDeduction are ints here, while the outer class keeps doubles
         * under the same names. Copying the outer getOptimalDeduction() into this setter needs a
         * cast, and (int) 5.5 gives 5.
         */
        private int optimalDeduction;
        private int moreDeduction;
        private double moreConsume;
        private double consumeQualified;
        private double incrDeduction;
        /**
         * Null unless set. getMoreCouponInfo() hands back the stored object itself, so changes
         * made through it show up in this bean.
         */
        private MoreCouponInfoBean moreCouponInfo;
        private String msg;

        public List<CouponListBeanX> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBeanX> couponList) {
            this.couponList = couponList;
        }

        public int getOptimalDeduction() {
            return optimalDeduction;
        }

        public void setOptimalDeduction(int optimalDeduction) {
            this.optimalDeduction = optimalDeduction;
        }

        public int getMoreDeduction() {
            return moreDeduction;
        }

        public void setMoreDeduction(int moreDeduction) {
            this.moreDeduction = moreDeduction;
        }

        public double getMoreConsume() {
            return moreConsume;
        }

        public void setMoreConsume(double moreConsume) {
            this.moreConsume = moreConsume;
        }

        public double getConsumeQualified() {
            return consumeQualified;
        }

        public void setConsumeQualified(double consumeQualified) {
            this.consumeQualified = consumeQualified;
        }

        public double getIncrDeduction() {
            return incrDeduction;
        }

        public void setIncrDeduction(double incrDeduction) {
            this.incrDeduction = incrDeduction;
        }

        public MoreCouponInfoBean getMoreCouponInfo() {
            return moreCouponInfo;
        }

        public void setMoreCouponInfo(MoreCouponInfoBean moreCouponInfo) {
            this.moreCouponInfo = moreCouponInfo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Two int values stored as given, with no range check. Zero is the default when they are
         * never set, so 0 cannot be told apart from "not provided" by this class alone.
         */
        public static class MoreCouponInfoBean implements Serializable {

            private int groupId;
            private int category;

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }
        }

        /**
         * Shares many field names with CouponListBean but is a separate type that does not extend
         * BaseCoupon, and it adds aliasName. Values have to be copied field by field between the
         * two, because neither type can be assigned to the other.
         */
        public static class CouponListBeanX implements Serializable {

            private int userId;
            private int couponId;
            private String name;
            private String description;
            /**
             * denomination is a double while sellingPrice below is an int. Setting a selling price
             * of 9.9 therefore needs a cast and stores 9.
             */
            private double denomination;
            private int orderId;
            private int type;
            /**
             * Dates are kept as raw Strings with no parsing. Their meaning and ordering depend
             * entirely on the text format supplied, and comparing two of them with compareTo is
             * only chronological if that format sorts that way.
             */
            private String startDate;
            private String endDate;
            private int times;
            private int category;
            private int sellingPrice;
            private String aliasName;
            private String title;
            private int useCondition;
            /**
             * select is a plain int stored without validation. Nothing here limits it to any set
             * of values.
             */
            private int select;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public double getDenomination() {
                return denomination;
            }

            public void setDenomination(double denomination) {
                this.denomination = denomination;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(int sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getAliasName() {
                return aliasName;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUseCondition() {
                return useCondition;
            }

            public void setUseCondition(int useCondition) {
                this.useCondition = useCondition;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }
        }
    }

    /**
     * A coupon record that extends BaseCoupon. It overrides the name, description, start date and
     * end date accessors, and each override reads or writes this class's own private field. Code
     * that calls those methods through a BaseCoupon reference therefore gets the values stored
     * here.
     */
    public static class CouponListBean extends BaseCoupon implements Serializable {

        private double alreadyAmount;
        private double availableGoodsTotalPrice;
        private int category;
        private int couponId;
        private String couponMessage;
        private double denomination;
        private String description;
        /**
         * difference and differenceMsg are independent fields. Setting a new difference does not
         * update either message string, so both must be set together if they are meant to agree.
         */
        private double difference;
        private String differenceMsg;
        private double enableAmount;
        private String endDate;
        /**
         * isUsing is an int, while show is a boolean. The int accepts any value, and the boolean
         * defaults to false until setShow is called.
         */
        private int isUsing;
        private String name;
        private String newDifferenceMsg;
        private int orderId;
        private int select;
        private int sellingPrice;
        private boolean show;
        private String startDate;
        private int times;
        private String title;
        private int type;
        private int useCondition;
        private int userId;

        public double getAlreadyAmount() {
            return alreadyAmount;
        }

        public void setAlreadyAmount(double alreadyAmount) {
            this.alreadyAmount = alreadyAmount;
        }

        public double getAvailableGoodsTotalPrice() {
            return availableGoodsTotalPrice;
        }

        public void setAvailableGoodsTotalPrice(double availableGoodsTotalPrice) {
            this.availableGoodsTotalPrice = availableGoodsTotalPrice;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponMessage() {
            return couponMessage;
        }

        public void setCouponMessage(String couponMessage) {
            this.couponMessage = couponMessage;
        }

        public double getDenomination() {
            return denomination;
        }

        public void setDenomination(double denomination) {
            this.denomination = denomination;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String description) {
            this.description = description;
        }

        public double getDifference() {
            return difference;
        }

        public void setDifference(double difference) {
            this.difference = difference;
        }

        public String getDifferenceMsg() {
            return differenceMsg;
        }

        public void setDifferenceMsg(String differenceMsg) {
            this.differenceMsg = differenceMsg;
        }

        public double getEnableAmount() {
            return enableAmount;
        }

        public void setEnableAmount(double enableAmount) {
            this.enableAmount = enableAmount;
        }

        /**
         * The end date override follows the same pattern as the description one. It stores the
         * String unchanged in this class's private endDate.
         */
        @Override
        public String getEndDate() {
            return endDate;
        }

        @Override
        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getIsUsing() {
            return isUsing;
        }

        public void setIsUsing(int isUsing) {
            this.isUsing = isUsing;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        public String getNewDifferenceMsg() {
            return newDifferenceMsg;
        }

        public void setNewDifferenceMsg(String newDifferenceMsg) {
            this.newDifferenceMsg = newDifferenceMsg;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public int getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(int sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        /**
         * Uses the is-prefix form for a boolean. JavaBeans introspection treats isShow and setShow
         * as one property named show.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        @Override
        public String getStartDate() {
            return startDate;
        }

        @Override
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(int useCondition) {
            this.useCondition = useCondition;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * A list of the grouped coupon records defined above. It is null until setCouponUsedItemList
     * is called.
     */
    private List<CouponUsedItemsBean> couponUsedItemList;

    public int creditAmount;
    public int spendableCredit;
    /**
     * Only the element types of these lists are named here. The lists themselves are null until
     * their setters run.
     */
    private List<AllExchangeGoodsInfoListBean> allExchangeGoodsViewList;

    /**
     * A public field that also has a getter and setter. A direct assignment and
     * setMultiCanExchangeView write the same reference.
     */
    public CanExchangeBean multiCanExchangeView;

    /**
     * The field is named isUseRestMoney, but its accessors are isUseRestMoney() and
     * setUseRestMoney(). Under JavaBeans naming these form a boolean property called useRestMoney.
     * It defaults to false.
     */
    private boolean isUseRestMoney;
    private List<AllMultiGiftGoodsInfoListBean> multiGiftGoodsViewList;
    /**
     * Java serialization of this object also writes every non-transient reference it holds,
     * including this one. Each referenced object must therefore be serializable at runtime, or
     * writeObject throws NotSerializableException.
     */
    private PayBean payMethodVO;  //支付对象
    public int goodsCountNumber;
    private int couponEntityId;
    public int couponGoodsListCategory;
    /**
     * Kept as a String, while couponGoodsListCategory next to it is an int. Moving either value to
     * or from an int field elsewhere needs an explicit conversion such as Integer.parseInt, which
     * throws NumberFormatException on non-numeric text.
     */
    public String couponGoodsListGroupId;
    /** 是否补齐凑单 */
    private boolean fillSettlement;
    /**品质商品金额总和*/
    public double qualityGoodsAmount;

    /** 可用零钱 */
    public double spendableAccount;
    public double goldCoinAmount;
    /** 商品金额 */
    public double totalAmount;
    public double allPrice;
    public double preferentialAmount;
    /**
     * goEasyPromotionPrice, goEasyFlashPrice, goEasyLivePrice, goEasyVipPrice and goEasyTotalPrice
     * are private and have accessors. The two public ones below have none.
     */
    private double goEasyPromotionPrice;
    private double goEasyFlashPrice;
    private double goEasyLivePrice;
    /**
     * goEasyVideoPrice and goEasyCasualPrice have no getter or setter. They can only be read and
     * written as public fields, so tooling that relies on bean accessors will not see them.
     */
    public double goEasyVideoPrice;
    public double goEasyCasualPrice;
    private double goEasyVipPrice;
    private double goEasyTotalPrice;
    private double goodsGoEasyPrice;
    private double totalPrice;
    private double totalDiscountsAmount;

    /**
     * These three celebration and boutique values are public and have no accessors. They are read
     * and written only by direct field access.
     */
    public double giftCelebrationValue;
    public double totalCelebrationValue;
    public double totalBoutiqueValue;
    /**
     * A public reference with no accessors. It stays null until assigned, and it is included when
     * the object is serialized.
     */
    public RedBackBean returnRedPacketDetails;

    /**
     * 商品列表刷价明细数据
     */
    private NewCartGoodsPriceDetailBean updateNumberPriceInfoVO;
    /**
     * Shares its name with CouponUsedItemsBean.msg but is separate storage. It is both public and
     * exposed through getMsg and setMsg.
     */
    public String msg;

    /**换购商品*/
    private List<CartSwapGoods> barterGoodsViewList;

    /**
     * Holds CouponListBean records, which is a different element type from the CouponListBeanX
     * list inside CouponUsedItemsBean. The two lists cannot be swapped for each other.
     */
    private List<CouponListBean> couponList;

    private String giftMsg;

    private GiftGoods giftGoodsViewVO;

    /**
     * A public boolean with no accessors. It is false until assigned directly.
     */
    public boolean onlyGenericUseBalance;

    /**加价购*/
    public List<CartSureMatch> casualGoodsViewList;

    /**
     * A public double that also has a getter and setter near the end of the class.
     */
    public double chainServiceCharge; //连锁服务费

    /**
     * A public String with no accessors. It is null until assigned directly.
     */
    public String ephedrinePayDesc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getSpendableGoldCoin() {
        return spendableGoldCoin;
    }

    public void setSpendableGoldCoin(double spendableGoldCoin) {
        this.spendableGoldCoin = spendableGoldCoin;
    }

    public double getRedPacketAmount() {
        return redPacketAmount;
    }

    public void setRedPacketAmount(double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public double getSpendableRedPacket() {
        return spendableRedPacket;
    }

    public void setSpendableRedPacket(double spendableRedPacket) {
        this.spendableRedPacket = spendableRedPacket;
    }

    public double getConsumeQualified() {
        return consumeQualified;
    }

    public void setConsumeQualified(double consumeQualified) {
        this.consumeQualified = consumeQualified;
    }

    public double getIncrDeduction() {
        return incrDeduction;
    }

    public void setIncrDeduction(double incrDeduction) {
        this.incrDeduction = incrDeduction;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public double getOptimalDeduction() {
        return optimalDeduction;
    }

    /**
     * Accepts any double, including negatives and NaN, and stores it unchanged.
     */
    public void setOptimalDeduction(double optimalDeduction) {
        this.optimalDeduction = optimalDeduction;
    }

    public double getMoreDeduction() {
        return moreDeduction;
    }

    public void setMoreDeduction(double moreDeduction) {
        this.moreDeduction = moreDeduction;
    }

    public double getMoreConsume() {
        return moreConsume;
    }

    public void setMoreConsume(double moreConsume) {
        this.moreConsume = moreConsume;
    }

    public double getEasterEggAmount() {
        return easterEggAmount;
    }

    public void setEasterEggAmount(double easterEggAmount) {
        this.easterEggAmount = easterEggAmount;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    /**
     * Takes an int, matching the field. Callers holding a double freight value must cast it first,
     * which drops the fraction.
     */
    public void setFreightAmount(int freightAmount) {
        this.freightAmount = freightAmount;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public double getSpendableDebit() {
        return spendableDebit;
    }

    public void setSpendableDebit(double spendableDebit) {
        this.spendableDebit = spendableDebit;
    }

    public double getCombinationSaleAmount() {
        return combinationSaleAmount;
    }

    public void setCombinationSaleAmount(double combinationSaleAmount) {
        this.combinationSaleAmount = combinationSaleAmount;
    }

    public double getFirstClassAmount() {
        return firstClassAmount;
    }

    public void setFirstClassAmount(double firstClassAmount) {
        this.firstClassAmount = firstClassAmount;
    }

    public double getFirstClassPreferentialAmount() {
        return firstClassPreferentialAmount;
    }

    public void setFirstClassPreferentialAmount(double firstClassPreferentialAmount) {
        this.firstClassPreferentialAmount = firstClassPreferentialAmount;
    }

    public double getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(double fullReduction) {
        this.fullReduction = fullReduction;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding to the returned list changes what
     * later calls see.
     */
    public List<CouponUsedItemsBean> getCouponUsedItemList() {
        return couponUsedItemList;
    }

    /**
     * Keeps the caller's list reference as given. Later edits the caller makes to that list are
     * visible through this object, and passing null clears it.
     */
    public void setCouponUsedItemList(List<CouponUsedItemsBean> couponUsedItemList) {
        this.couponUsedItemList = couponUsedItemList;
    }

    public int getCreditAmount() {
        return creditAmount;
    }

    /**
     * Credit amounts are ints, unlike the double amounts elsewhere. A value of 2.75 would have to
     * be cast and would store 2.
     */
    public void setCreditAmount(int creditAmount) {
        this.creditAmount = creditAmount;
    }

    public int getSpendableCredit() {
        return spendableCredit;
    }

    public void setSpendableCredit(int spendableCredit) {
        this.spendableCredit = spendableCredit;
    }

    public List<AllExchangeGoodsInfoListBean> getAllExchangeGoodsViewList() {
        return allExchangeGoodsViewList;
    }

    public void setAllExchangeGoodsViewList(List<AllExchangeGoodsInfoListBean> allExchangeGoodsViewList) {
        this.allExchangeGoodsViewList = allExchangeGoodsViewList;
    }

    public CanExchangeBean getMultiCanExchangeView() {
        return multiCanExchangeView;
    }

    public void setMultiCanExchangeView(CanExchangeBean multiCanExchangeView) {
        this.multiCanExchangeView = multiCanExchangeView;
    }

    /**
     * Returns the private isUseRestMoney field. It is false unless setUseRestMoney(true) was
     * called.
     */
    public boolean isUseRestMoney() {
        return isUseRestMoney;
    }

    public void setUseRestMoney(boolean isUseRestMoney) {
        this.isUseRestMoney = isUseRestMoney;
    }

    public List<AllMultiGiftGoodsInfoListBean> getMultiGiftGoodsViewList() {
        return multiGiftGoodsViewList;
    }

    public void setMultiGiftGoodsViewList(List<AllMultiGiftGoodsInfoListBean> multiGiftGoodsViewList) {
        this.multiGiftGoodsViewList = multiGiftGoodsViewList;
    }

    public PayBean getPayMethodVO() {
        return payMethodVO;
    }

    public void setPayMethodVO(PayBean payMethodVO) {
        this.payMethodVO = payMethodVO;
    }

    public int getGoodsCountNumber() {
        return goodsCountNumber;
    }

    public void setGoodsCountNumber(int goodsCountNumber) {
        this.goodsCountNumber = goodsCountNumber;
    }

    public int getCouponEntityId() {
        return couponEntityId;
    }

    /**
     * Stores the int as given. 0 is both the default and a possible assigned value, so this class
     * cannot tell them apart.
     */
    public void setCouponEntityId(int couponEntityId) {
        this.couponEntityId = couponEntityId;
    }

    public int getCouponGoodsListCategory() {
        return couponGoodsListCategory;
    }

    public void setCouponGoodsListCategory(int couponGoodsListCategory) {
        this.couponGoodsListCategory = couponGoodsListCategory;
    }

    public String getCouponGoodsListGroupId() {
        return couponGoodsListGroupId;
    }

    public void setCouponGoodsListGroupId(String couponGoodsListGroupId) {
        this.couponGoodsListGroupId = couponGoodsListGroupId;
    }

    public boolean isFillSettlement() {
        return fillSettlement;
    }

    public void setFillSettlement(boolean fillSettlement) {
        this.fillSettlement = fillSettlement;
    }

    public double getQualityGoodsAmount() {
        return qualityGoodsAmount;
    }

    public void setQualityGoodsAmount(double qualityGoodsAmount) {
        this.qualityGoodsAmount = qualityGoodsAmount;
    }

    public double getSpendableAccount() {
        return spendableAccount;
    }

    public void setSpendableAccount(double spendableAccount) {
        this.spendableAccount = spendableAccount;
    }

    public double getGoldCoinAmount() {
        return goldCoinAmount;
    }

    public void setGoldCoinAmount(double goldCoinAmount) {
        this.goldCoinAmount = goldCoinAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public double getGoEasyPromotionPrice() {
        return goEasyPromotionPrice;
    }

    public void setGoEasyPromotionPrice(double goEasyPromotionPrice) {
        this.goEasyPromotionPrice = goEasyPromotionPrice;
    }

    public double getGoEasyFlashPrice() {
        return goEasyFlashPrice;
    }

    public void setGoEasyFlashPrice(double goEasyFlashPrice) {
        this.goEasyFlashPrice = goEasyFlashPrice;
    }

    public double getGoEasyLivePrice() {
        return goEasyLivePrice;
    }

    public void setGoEasyLivePrice(double goEasyLivePrice) {
        this.goEasyLivePrice = goEasyLivePrice;
    }

    public double getGoEasyVipPrice() {
        return goEasyVipPrice;
    }

    public void setGoEasyVipPrice(double goEasyVipPrice) {
        this.goEasyVipPrice = goEasyVipPrice;
    }

    public double getGoEasyTotalPrice() {
        return goEasyTotalPrice;
    }

    public void setGoEasyTotalPrice(double goEasyTotalPrice) {
        this.goEasyTotalPrice = goEasyTotalPrice;
    }

    public double getGoodsGoEasyPrice() {
        return goodsGoEasyPrice;
    }

    public void setGoodsGoEasyPrice(double goodsGoEasyPrice) {
        this.goodsGoEasyPrice = goodsGoEasyPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalDiscountsAmount() {
        return totalDiscountsAmount;
    }

    public void setTotalDiscountsAmount(double totalDiscountsAmount) {
        this.totalDiscountsAmount = totalDiscountsAmount;
    }

    /**
     * Returns the stored detail object, or null if setUpdateNumberPriceInfoVO was never called.
     */
    public NewCartGoodsPriceDetailBean getUpdateNumberPriceInfoVO() {
        return updateNumberPriceInfoVO;
    }

    public void setUpdateNumberPriceInfoVO(NewCartGoodsPriceDetailBean updateNumberPriceInfoVO) {
        this.updateNumberPriceInfoVO = updateNumberPriceInfoVO;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CartSwapGoods> getBarterGoodsViewList() {
        return barterGoodsViewList;
    }

    public void setBarterGoodsViewList(List<CartSwapGoods> barterGoodsViewList) {
        this.barterGoodsViewList = barterGoodsViewList;
    }

    /**
     * Returns the CouponListBean list held by this summary, not the lists held inside
     * couponUsedItemList entries.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list.
     */
    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    /**
     * Returns the stored gift object, or null when none was set. The object is also written out
     * whenever this summary is serialized.
     */
    public GiftGoods getGiftGoodsViewVO() {
        return giftGoodsViewVO;
    }

    public void setGiftGoodsViewVO(GiftGoods giftGoodsViewVO) {
        this.giftGoodsViewVO = giftGoodsViewVO;
    }

    public double getChainServiceCharge() {
        return chainServiceCharge;
    }

    /**
     * Stores the value unchanged. Because the field is also public, a direct assignment elsewhere
     * overrides whatever this setter stored.
     */
    public void setChainServiceCharge(double chainServiceCharge) {
        this.chainServiceCharge = chainServiceCharge;
    }

}
