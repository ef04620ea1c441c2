/*
 * Callback that reports one chosen index as an int position.
 */
package app.pay.callback;

public interface PositionListener {
    public void onIndexSelected(int position);

}
