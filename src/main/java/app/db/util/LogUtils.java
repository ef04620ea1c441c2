package app.db.util;

/**
 * 日志逻辑
 */

public class LogUtils {

    /**
     * 拼接日志内容，不做输出
     */
    public static void log(String tag, String msg){
    }
}
