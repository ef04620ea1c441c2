package app.util2

/** PriceFormatter's formats in the extension form that the Kotlin views call. */
fun Double.formatTwoDecimals(): String = PriceFormatter.formatTwoDecimals(this)

fun Double.formatYuan(): String = PriceFormatter.formatYuan(this)

fun String?.formatYuanString(): String = PriceFormatter.formatYuanString(this)
