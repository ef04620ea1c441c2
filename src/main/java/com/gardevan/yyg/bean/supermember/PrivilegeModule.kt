package com.gardevan.yyg.bean.supermember

import java.io.Serializable

/**
 * One privilege of a membership card or level, as the privilege grids show it; status 0 is a
 * privilege not (yet) available, shown greyed.
 */
data class PrivilegeModule(
    val name: String? = null,
    val icon: String? = null,
    val cardName: String? = null,
    val status: Int? = null
) : Serializable
