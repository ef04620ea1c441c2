/*
 * Holds one membership offer's prices, sale window, usage dates and a selection flag, with every
 * field nullable and defaulted so partial data still builds an instance.
 */
package com.gardevan.yyg.bean.supermember

import java.io.Serializable

data class VipCardMembership(
    val currentTime: String? = null,
    val dateType: Int? = null,
    val discountLabel: String? = null,
    val duration: Int? = null,
    val flashSale: Int? = null,
    val payment: Int? = null,
    val retailPrice: Double? = null,
    val saleEndTime: String? = null,
    val saleStartTime: String? = null,
    val useStartDate: String? = null,
    val useEndDate: String? = null,
    val actualPrice: Double? = null,
    val vipMembershipId: Int? = null,
    val vipMembershipName: String? = null,
    var checked:Boolean? = null
) : Serializable
