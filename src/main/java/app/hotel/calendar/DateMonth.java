/*
 * Holds one month for the date picker: a title and its grid cells, including blank cells before
 * the first day.
 */
package app.hotel.calendar;

import java.util.List;

public class DateMonth {
    private String title;
    List<DayItem> days;

    public String getTitle() {
        return this.title;
    }

    public List<DayItem> getDays() {
        return this.days;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDays(List<DayItem> days) {
        this.days = days;
    }
}
