/*
 * Holds one VIP membership plan's prices, quantity limits, sale window and usage dates, with every
 * field nullable and defaulting to null so partly filled records can be built; it is Serializable
 * so the whole object can be passed along.
 */
package com.gardevan.yyg.bean.supermember

import java.io.Serializable

/**
 * All fields are immutable except checked, a per-instance selection flag; because it sits in the
 * primary constructor, changing it also changes equals and hashCode, so flip it only outside
 * hash-based collections.
 */
data class VipMembership(
    val dateType: Int? = null,
    val duration: Int? = null,
    val firstPurchaseDiscount: Int? = null,
    val firstPurchasePrice: Double? = null,
    val flashSale: Int? = null,
    val id: Int? = null,

    val label: String? = null,
    //限量
    val limitedQuantity: Int? = null,
    val purchaseQuantity: Int? = null,
    val remainingQuantity: Int? = null,
    //续费优惠
    val renewalDiscount: Int? = null,
    val renewalPrice: Double? = null,
    //零售价
    val retailPrice: Double? = null,
    val saleEndTime: String? = null,
    val saleStartTime: String? = null,
    val scope: Int? = null,
    //实际售价
    val sellingPrice: Double? = null,

    val totalQuantity: Int? = null,
    val useEndDate: String? = null,

    val useStartDate: String? = null,

    val vipCardId: Int? = null,

    var checked :Boolean? =null
) : Serializable
