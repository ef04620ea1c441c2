/*
 * Holds a single int in a public field that can be read or changed.
 */
package app.bean.wrapper;

public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
