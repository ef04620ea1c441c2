/*
 * Shows a day, hour, minute and second countdown in four text fields and ticks it down once per
 * second. The text fields are looked up in initViews from the layout given by getLayoutId. setDate
 * then writes the starting span and starts a CountDownTimer, replacing any timer already running.
 * When the countdown ends, the view reports code 101 to its listener. Detaching from the window
 * cancels the timer.
 */
package com.gardevan.yyg.module.relation.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.tools.xx_tool.BaseHzViewGroup;
import com.hz.purchase.R;

import app.util.TimeUtils;

import java.util.Arrays;
import java.util.List;

public class GoodsTimeView extends BaseHzViewGroup {

    /**
     * Filled by initViews; setDate writes to all four, so it must run after they are set.
     */
    public TextView dayView, hourView, minuteView, secondView;
    /**
     * At most one timer runs at a time, because setDate cancels the old one and
     * onDetachedFromWindow cancels it too.
     */
    public CountDownTimer countDownTimer;

    public GoodsTimeView(@NonNull Context context) {
        super(context);
    }

    public GoodsTimeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsTimeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_time;
    }

    @Override
    public void initViews() {
        super.initViews();
        dayView = (TextView) findChildById(R.id.view_time_day);
        hourView = (TextView) findChildById(R.id.view_time_hour);
        minuteView = (TextView) findChildById(R.id.view_time_minute);
        secondView = (TextView) findChildById(R.id.view_time_second);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from writing to views that are no longer shown and drops the
        // timer, which holds this view through its anonymous class.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setDate(long startTime, long endTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Times are in milliseconds, as CountDownTimer expects. For example, start 0 and end 90000
        // gives allTime 90000, which is shown at once.
        long allTime = endTime - startTime;
        // formatDuration must yield at least four comma-separated parts, used in order as day,
        // hour, minute and second; fewer parts throw IndexOutOfBoundsException.
        List<String> str = Arrays.asList(TimeUtils.formatDuration(allTime).split(","));
        dayView.setText(str.get(0));
        hourView.setText(str.get(1));
        minuteView.setText(str.get(2));
        secondView.setText(str.get(3));
        // The timer runs one second less than the span because the full span is already on screen.
        // With allTime 90000, it runs 89000 ms in 1000 ms steps.
        countDownTimer = new CountDownTimer(allTime - 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                List<String> str = Arrays.asList(TimeUtils.formatDuration(millisUntilFinished).split(","));
                dayView.setText(str.get(0));
                hourView.setText(str.get(1));
                minuteView.setText(str.get(2));
                secondView.setText(str.get(3));
            }

            @Override
            public void onFinish() {
                // getListener() must return a listener by the time the countdown ends, or this
                // call throws.
                getListener().onResult(101);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }
}
