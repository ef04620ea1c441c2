/*
 * Single-method callback that receives an int index.
 */
package app.live.callback;

public interface IndexListener {
    void onSelect(int index);
}
