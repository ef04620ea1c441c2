/*
 * Selection hooks for a fee-match row; the shown binder reads isChecked and isEnabled only.
 */
package daldetra.callback;

public interface DaldeTraCallback {
    boolean isChecked();

    boolean isEnabled();

    void updateBounds(int tag, int left, int top, int right, int bottom);

    void setBounds(int tag, int left, int top, int right, int bottom);
}
