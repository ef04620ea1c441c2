/*
 * A FrameLayout whose height is forced from its width and the ratio attribute. Measuring follows
 * the plain FrameLayout path unless the ratio is positive and the width is known.
 */
package com.lornelio.xbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lornelio.xbase.R;

/**
 * FrameLayout whose height is its width times the ratio attribute (height / width); a ratio of 0
 * measures as a plain FrameLayout.
 */
public class RatioLayout extends FrameLayout {

    /**
     * Stays 0 when the attribute is missing or the view is built in code, which leaves measuring
     * unchanged.
     */
    public float ratio;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        ratio = ta.getFloat(R.styleable.RatioLayout_ratio, 0f);
        // Must be recycled after reading so the TypedArray can be reused.
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width has no usable size, so the ratio is skipped in that case.
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 300 with ratio 0.5 gives an exact height of 150. Fractional results are
            // truncated.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
