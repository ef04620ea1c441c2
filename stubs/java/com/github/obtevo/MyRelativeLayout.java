// Stand-in for the obtevo widgets library's MyRelativeLayout: a RelativeLayout whose background is a shape (solid, pressed, border, corners) from its my_rl_* attributes.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    private final ShapeStyle style = new ShapeStyle();

    public MyRelativeLayout(Context context) {
        this(context, null);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRelativeLayout);
        style.read(a, new int[]{
            R.styleable.MyRelativeLayout_my_rl_all_line,
            R.styleable.MyRelativeLayout_my_rl_border_color,
            R.styleable.MyRelativeLayout_my_rl_border_dashGap,
            R.styleable.MyRelativeLayout_my_rl_border_dashWidth,
            R.styleable.MyRelativeLayout_my_rl_border_width,
            R.styleable.MyRelativeLayout_my_rl_bottom_line,
            R.styleable.MyRelativeLayout_my_rl_corner_bottomLeftRadius,
            R.styleable.MyRelativeLayout_my_rl_corner_bottomRightRadius,
            R.styleable.MyRelativeLayout_my_rl_corner_radius,
            R.styleable.MyRelativeLayout_my_rl_corner_topLeftRadius,
            R.styleable.MyRelativeLayout_my_rl_corner_topRightRadius,
            R.styleable.MyRelativeLayout_my_rl_left_line,
            R.styleable.MyRelativeLayout_my_rl_press,
            R.styleable.MyRelativeLayout_my_rl_right_line,
            R.styleable.MyRelativeLayout_my_rl_solid,
            R.styleable.MyRelativeLayout_my_rl_top_line});
        a.recycle();
        if (style.used) {
            applyBackground();
        }
    }

    public void setSolidColor(int color) {
        style.solid = color;
    }

    /** Draws the current settings as the background; the setters take effect here. */
    public void applyBackground() {
        setBackground(style.build());
    }
}
