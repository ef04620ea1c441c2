/*
 * Result callback for popups, taken from the activity or from setCallback.
 */
package shop.quantity.popup;

/**
 * 弹层回调接口
 */

public interface PopupCallback {
    void onResult(int code, Object... data);
}
