package com.gardevan.yyg.bean.bt;

/**
 * Holds results only. The flags and amounts are not checked against each other here.
 */
public class RepaymentCheck {

    public boolean greaterThan;
    public boolean settled;
    public double paidAmount;
    public double receiptAmount;

    /**
     * What is left to pay: nothing for a settled bill, the remaining (receipt) amount after a part
     * repayment, else the unpaid amount.
     */
    public double payableAmount(double unpaidAmount) {
        if (settled) {
            return 0;
        }
        return greaterThan ? receiptAmount : unpaidAmount;
    }
}
