// Stand-in for the obtevo widgets library's MyTextView: a TextView whose background is a shape (solid, pressed, border, corners) from its my_tv_* attributes.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    private final ShapeStyle style = new ShapeStyle();

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        style.read(a, new int[]{
            R.styleable.MyTextView_my_tv_all_line,
            R.styleable.MyTextView_my_tv_border_color,
            R.styleable.MyTextView_my_tv_border_dashGap,
            R.styleable.MyTextView_my_tv_border_dashWidth,
            R.styleable.MyTextView_my_tv_border_width,
            R.styleable.MyTextView_my_tv_bottom_line,
            R.styleable.MyTextView_my_tv_corner_bottomLeftRadius,
            R.styleable.MyTextView_my_tv_corner_bottomRightRadius,
            R.styleable.MyTextView_my_tv_corner_radius,
            R.styleable.MyTextView_my_tv_corner_topLeftRadius,
            R.styleable.MyTextView_my_tv_corner_topRightRadius,
            R.styleable.MyTextView_my_tv_left_line,
            R.styleable.MyTextView_my_tv_press,
            R.styleable.MyTextView_my_tv_right_line,
            R.styleable.MyTextView_my_tv_solid,
            R.styleable.MyTextView_my_tv_top_line});
        a.recycle();
        if (style.used) {
            applyBackground();
        }
    }

    public void setSolidColor(int color) {
        style.solid = color;
    }

    public void setBorderColor(int color) {
        style.borderColor = color;
    }

    /** Draws the current settings as the background; the setters take effect here. */
    public void applyBackground() {
        setBackground(style.build());
    }
}
