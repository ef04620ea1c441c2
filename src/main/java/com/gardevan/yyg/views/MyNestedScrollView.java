/*
 * A NestedScrollView whose height follows its first child's full height within whatever limit the
 * parent gives. Measurement uses only the first child, and an empty view measures as usual.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // the child at its whole height, so that what passes the given height scrolls
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // 让父布局宽度正常，但高度设置为 WRAP_CONTENT
            int width = FrameLayout.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            // resolveSize keeps an EXACTLY height. For AT_MOST it takes the smaller of the two, so
            // a 1200 px child under an 800 px limit gives 800 px and the rest scrolls. For
            // UNSPECIFIED it takes the child's height.
            int height = resolveSize(child.getMeasuredHeight(), heightMeasureSpec); // 让高度按内容的高度设置
            setMeasuredDimension(width, height);
        } else {
            // With no child there is nothing to wrap, so the base measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
