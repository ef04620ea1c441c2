/*
 * Carries one membership card's cover, ID, name, picture, privilege modules and granted
 * memberships; every field is nullable and defaults to null.
 */
package com.gardevan.yyg.bean.supermember

import java.io.Serializable

data class MemberCenterCardBean(
        val vipCardIcon: String? = null,//超级会员卡封面
        val privilegeModuleList: List<Privilege>? = null,//所属权益模块权益模块列表
        val vipCardId: Int? = null,//会员卡ID
        val vipCardMembershipList: List<VipCardMembership>? = null,//获得权益列表
        val vipCardName: String? = null,//会员卡名称
        val pictureUrl: String? = null//图片
) : Serializable
