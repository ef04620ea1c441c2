/*
 * Countdown display that splits a number of seconds into hours, minutes and seconds, shows each
 * padded to two digits, and sets a title text beside them.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hz.purchase.R;

public class SeckillTimeView extends LinearLayout {

    public TextView hourView;
    public TextView minView;
    public TextView secdView;
    public TextView titleView;

    public SeckillTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_view_seckill_time, this);
        bindViews();
    }

    /**
     * Pads values below 10 with a leading zero; larger values, such as hours past 99, are shown in
     * full.
     */
    public final String formatTwoDigits(int time) {
        if(time < 10){
            return "0" + time;
        }else{
            return "" + time;
        }
    }

    public final void bindViews() {
        hourView = (TextView) findViewById(R.id.tv_hour);
        minView = (TextView) findViewById(R.id.tv_min);
        secdView = (TextView) findViewById(R.id.tv_secd);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    public void setCountdown(String title, int countdown) {
        // Negative input shows as 00:00:00.
        if(countdown< 0){
            countdown = 0;
        }
        // Days are folded back into hours, so hours can exceed 23. For example, 90061 seconds
        // gives day 1, hour 1, min 1, sec 1, shown as 25:01:01.
        int day = countdown / (24 * 60 * 60);
        int hour = (countdown % (24 * 60 * 60)) / (60 * 60);
        int min = ((countdown % (24 * 60 * 60)) % (60 * 60)) / 60;
        int sec = ((countdown % (24 * 60 * 60)) % (60 * 60)) % 60;
        hour += day*24;
        hourView.setText(formatTwoDigits(hour));
        minView.setText(formatTwoDigits(min));
        secdView.setText(formatTwoDigits(sec));
        titleView.setText(title);
    }

    public void setFontColor(int fontColor){

    }

}
