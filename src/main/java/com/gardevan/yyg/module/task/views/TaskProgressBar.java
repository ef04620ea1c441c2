/*
 * A RelativeLayout with only the three standard view constructors, each passing its arguments
 * straight to the parent, so it behaves exactly as a RelativeLayout.
 */
package com.gardevan.yyg.module.task.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TaskProgressBar extends RelativeLayout {

    public TaskProgressBar(Context context) {
        super(context);
    }

    public TaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
