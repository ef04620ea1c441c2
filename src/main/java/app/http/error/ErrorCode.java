/*
 * Failure kinds passed to callbacks and listeners, each carrying a message.
 */
package app.http.error;

public enum ErrorCode {


    ERR_NET(""),
    ERR_DATA(""),
    ERR_DO("本地数据处理异常");

    public String message;

    ErrorCode(String message) {
        this.message = message;
    }
}
