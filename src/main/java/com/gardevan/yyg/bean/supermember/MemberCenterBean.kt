package com.gardevan.yyg.bean.supermember

import java.io.Serializable

/**
 * 功能描述: 会员中心返回
 */
data class MemberCenterBean(
        val icon: String? = null,//等级icon
        val keepAmount: Double? = null,//维持等级所需总金额
        val keepDifferenceValue: Double? = null,//维持等级所差金额
        val keepStatus: Int? = null,//维持会员状态（0否、1是）
        val levelId: Int? = null,//等级ID
        val levelName: String? = null,//等级名称
        val meetAmount: Double? = null,
        val meetDifferenceValue: Double? = null,//升级所差金额
        val meetStatus: Int? = null,//达到下一级状态（0否、1是）
        val membershipCards: List<MembershipCard>? = null,
        val nextLevelId: Int? = null,//下一级等级ID
        val nextLevelName: String? = null,//下一级等级名称
        val privilegeModules: List<PrivilegeModule>? = null,
        val privilegePicture: String? = null,//超级会员背景
        val name: String? = null,
        val privilegePoints: Int? = null,
        val vipIcons: List<VipIcon>? = null
) : Serializable {
    // The no-argument form starts with an empty icon instead of null
    constructor() : this("")
}
