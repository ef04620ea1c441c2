package app.payment.sdk;

/**
 * Receives the result of an Alipay payment started by PayTaskHelper.payAli, on the main thread.
 */
public interface PayResultCallback {
    void onResult(PayResult payResult);
}
