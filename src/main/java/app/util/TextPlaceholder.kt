/*
 * Returns a dash for a null or empty string, otherwise the string.
 */
package app.util

/**
 * 文本占位
 **/
object TextPlaceholder {

    @JvmStatic
    fun orDash(s: String?): String? {
        return if (ValueUtils.isEmpty(s)) "-" else s
    }
}
