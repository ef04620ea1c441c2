/*
 * A year/month/day picker built on a three-column WheelPicker that holds the chosen date in
 * selectedCalendar, kept between minCalendar and maxCalendar. The constructor creates the
 * calendars, sets the range to 1 January 1900 through 31 December 2100, then initDate stores the
 * date and builds the adapter and selection listener. Wheel positions are offsets: year rows count
 * from the minimum year, and month and day rows start at January and day 1. On each scroll the
 * listener rebuilds a date in tempCalendar, clamps it through setDate and reports it with a
 * 1-based month.
 */
package com.gardevan.yyg.views.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import io.itimetraveler.widget.adapter.PickerAdapter;
import io.itimetraveler.widget.model.StringItemView;
import io.itimetraveler.widget.picker.PicketOptions;

import io.itimetraveler.widget.picker.WheelPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateWheelPicker extends WheelPicker {
    /**
     * Scratch calendar that setMinDate, setMaxDate and the selection listener all overwrite.
     */
    public Calendar tempCalendar;
    public Calendar minCalendar;
    public Calendar maxCalendar;
    public final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    public Calendar selectedCalendar;
    public OnDateChangedListener onDateChangedListener;
    public DateWheelPicker(Context context) {
        this(context, null);
    }

    public DateWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // All four calendar fields are still null here; copyWithLocale turns each null into a new
        // calendar at the current time, so the calls below have objects to work on.
        setCurrentLocale(Locale.getDefault());

        // clear() resets every field, including the time of day, so the minimum is midnight; month
        // 0 is January because Calendar months are zero-based.
        tempCalendar.clear();
        tempCalendar.set(1900, 00, 01);
        setMinDate(tempCalendar.getTimeInMillis());

        tempCalendar.clear();
        // Month 11 is December.
        tempCalendar.set(2100, 11, 31);
        setMaxDate(tempCalendar.getTimeInMillis());
        // selectedCalendar still holds the current time, so the picker starts on today's date,
        // clamped to the range, with no listener.
        initDate(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH), null);
    }
    /**
     * Only the instant is copied into a fresh calendar for the new locale; a null source yields a
     * calendar at the current time.
     */
    public final Calendar copyWithLocale(Calendar src, Locale newLocale) {
        if (src == null) {
            return Calendar.getInstance(newLocale);
        }

        long timeMillis = src.getTimeInMillis();
        Calendar dst = Calendar.getInstance(newLocale);
        dst.setTimeInMillis(timeMillis);
        return dst;
    }
    /**
     * setDate must run before setupWheels, which reads selectedCalendar for the row counts and the
     * starting positions; a null callback removes any earlier listener.
     */
    public void initDate(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener callback) {
        setDate(year, monthOfYear, dayOfMonth);
        onDateChangedListener = callback;
        setupWheels();
    }

    public final void setupWheels() {
        PickerAdapter adapter = new PickerAdapter() {
            @Override
            public int numberOfComponentsInWheelPicker(WheelPicker picker) {
                return 3;
            }

            @Override
            public View onCreateView(ViewGroup parent, int position, int cascadeOrdinal) {
                switch (cascadeOrdinal) {
                    case 0:
                        // A year label is the minimum year plus the position, so with a 1900
                        // minimum, position 124 shows 2024年.
                        return new StringItemView(String.valueOf((position + minCalendar.get(Calendar.YEAR))) + "年").onCreateView(parent);
                    case 1:
                        return new StringItemView(String.valueOf(position + 1) + "月").onCreateView(parent);
                    case 2:
                        return new StringItemView(String.valueOf(position + 1) + "日").onCreateView(parent);
                }
                return null;
            }

            @Override
            public void onBindView(ViewGroup parent, View view, int position, int cascadeOrdinal) {
                switch (cascadeOrdinal) {
                    case 0:
                        new StringItemView(String.valueOf((position + minCalendar.get(Calendar.YEAR))) + "年").onBindView(parent, view, position);
                        break;
                    case 1:
                        new StringItemView(String.valueOf(position + 1) + "月").onBindView(parent, view, position);
                        break;
                    case 2:
                        new StringItemView(String.valueOf(position + 1) + "日").onBindView(parent, view, position);
                        break;
                }

            }

            @Override
            public int numberOfRowsInComponent(int cascadeOrdinal) {

                switch (cascadeOrdinal) {
                    case 0:
                        // With the default range this is 2100 - 1900 + 1 = 201 entries, and position p
                        // is labelled as the minimum year plus p.
                        return maxCalendar.get(Calendar.YEAR)-minCalendar.get(Calendar.YEAR) + 1;
                    case 1:
                        // For the Gregorian calendar getActualMaximum(MONTH) is 11, which gives 12
                        // rows.
                        return selectedCalendar.getActualMaximum(Calendar.MONTH) + 1;
                    case 2:
                        // The day count follows selectedCalendar's month, for example 29 rows for
                        // February in a leap year.
                        return selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                return 0;
            }

            @Override
            public String labelOfComponent(int position) {

                return "";
            }
        };
        PicketOptions options = new PicketOptions.Builder()
                .cyclic(false)
                .linkage(true)
                .build();

        setOptions(options);
        setAdapter(adapter);


        // Each calendar value becomes a wheel position: the year offset from the minimum, the
        // zero-based month as it is, and the day minus one.
        setSelection(0, selectedCalendar.get(Calendar.YEAR) - minCalendar.get(Calendar.YEAR));
        setSelection(1, selectedCalendar.get(Calendar.MONTH));
        setSelection(2, selectedCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(WheelPicker picker, int[] selectedItemPositions) {
                if (selectedItemPositions != null && selectedItemPositions.length > 0) {
                    int year = selectedItemPositions[0];
                    // The day is reset to 1 before the year and month change, so a day such as 31
                    // cannot roll the date into the following month when the new month is shorter.
                    tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    tempCalendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR) + year);
                    int month = selectedItemPositions[1];
                    tempCalendar.set(Calendar.MONTH, month);
                    int day = selectedItemPositions[2];
                    // With positions [124, 1, 30] and a 1900 minimum, this gives 2024, February,
                    // and min(31, 29) = 29.
                    tempCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day + 1, tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    // setDate can clamp the date again to the min/max range, so the reported date
                    // may differ from the wheel positions.
                    setDate(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DAY_OF_MONTH));
                    if (onDateChangedListener != null) {
                        onDateChangedListener.onDateChanged(DateWheelPicker.this, getYear(), getMonth(), getDayOfMonth());
                    }
                }
            }
        });


    }

    /**
     * Calendar.set leaves the time-of-day fields unchanged; a date outside the range is replaced
     * by the bound's exact instant.
     */
    public final void setDate(int year, int monthOfYear, int dayOfMonth) {
        selectedCalendar.set(year, monthOfYear, dayOfMonth);
        if (selectedCalendar.before(minCalendar)) {
            selectedCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
        } else if (selectedCalendar.after(maxCalendar)) {
            selectedCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
        }
    }

    public int getDayOfMonth() {
        return selectedCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth() {
        // Converts Calendar's zero-based month to 1–12.
        return selectedCalendar.get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return selectedCalendar.get(Calendar.YEAR);
    }

    /**
     * Each calendar is replaced by a new instance at the same instant.
     */
    public void setCurrentLocale(Locale locale) {
        tempCalendar = copyWithLocale(tempCalendar, locale);
        minCalendar = copyWithLocale(minCalendar, locale);
        maxCalendar = copyWithLocale(maxCalendar, locale);
        selectedCalendar = copyWithLocale(selectedCalendar, locale);
    }

    /**
     * If the new maximum falls on the same year and day of year as the current one, nothing
     * changes; otherwise the exact instant is stored.
     */
    public void setMaxDate(long maxDate) {
        tempCalendar.setTimeInMillis(maxDate);
        if (tempCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == maxCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        maxCalendar.setTimeInMillis(maxDate);
    }

    public void setMinDate(long minDate) {
        tempCalendar.setTimeInMillis(minDate);
        if (tempCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == minCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        minCalendar.setTimeInMillis(minDate);
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /**
     * monthOfYear arrives 1-based, taken from getMonth().
     */
    public interface OnDateChangedListener {
        void onDateChanged(DateWheelPicker view, int year, int monthOfYear, int dayOfMonth);
    }


}
