/*
 * Callback receiving text, with a separate signal for the empty case.
 */
package app.live.callback;

public interface TextListener {
    void onText(String text);

    void onEmpty();
}
