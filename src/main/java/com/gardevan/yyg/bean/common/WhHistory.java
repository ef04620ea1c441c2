/*
 * Wraps a list of WhData entries with a summary count and a total amount that are set separately,
 * so nothing keeps them equal to the list's size or sum.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class WhHistory {
    private List<WhData>    list;
    private int         summary;
    private double      totalAmount;


    public List<WhData> getList () { return list; }
    public int getSummary () { return summary; }
    public double getTotalAmount () { return totalAmount; }

    public void setList (List<WhData> list) { this.list = list; }
    public void setSummary (int summary) { this.summary = summary; }
    public void setTotalAmount (double totalAmount) { this.totalAmount = totalAmount; }
}
