package com.gardevan.yyg.bean.bt;

/**
 * Holds results only. The flags and amounts are not checked against each other here.
 */
public class RepaymentCheck {

    public boolean greaterThan;
    public boolean settled;
    public double paidAmount;
    public double receiptAmount;

}
