/*
 * Pairs an overall unpaid amount with a list of BillBean entries.
 */
package com.gardevan.yyg.bean.bt;

import java.util.List;

public class AllBill {

    public double allUnpaidAmount;

    public List<BillBean> iouBillVOList;


}
