package com.gardevan.yyg.bean.supermember

import java.io.Serializable

/**
 * One privilege of a membership card or level, as the privilege grids show it; status 0 is a
 * privilege not (yet) available, shown greyed. A plain class with one constructor, so fastjson
 * fills it (the mine tab's VIP logos carry a list of these).
 */
class PrivilegeModule : Serializable {
    var name: String? = null
    var icon: String? = null
    var cardName: String? = null
    var status: Int? = null
}
