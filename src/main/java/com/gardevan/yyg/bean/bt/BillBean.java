package com.gardevan.yyg.bean.bt;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed one and older serialized copies stop reading back.
 */
public class BillBean implements Serializable {

    /**
     * billNumber : 账单编号
     * billStartDate : 起始时间
     * billEndDate : 结束时间
     * repaymentDate : 还款时间
     * totalAmount : 待还款金额
     * repaymentAmount : 已经还款
     * unpaidAmount : 未还款金额
     * refundAmount : 退款金额
     */

    public String billDate;
    public String billNumber;
    public String billStartDate;
    public String billEndDate;
    public String repaymentDate;
    public int billRepaymentStatus;
    public int billStatus;
    public int repaymentStatus;
    public double totalAmount;
    public double repaymentAmount;
    public double unpaidAmount;
    public double refundAmount;
    public String billCycle;
}
