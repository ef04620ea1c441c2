/*
 * Groups BTRecord entries under a cycle label; the list starts empty rather than null.
 */
package com.gardevan.yyg.bean.bt;

import java.util.ArrayList;
import java.util.List;

public  class CycleRecord {
    public String cycle;
    public List<BTRecord> records = new ArrayList<>();
}
