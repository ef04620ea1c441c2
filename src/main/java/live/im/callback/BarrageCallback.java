/*
 * Result callback for an IM operation: a success message, or a failure code and message.
 */
package live.im.callback;

/**
 * IM操作结果回调
 */
public interface BarrageCallback {
    void onSuccess(String msg);

    void onFail(int code, String msg);
}
