/*
 * Flat data record that gathers item, repayment, refund, bill and order fields for one entry. All
 * fields are public and mutable, and the class has no logic of its own.
 */
package com.gardevan.yyg.bean.bt;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so Java serialization of an instance needs no other
 * Serializable types; any new field must keep that true.
 */
public class BTRecord implements Serializable {

    public String time;
    public String itemNumber;
    public double amount;
    public String type;
    public int typeCode;
    public int channel;
    public int repaymentStatus;
    public String repaymentTime;
    public double repaymentAmount;
    public String repaymentNumber;
    public int repaymentWay;
    public double refundAmount;
    public String refundTime;
    public String refundNumber;
    public int refundType;
    public double totalAmount;
    public String billNumber;
    public int status;
    public int platform;
    public String billCycle;

    public String orderNumber;
    public String serialNumber;


}
