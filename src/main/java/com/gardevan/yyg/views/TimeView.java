/*
 * Countdown display that splits a millisecond count into days, hours, minutes and seconds and
 * shows each in its own text view.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hz.purchase.R;

public class TimeView extends LinearLayout {

    public TextView dayView;
    public TextView hourView;
    public TextView minView;
    public TextView secdView;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_view_time, this);
        bindViews();
    }

    public final String formatTwoDigits(long time) {
        if(time < 10){
            return "0" + time;
        }else{
            return "" + time;
        }
    }

    public final void bindViews() {
        dayView = (TextView) findViewById(R.id.tv_day);
        hourView = (TextView) findViewById(R.id.tv_hour);
        minView = (TextView) findViewById(R.id.tv_min);
        secdView = (TextView) findViewById(R.id.tv_secd);
    }

    public void setCountdown(long countdown) {
        // Negative input is shown as zero.
        if(countdown < 0){
            countdown = 0;
        }
        // Each unit is taken from what is left after the larger units, and milliseconds under a
        // full second are dropped. For example, 90061500 ms gives 1 day, 01, 01, 01.
        long day = countdown / (24 * 60 * 60 * 1000);
        long hour = (countdown - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = (countdown - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long sec = (countdown - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000))/1000;

        // Days are shown unpadded with the day suffix; hours stay within 0 to 23 because whole
        // days are split off first.
        dayView.setText(day>=1?day+"天":"0天");
        hourView.setText(formatTwoDigits(hour));
        minView.setText(formatTwoDigits(min));
        secdView.setText(formatTwoDigits(sec));
    }

}
