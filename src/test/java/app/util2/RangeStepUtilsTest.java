/*
 * Checks RangeStepUtils' rounding of a value up or down to the multiples of a step inside a
 * minimum and maximum.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The quantity steps that the cart and the free-combination promotion round to. */
public class RangeStepUtilsTest {

    @Test
    public void ceilGoesToTheNextStepAndStopsAtTheLastStepInRange() {
        assertEquals(30, RangeStepUtils.ceilToStep(0, 100, 10, 23));
        // A value already on a step still moves to the next one, 30 to 40.
        assertEquals(40, RangeStepUtils.ceilToStep(0, 100, 10, 30));
        assertEquals(100, RangeStepUtils.ceilToStep(0, 100, 10, 98));
        // A maximum of 95 is not on a step, so the highest result is 90.
        assertEquals(90, RangeStepUtils.ceilToStep(0, 95, 10, 93));
        // A value under the minimum gives the minimum, 5.
        assertEquals(5, RangeStepUtils.ceilToStep(5, 100, 10, 2));
    }

    @Test
    public void floorGoesToTheStepBelowAndNeverUnderTheMinimum() {
        assertEquals(20, RangeStepUtils.floorToStep(0, 100, 10, 23));
        // Floor is strictly below: 30 goes to 20.
        assertEquals(20, RangeStepUtils.floorToStep(0, 100, 10, 30));
        // A value past the maximum gives the step just under the maximum, 90 for 100.
        assertEquals(90, RangeStepUtils.floorToStep(0, 100, 10, 150));
        // A result that would fall under the minimum gives the minimum, 1.
        assertEquals(1, RangeStepUtils.floorToStep(1, 100, 10, 5));
    }
}
