package com.gardevan.yyg.module.yygbt;

import static org.junit.Assert.assertEquals;

import com.gardevan.yyg.bean.bt.PaymentOrder;
import com.gardevan.yyg.bean.bt.RepaymentCheck;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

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
        List<PaymentOrder> orders = Arrays.asList(order("11", 0.1, 1), order("12", 5, 0), order("13", 0.2, 1));
        assertEquals(Arrays.asList("11", "13"), RepaymentChooseActivity.chosenOrderIds(orders));
        assertEquals(0.3, RepaymentChooseActivity.chosenAmount(orders), 0);
    }

    @Test
    public void settledBillLeavesNothingAndPartRepaymentLeavesTheRest() {
        RepaymentCheck check = new RepaymentCheck();
        assertEquals(80, RepaymentCheckActivity.payableAmount(check, 80), 0);
        check.greaterThan = true;
        check.receiptAmount = 30;
        assertEquals(30, RepaymentCheckActivity.payableAmount(check, 80), 0);
        check.settled = true;
        assertEquals(0, RepaymentCheckActivity.payableAmount(check, 80), 0);
    }
}
