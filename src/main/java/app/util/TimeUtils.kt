package app.util

import app.util2.DateUtil

/**
 * 时间工具类, 可用于获取当前时间
 * Java callers also reach DateUtil's formatting and parsing through this name.
 **/
object TimeUtils : DateUtil() {
    /**
     * 返回当前时间到 UTC 1970-01-01 00:00:00 的毫秒数
     */
    @JvmStatic
    fun currentTimeMillis(): Long {
        // Wall-clock time, so it can jump if the device clock changes.
        return System.currentTimeMillis()
    }
}
