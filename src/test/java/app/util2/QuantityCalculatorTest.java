/*
 * Checks the same QuantityCalculator rules on the Goods bean, where a maximum replaces the cart
 * line's purchase limit. It also checks initialQuantity, the starting amount bounded by stock and
 * maximum.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import com.gardevan.yyg.bean.goods.Goods;

import org.junit.Test;

/** The quantity rules of the cart's plus and minus buttons. */
public class QuantityCalculatorTest {

    /**
     * The middle pack goes into setPackages and stock into setQuantity.
     */
    static Goods goods(int minimum, int middle, int piece, int stock, int maximum) {
        Goods g = new Goods();
        g.setMinimum(minimum);
        g.setPackages(middle);
        g.setPiece(piece);
        g.setQuantity(stock);
        g.setMaximum(maximum);
        return g;
    }

    static void assertResult(int quantity, int code, QuantityCalculator.QuantityResult result) {
        assertEquals(quantity, result.quantity);
        assertEquals(code, result.code);
    }

    @Test
    public void stepIsOneBelowAMiddlePackAndAMiddlePackAbove() {
        Goods g = goods(1, 10, 100, 500, -1);
        assertEquals(1, QuantityCalculator.stepSize(9, g, 1));
        assertEquals(10, QuantityCalculator.stepSize(10, g, 1));
        assertEquals(1, QuantityCalculator.stepSize(10, g, -1));
        assertEquals(10, QuantityCalculator.stepSize(20, g, -1));
        // With minimum 5 the step is 5 upward here, as it is downward in the cart-line test.
        assertEquals(5, QuantityCalculator.stepSize(20, goods(5, 10, 100, 500, -1), 1));
    }

    @Test
    public void singleUnitsRoundAtSixtyPercentOfAMiddlePack() {
        Goods g = goods(1, 10, 100, 500, -1);
        // 6 singles, 60% of the 10-unit middle pack, round up to 10, while 5 stays 5. Going down
        // from 9 gives 5.
        assertResult(10, 0, QuantityCalculator.adjustQuantity(g, 6, 1));
        assertResult(5, 0, QuantityCalculator.adjustQuantity(g, 5, 1));
        assertResult(5, 0, QuantityCalculator.adjustQuantity(g, 9, -1));
    }

    @Test
    public void looseAmountsNearAPieceBecomeAWholePiece() {
        Goods g = goods(0, 10, 100, 500, -1);
        // With no minimum, 65 rises to the 100-unit piece with code 5, and going down from 90
        // gives 60.
        assertResult(100, 5, QuantityCalculator.adjustQuantity(g, 65, 1));
        assertResult(60, 0, QuantityCalculator.adjustQuantity(g, 90, -1));
    }

    @Test
    public void stockMaximumAndStartingQuantityBoundTheResult() {
        // Stock 30 caps a request for 40 with code 1, and maximum 20 caps it with code 2. Going
        // down to 3 with minimum 5 gives 5 and code 4.
        assertResult(30, 1, QuantityCalculator.adjustQuantity(goods(5, 10, 100, 30, 50), 40, 1));
        assertResult(20, 2, QuantityCalculator.adjustQuantity(goods(5, 10, 100, 500, 20), 40, 1));
        assertResult(5, 4, QuantityCalculator.adjustQuantity(goods(5, 10, 100, 500, -1), 3, -1));
        // Minimum 40 is above both stock 30 and maximum 20, and the start comes out at 20.
        assertEquals(20, QuantityCalculator.initialQuantity(goods(40, 10, 100, 30, 20)));
    }
}
