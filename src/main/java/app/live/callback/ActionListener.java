/*
 * Callback with separate success and failure signals, neither carrying data.
 */
package app.live.callback;

public interface ActionListener {
    void onSuccess();

    void onFailure();
}
