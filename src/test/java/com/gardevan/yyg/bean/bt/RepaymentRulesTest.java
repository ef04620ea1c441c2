/*
 * These are plain bean tests without Robolectric, and order sets only the id, the unpaid amount
 * and the tick.
 */
package com.gardevan.yyg.bean.bt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** What a bill repayment pays: the ticked orders, and what the check leaves to pay. */
public class RepaymentRulesTest {

    private static PaymentOrder order(String id, double unpaid, int choose) {
        PaymentOrder order = new PaymentOrder();
        order.orderId = id;
        order.unpaidAmount = unpaid;
        order.choose = choose;
        return order;
    }

    @Test
    public void onlyTickedOrdersArePaidToTheCent() {
        PaymentChoose choose = new PaymentChoose();
        // Only the two orders with choose 1 count: 0.1 + 0.2 must equal 0.3 with a delta of 0,
        // which plain double addition misses.
        choose.choose(Arrays.asList(order("11", 0.1, 1), order("12", 5, 0), order("13", 0.2, 1)));
        assertEquals(Arrays.asList("11", "13"), choose.orders);
        assertEquals(0.3, choose.amount, 0);
    }

    @Test
    public void settledBillLeavesNothingAndPartRepaymentLeavesTheRest() {
        RepaymentCheck check = new RepaymentCheck();
        // Untouched, the check returns the whole 80; with greaterThan and 30 received it returns
        // 30; settled wins and gives 0.
        assertEquals(80, check.payableAmount(80), 0);
        check.greaterThan = true;
        check.receiptAmount = 30;
        assertEquals(30, check.payableAmount(80), 0);
        check.settled = true;
        assertEquals(0, check.payableAmount(80), 0);
    }
}
