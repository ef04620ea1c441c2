/*
 * Holds one order's header data: consignee and contact details, status, type and category codes,
 * payment choices, and a spread of money amounts such as the product total, the payable amount,
 * freight and the deductions from coupons, discounts, red packets, gold coins, credit and account
 * balance. Every field is public and most also have a plain getter and setter, so direct access
 * and accessors reach the same state; a few amounts have no accessor and can only be read as
 * fields. Nothing here computes or checks an amount, so payableAmount is whatever was stored and
 * is not derived from the other fields.
 */
package com.gardevan.yyg.bean.common;

public class OrderCommon {
    public double accountAmount;
    public String address;
    /**
     * bestowRedPacketAmount has no getter or setter, like giftCelebrationValue, paymentDiscount,
     * totalBoutiqueValue and totalCelebrationValue, so code that needs these must use the public
     * fields.
     */
    public double bestowRedPacketAmount;
    public int category;
    public double chainServiceCharge;
    public double combinationSaleAmount;
    public String consignee;
    /**
     * couponAmount and discountAmount are doubles here but ints in OrderCommitBean, so copying
     * from this class into that one needs a cast that drops any fraction.
     */
    public double couponAmount;
    /**
     * createTime is kept as a String; nothing in this class parses it or checks its format.
     */
    public String createTime;
    public double creditAmount;
    public double debitAmount;//金币
    public double discountAmount;
    public int electronicInvoice;// 发票信息
    public double freightAmount;
    public double giftCelebrationValue;
    public double goldCoinAmount;
    /**
     * goodsNumber is a double even though it counts goods, so a count of 3 is held as 3.0.
     */
    public double goodsNumber;
    public double redPacketAmount;
    public String id;//order id
    public String mobile;
    public String orderNumber;// 订单编号
    /**
     * orderType and type are separate fields with separate accessors; setting one does not change
     * the other.
     */
    public int orderType;
    public double payableAmount; // 还款时应付金额
    public int payment;//还款方式
    public double paymentDiscount;//补差价
    public int paymentMethod;// 支付方式
    public String referralCode;// 电商邀请码
    public int refund;
    public String remark;
    public String telephone;
    public double totalAmount;// 产品合计
    public double totalBoutiqueValue;
    public double totalCelebrationValue;
    /**
     * status holds a raw int with no constant or range check limiting its values.
     */
    public int status;// 订单状态
    public int type;// 订单类型

    public double getAccountAmount() {
        return accountAmount;
    }

    public String getAddress() {
        return address;
    }

    public int getCategory() {
        return category;
    }

    public double getChainServiceCharge() {
        return chainServiceCharge;
    }

    public double getCombinationSaleAmount() {
        return combinationSaleAmount;
    }

    public String getConsignee() {
        return consignee;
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

    public double getGoodsNumber() {
        return goodsNumber;
    }

    public String getId() {
        return this.id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public int getPayment() {
        return payment;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public double getRedPacketAmount() {
        return redPacketAmount;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public int getRefund() {
        return refund;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChainServiceCharge(double chainServiceCharge) {
        this.chainServiceCharge = chainServiceCharge;
    }

    public void setCombinationSaleAmount(double combinationSaleAmount) {
        this.combinationSaleAmount = combinationSaleAmount;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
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

    public void setGoodsNumber(double goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    /**
     * The parameter is named orderId but it is stored into the public id field, the same one getId
     * returns.
     */
    public void setId(String orderId) {
        this.id = orderId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRedPacketAmount(double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
