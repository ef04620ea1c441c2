/*
 * Snaps an integer to a step grid anchored at rangeMin and kept within the range. ceilToStep moves
 * up to the next grid point and floorToStep moves down to the previous one, and step must be
 * non-zero because both use it as a modulus.
 */
package app.util2;

public class RangeStepUtils {
    public static int ceilToStep(int rangeMin, int rangeMax, int step, int value) {
        if (value < rangeMin) {
            return rangeMin;
        } else if (rangeMin >= rangeMax) {
            return rangeMin;
        } else {
            // Both branches add a full step even when value is already on the grid, so the result
            // always moves up. With min 0 and step 10, value 20 gives 30 and value 23 gives 30.
            int closestStep = (value - rangeMin) % step;
            if (closestStep == 0) {
                closestStep = value + (step - closestStep);
            } else {
                closestStep = value + (step - closestStep);
            }

            // Beyond rangeMax the result drops to the top grid point. For example, min 0, max 95
            // and step 10 give 90, and if that point is not above rangeMin the result is rangeMax
            // itself.
            if (closestStep > rangeMax) {
                int maxClosestStep = (rangeMax - rangeMin) % step;
                if (maxClosestStep == 0) {
                    maxClosestStep = rangeMax;
                } else {
                    maxClosestStep = rangeMax - maxClosestStep;
                }

                if (maxClosestStep > rangeMin) {
                    closestStep = maxClosestStep;
                } else {
                    closestStep = rangeMax;
                }
            }

            return closestStep;
        }
    }

    public static int floorToStep(int rangeMin, int rangeMax, int step, int value) {
        if (value <= rangeMin) {
            return rangeMin;
        } else {
            // Values inside the range are floored from themselves, while larger values are floored
            // from rangeMax.
            if (value < rangeMax) {
                rangeMax = value;
            }

            int closestStep = (rangeMax - rangeMin) % step;
            // A value already on the grid also moves down a full step. With min 0 and step 10,
            // value 30 gives 20 and 27 gives 20, and the check below keeps the result at least
            // rangeMin.
            if (closestStep == 0) {
                closestStep = rangeMax - step;
            } else {
                closestStep = rangeMax - closestStep;
            }

            if (closestStep <= rangeMin) {
                closestStep = rangeMin;
            }

            return closestStep;
        }
    }
}
