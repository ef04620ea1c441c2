/*
 * Four public fields hold three counters and a date string, read and written directly.
 */
package com.gardevan.yyg.bean.common;

public class WaybillNumber {
    public int      abnormal;
    public int      toCheck;
    public int      normal;
    public String   deliveryDate;
}
