/*
 * Holds one order being placed: user, salesman and referrer ids, channel, type and category codes,
 * invoice and inspection flags, and money amounts from the goods total to the payable amount and
 * the individual deductions. Beyond plain accessors it has two derived reads: getYhSumAmount,
 * which returns preferentialAmount, and hasYh, which tests the individual deduction amounts
 * against a small threshold. The class is Serializable, and its public fields are non-transient,
 * so they are serialized along with the private ones.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

public class PlaceOrder implements Serializable {
    private double accountAmount; // 余额抵扣金额
    private int category; // 订单分类
    private int channel;// 渠道
    private double couponAmount; // 优惠券优惠金额
    private String createTime;
    private double creditAmount; // 积分抵扣金额
    private double debitAmount; // 金币抵扣金额
    private double discountAmount; // 折扣抵扣金额
    private int electronicInvoice; // 电子发票
    private double freightAmount; // 运费金额
    private double goldCoinAmount;
    private String groupId;
    private String id;
    private int inspectionReport;// 检测报告
    private String orderNumber;// 订单编号
    /**
     * payableAmount is stored as given and is not derived from totalAmount, freightAmount and the
     * deductions.
     */
    private double payableAmount; // 应付金额
    private int paymentMethod; // 支付方式
    /**
     * preferentialAmount is stored as given, not summed from the coupon, discount and other
     * amounts, so it can differ from their total.
     */
    private double preferentialAmount; // 优惠总金额
    private double redPacketAmount;
    /**
     * referralUserId, salesmanId and userId are ints and read 0 when never set.
     */
    private int referralUserId;// 推荐人Id
    private String remark;// 订单备注
    private int salesmanId;// 业务员编码
    private double totalAmount; // 商品总金额
    private int type;// 下单类型
    private int userId;

    public double getAccountAmount() {
        return accountAmount;
    }

    public int getCategory() {
        return category;
    }

    public int getChannel() {
        return channel;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getElectronicInvoice() {
        return electronicInvoice;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public double getGoldCoinAmount() {
        return goldCoinAmount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return this.id;
    }

    public int getInspectionReport() {
        return inspectionReport;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public double getPreferentialAmount() {
        return preferentialAmount;
    }

    public double getRedPacketAmount() {
        return redPacketAmount;
    }

    public int getReferralUserId() {
        return referralUserId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns preferentialAmount unchanged, so it gives the same value as getPreferentialAmount.
     */
    public double getYhSumAmount() {
        return preferentialAmount;
    }

    // 任一抵扣或优惠金额大于 0.009 即视为有优惠
    public boolean hasYh() {
        // With this threshold a remainder such as 0.004 counts as no deduction while 0.01 counts;
        // creditAmount and preferentialAmount are not tested, so an order whose only deduction is
        // creditAmount returns false.
        return accountAmount > 0.009 ||
                debitAmount > 0.009 ||
                couponAmount > 0.009 ||
                goldCoinAmount > 0.009 ||
                redPacketAmount > 0.009 ||
                discountAmount > 0.009;
    }

    /**
     * Public field with no accessor; it defaults to false and is read and written directly.
     */
    public boolean onlyGenericUseBalance;

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setElectronicInvoice(int electronicInvoice) {
        this.electronicInvoice = electronicInvoice;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoldCoinAmount(double goldCoinAmount) {
        this.goldCoinAmount = goldCoinAmount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionReport(int inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setRedPacketAmount(double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public void setReferralUserId(int referralUserId) {
        this.referralUserId = referralUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesmanId(int salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Public String with no accessor, null until assigned.
     */
    public String ephedrinePayDesc;
}
