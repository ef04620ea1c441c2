/*
 * Checks QuantityCalculator's step size, its caps by stock and purchase limit, and its rounding to
 * a whole piece, on GoodsInfoVo cart lines built by goods(...). The expected results pair a
 * quantity with a result code.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;

import org.junit.Test;

/** The quantity rules the cart's plus, minus and typed quantities rest on (QuantityCalculator over a cart line). */
public class CartQuantityRulesTest {

    /**
     * Stock goes into quantity and the limit into restrictBuyNumber. A limit of -1 leaves the
     * maximum at 9999999, as the last assertion of the cap test shows.
     */
    static GoodsInfoVo goods(int minimum, int packages, int piece, int stock, int limit) {
        GoodsInfoVo g = new GoodsInfoVo();
        g.minimum = minimum;
        g.packages = packages;
        g.piece = piece;
        g.quantity = stock;
        g.restrictBuyNumber = limit;
        return g;
    }

    static void assertResult(int quantity, int code, QuantityCalculator.QuantityResult r) {
        assertEquals(quantity, r.quantity);
        assertEquals(code, r.code);
    }

    @Test
    public void stepsByOneBelowAMiddlePackAndByThePackFromIt() {
        GoodsInfoVo g = goods(1, 10, 100, 999, -1);
        // With a middle pack of 10, 9 is below a pack and steps by 1. From 10 upward the step is
        // the pack of 10.
        assertEquals(1, QuantityCalculator.stepSize(9, g, 1));
        assertEquals(10, QuantityCalculator.stepSize(10, g, 1));
        // Going down from exactly one pack steps by 1, while from 20 it steps by a whole pack.
        // With minimum 5 the step is 5.
        assertEquals(1, QuantityCalculator.stepSize(10, g, -1));
        assertEquals(10, QuantityCalculator.stepSize(20, g, -1));
        assertEquals(5, QuantityCalculator.stepSize(20, goods(5, 10, 100, 999, -1), -1));
    }

    @Test
    public void capsByStockThenByTheLimitAndNoLimitIsUnbounded() {
        // Asking for 40 with only 30 in stock gives 30 and code 1. With a limit of 20 it gives 20
        // and code 2.
        assertResult(30, 1, QuantityCalculator.adjustQuantity(goods(2, 1, 100, 30, 50), 40, 1));
        assertResult(20, 2, QuantityCalculator.adjustQuantity(goods(2, 1, 100, 100, 20), 40, 1));
        assertEquals(9999999, goods(1, 1, 100, 100, -1).getMaxNum());
    }

    @Test
    public void roundsUpToAWholePieceNearItAndNeverBelowTheStart() {
        // 65 of a 100-unit piece rises to the whole piece with code 5. Going down from 90 gives 60
        // with code 0.
        assertResult(100, 5, QuantityCalculator.adjustQuantity(goods(0, 10, 100, 999, -1), 65, 1));
        assertResult(60, 0, QuantityCalculator.adjustQuantity(goods(0, 10, 100, 999, -1), 90, -1));
        // 6 singles rise to the middle pack of 10. Going down to 0 with minimum 1 stops at 1 with
        // code 4.
        assertResult(10, 0, QuantityCalculator.adjustQuantity(goods(1, 10, 100, 999, -1), 6, 1));
        assertResult(1, 4, QuantityCalculator.adjustQuantity(goods(1, 1, 100, 999, -1), 0, -1));
    }
}
