/*
 * Holds a title, notes, start and duration longs, and alarm integers.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class CalendarNote {
    public String title;
    public String notes;
    public long startDate;
    public long duration;
    public List<Integer> alarms;
}
