/*
 * Serializable value object for a membership card, with every field nullable and null by default,
 * so a partly filled card can still be built.
 */
package com.gardevan.yyg.bean.supermember

import java.io.Serializable

/**
 * privilegeModules can hold null entries as well as be null itself.
 */
data class MembershipCard(
    val description: String?=null,
    val expirationDate: String?=null,
    val pictureUrl: String?=null,
    val privilegeModules: List<PrivilegeModule?>?=null,
    val status: Int?=null,
    val vipCardIcon: Any?=null,
    val vipCardId: Int?=null,
    val cardLimited: Int?=null,   //权限限制
    val vipCardName: String?=null,
    val vipMemberships: List<VipMembership>?=null
):Serializable
