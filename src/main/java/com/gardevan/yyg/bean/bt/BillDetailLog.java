/*
 * Holds a time, item number, amount, type label and type code.
 */
package com.gardevan.yyg.bean.bt;

public class BillDetailLog {

    public String time;
    public String itemNumber;
    public double amount;
    public String type;
    public int typeCode;
}
