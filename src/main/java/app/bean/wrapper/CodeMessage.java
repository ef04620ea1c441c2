/*
 * Pairs an integer code with a message string; only the code has a getter.
 */
package app.bean.wrapper;

public class CodeMessage {
    public int code;
    public String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
