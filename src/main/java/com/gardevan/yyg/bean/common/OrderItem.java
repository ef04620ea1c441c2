/*
 * Describes one order as shown in a list: its number, status and type codes, amounts, goods ids
 * and pictures, shipment number and a list of labels. Besides plain accessors it offers hasLabel,
 * which reports whether a given string is one of the labels. A block of public fields at the end
 * holds credit, exchange and lucky-draw flags and has no accessors.
 */
package com.gardevan.yyg.bean.common;

import android.text.TextUtils;

import java.util.List;

public class OrderItem {
    private int category;//订单分类:1:正常订单,2:撤消订单(代扣单),3:赠送订单,4:续订订单,5:拼团订单,6:满价送订单,7:0元送订单
    private int comment;//是否评论
    private String createTime;
    private double freightAmount;// 运费金额
    /**
     * goodsIds and goodsPictures are separate lists; nothing here keeps them the same length or
     * pairs them by index.
     */
    private List<Integer> goodsIds;
    private List<String> goodsPictures;
    private String id;
    /**
     * Stays null when no labels were set; hasLabel treats that as having no labels.
     */
    private List<String> label;
    private String orderNumber;
    private int orderStatus;
    private int orderType;// 订单版块  1：黄金会 2：订单拼邮 3：赠送订单 4：折扣专区 5：业务购 6：拼团专区  7：正品销售 8：新人专享
    /**
     * Starts at 1 rather than 0, so an OrderItem whose flag is never set reports 1 from
     * getPayOffFlag.
     */
    private int payOffFlag = 1;//是否可还款
    private double payableAmount;// 应付款金额(退款单时，为退款金额)
    private int payment;// 1 余额支付
    private int paymentMethod;// 支付方式
    private int receipt;// 是否已开票
    private int refund;
    private String remark;
    private String shipmentNumber;//快递单号
    private int type;
    private double totalAmount;

    public int getCategory() {
        return category;
    }

    public int getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public List<String> getGoodsPictures() {
        return goodsPictures;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayOffFlag() {
        return payOffFlag;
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

    public int getReceipt() {
        return receipt;
    }

    public int getRefund() {
        return refund;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns true only when labelStr is non-empty and equals one of the entries exactly, case
     * included; with label ["a","b"], hasLabel("b") is true and hasLabel("B") is false.
     */
    public boolean hasLabel(String labelStr) {
        // A null labels list returns false before the loop, so iteration never runs on null.
        if (this.label == null) {
            return false;
        }

        // TextUtils.isEmpty counts both null and "" as empty, so neither can match even if the
        // list holds an empty entry.
        if (TextUtils.isEmpty(labelStr)) {
            return false;
        }

        for (String item: this.label) {
            // equals is called on labelStr, which is known non-null here, so null entries in the
            // list are skipped without an exception.
            if (labelStr.equals(item)) {
                return true;
            }
        }

        return false;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setGoodsPictures(List<String> goodsPictures) {
        this.goodsPictures = goodsPictures;
    }

    public void setId(String orderId) {
        this.id = orderId;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayOffFlag(int payOffFlag) {
        this.payOffFlag = payOffFlag;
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

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields are public with no getters or setters; activityId is a String, and the int
     * codes below it default to 0 when never assigned.
     */
    public String activityId;
    public int iouOrder; //是否支持赊账
    public int iouStatus;//赊账异常单 0是正常 1是赊账异常单（仅代付款订单）
    public int barterGoods;//是否支持确认收货换货1：是 2：否
    public int luckyDrawId;//抽奖id 有这个才有邀请抽奖
    /**
     * iouRepaymentStatus is separate from payOffFlag, whose comment also speaks of repayability;
     * setting one leaves the other unchanged.
     */
    public int iouRepaymentStatus;//是否可还款 1：可还款 0：不可还款

}
