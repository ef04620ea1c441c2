/*
 * Declares a single check that takes two ints and returns a boolean.
 */
package app.util.compare;

public interface PairChecker {
    public boolean compare(int pair1, int pair2);
}
