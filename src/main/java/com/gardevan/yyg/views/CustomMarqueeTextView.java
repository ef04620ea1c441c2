/*
 * A single-line TextView that scrolls its text as an endlessly repeating marquee once
 * startMarqueeDelayed has run. Before that, isFocused reports false, and afterwards it reports
 * true, whatever the real focus is.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomMarqueeTextView extends AppCompatTextView {

    public boolean marqueeFocused;

    public CustomMarqueeTextView(Context context) {
        super(context);
        initMarquee();

    }

    public CustomMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public CustomMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    public final void initMarquee() {
        //设置为单行
        setSingleLine(true);
        //设置文字从右到左滚动
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //设置循环滚动setSelected(true)时才会动
        setMarqueeRepeatLimit(-1); // -1表示永久循环
    }


    /**
     * Sets the flag that isFocused reports, then makes the view focusable and selected.
     */
    private void enableMarquee() {
        // enable marquee
        marqueeFocused =true;
        //获取焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSelected(true);
    }

    /**
     * delay is in milliseconds; the marquee is switched on from the view's message queue once it
     * has passed.
     */
    public void startMarqueeDelayed(int delay){
        postDelayed(() -> {
            enableMarquee();
        }, delay);
    }
    @Override
    public boolean isFocused() {
        return marqueeFocused;
    }
}
