/*
 * Holds a VIP card purchase preview: money amounts, payment state and mode, a QR code link and a
 * rights popup. Every field is nullable and defaults to null, so absent values stay null.
 */
package com.gardevan.yyg.bean.supermember

import com.gardevan.yyg.bean.common.VipRightPopup
import java.io.Serializable

/**
 * Serializing an instance also serializes vipActivateCardView when it is set, so VipRightPopup
 * must be Serializable too.
 */
data class VipCardPreview(
    val debitAmountMoney: Double? = null,//待扣金额
    val goldMoney: Double? = null,//金币
    val oldOrder: Int? = null,
    val orderId: String? = null,//订单id
    val pay: Boolean? = null,//是否已经支付过
    val payAmount: Double? = null,//支付金额
    val paymentMode: Int? = null,
    val paymentQRCode: String? = null,//收款的二维码链接
    val purchaseQuantity: Int? = null,//购买数量
    val remainingMoney: Double? = null,//余额支付
    val redMoney: Double? = null,//赠送的红包
    val totalMoney: Double? = null,//总金额
    val userRestMoney: Double? = null,//用户的余额
    val fullDeductionMoney: Double? = null,//满减优惠
    val reachUpperLimit: Boolean? = null,//达到余额的上限
    val balancePaySuccess: Boolean? = null,//余额支付成功 继续支付
    val vipActivateCardView: VipRightPopup? = null,
) : Serializable
