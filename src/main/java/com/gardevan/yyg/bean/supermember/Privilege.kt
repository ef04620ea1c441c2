/*
 * Serializable value object for one privilege, with all fields optional and null by default.
 */
package com.gardevan.yyg.bean.supermember

import java.io.Serializable

data class Privilege(
    val parameterType: Int?=null,
    val parameterValue: String?=null,
    val privilegeId: Int?=null,
    val privilegeIcon: String?=null,
    val privilegeName: String?=null
):Serializable
