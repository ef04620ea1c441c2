/*
 * Public fields hold two URLs, a status, error text and a balance.
 */
package com.gardevan.yyg.bean.common;

public class SurplusTreasure {
    public String url;
    public String repaymentUrl;
    public String bindStatus;
    public String errorInfo;
    public double subAcctAvailBal;
}
