/*
 * Mutable holder of two public ints, both starting at zero.
 */
package app.live.widget;

public class IntPair {
    public int first;
    public int second;
}
