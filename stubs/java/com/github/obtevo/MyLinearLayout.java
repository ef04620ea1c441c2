// Stand-in for the obtevo widgets library's MyLinearLayout: a LinearLayout whose background is a shape (solid, pressed, border, corners) from its my_ll_* attributes.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Reads the my_ll_* attributes into a ShapeStyle and draws the built shape as the background if
 * any were set; the colour and radius setters, border colour included, change only the style until
 * applyBackground runs.
 */
public class MyLinearLayout extends LinearLayout {
    private final ShapeStyle style = new ShapeStyle();

    public MyLinearLayout(Context context) {
        this(context, null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayout);
        style.read(a, new int[]{
            R.styleable.MyLinearLayout_my_ll_all_line,
            R.styleable.MyLinearLayout_my_ll_border_color,
            R.styleable.MyLinearLayout_my_ll_border_dashGap,
            R.styleable.MyLinearLayout_my_ll_border_dashWidth,
            R.styleable.MyLinearLayout_my_ll_border_width,
            R.styleable.MyLinearLayout_my_ll_bottom_line,
            R.styleable.MyLinearLayout_my_ll_corner_bottomLeftRadius,
            R.styleable.MyLinearLayout_my_ll_corner_bottomRightRadius,
            R.styleable.MyLinearLayout_my_ll_corner_radius,
            R.styleable.MyLinearLayout_my_ll_corner_topLeftRadius,
            R.styleable.MyLinearLayout_my_ll_corner_topRightRadius,
            R.styleable.MyLinearLayout_my_ll_left_line,
            R.styleable.MyLinearLayout_my_ll_press,
            R.styleable.MyLinearLayout_my_ll_right_line,
            R.styleable.MyLinearLayout_my_ll_solid,
            R.styleable.MyLinearLayout_my_ll_top_line});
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

    public void setTopLeftRadius(float radius) {
        style.radii[0] = radius;
    }

    public void setTopRightRadius(float radius) {
        style.radii[1] = radius;
    }

    public void setBottomRightRadius(float radius) {
        style.radii[2] = radius;
    }

    public void setBottomLeftRadius(float radius) {
        style.radii[3] = radius;
    }

    /** Draws the current settings as the background; the setters take effect here. */
    public void applyBackground() {
        setBackground(style.build());
    }
}
