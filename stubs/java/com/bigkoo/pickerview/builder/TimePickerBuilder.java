// Stand-in for Android-PickerView's TimePickerBuilder: the settings of a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Holds a TimePickerView's settings in public fields set through chaining setters; build passes
 * the builder itself to the view, which reads them, with the type array defaulting to year, month
 * and day.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String title = "";
    /** Which of year, month, day, hour, minute, second show. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    /** The label shows once beside the column, else after every value. */
    public boolean centerLabel = true;
    public int dividerColor = 0xFFd5d5d5;
    public boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Either end may be null for no bound on that side. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
