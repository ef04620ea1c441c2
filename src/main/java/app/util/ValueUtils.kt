/*
 * Null-tolerant helpers: null and "" both count as empty, and null numbers or strings become 0,
 * 0.0 or "".
 */
package app.util

object ValueUtils {
    /**
     * null值和空字符串 都返回false
     */
    @JvmStatic
    fun isNotEmpty(s: String?): Boolean {
        return s != null && s.isNotEmpty()
    }

    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }


    @JvmStatic
    fun toDoubleOrZero(d: Double?): Double = d ?: 0.0

    @JvmStatic
    fun toIntOrZero(integer: Int?): Int = integer ?: 0

    @JvmStatic
    fun orEmpty(s: String?): String = s ?: ""
}
