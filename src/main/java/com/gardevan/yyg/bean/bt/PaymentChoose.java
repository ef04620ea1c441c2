package com.gardevan.yyg.bean.bt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentChoose implements Serializable {
    /**
     * Starts empty, so orders can be appended directly unless the list is reassigned.
     */
    public List<String> orders = new ArrayList<>();
    public double amount;
    public String repaymentDate;
    public String billNumber;
    public int billStatus;

    /**
     * Takes the ticked orders (choose 1) of the list: their ids in list order, and the sum of
     * their unpaid amounts, added in fen to keep the cents exact.
     */
    public void choose(List<PaymentOrder> all) {
        orders = new ArrayList<>();
        long fen = 0;
        for (PaymentOrder order : all) {
            if (order.choose == 1) {
                orders.add(order.orderId);
                fen += Math.round(order.unpaidAmount * 100);
            }
        }
        amount = fen / 100.0;
    }
}
