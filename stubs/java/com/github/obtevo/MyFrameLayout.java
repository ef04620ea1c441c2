// Stand-in for the obtevo widgets library's MyFrameLayout: a FrameLayout whose background is a shape (solid, pressed, border, corners) from its my_fl_* attributes.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Reads the sixteen my_fl_* attributes into a ShapeStyle and draws the built shape as the
 * background if any were set; the colour and radius setters change only the style until
 * applyBackground runs.
 */
public class MyFrameLayout extends FrameLayout {
    private final ShapeStyle style = new ShapeStyle();

    public MyFrameLayout(Context context) {
        this(context, null);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout);
        style.read(a, new int[]{
            R.styleable.MyFrameLayout_my_fl_all_line,
            R.styleable.MyFrameLayout_my_fl_border_color,
            R.styleable.MyFrameLayout_my_fl_border_dashGap,
            R.styleable.MyFrameLayout_my_fl_border_dashWidth,
            R.styleable.MyFrameLayout_my_fl_border_width,
            R.styleable.MyFrameLayout_my_fl_bottom_line,
            R.styleable.MyFrameLayout_my_fl_corner_bottomLeftRadius,
            R.styleable.MyFrameLayout_my_fl_corner_bottomRightRadius,
            R.styleable.MyFrameLayout_my_fl_corner_radius,
            R.styleable.MyFrameLayout_my_fl_corner_topLeftRadius,
            R.styleable.MyFrameLayout_my_fl_corner_topRightRadius,
            R.styleable.MyFrameLayout_my_fl_left_line,
            R.styleable.MyFrameLayout_my_fl_press,
            R.styleable.MyFrameLayout_my_fl_right_line,
            R.styleable.MyFrameLayout_my_fl_solid,
            R.styleable.MyFrameLayout_my_fl_top_line});
        a.recycle();
        if (style.used) {
            applyBackground();
        }
    }

    public void setSolidColor(int color) {
        style.solid = color;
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
