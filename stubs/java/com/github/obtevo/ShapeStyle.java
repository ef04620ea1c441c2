// Stand-in for the obtevo widgets library: the shape (solid, pressed, border, corners, sides) that its views draw as their background.
package com.github.obtevo;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

/** One view's shape settings. The index array names, for one styleable, the 16 attributes in this order. */
final class ShapeStyle {
    static final int ALL_LINE = 0, BORDER_COLOR = 1, DASH_GAP = 2, DASH_WIDTH = 3, BORDER_WIDTH = 4, BOTTOM_LINE = 5,
            BOTTOM_LEFT = 6, BOTTOM_RIGHT = 7, RADIUS = 8, TOP_LEFT = 9, TOP_RIGHT = 10, LEFT_LINE = 11, PRESS = 12,
            RIGHT_LINE = 13, SOLID = 14, TOP_LINE = 15;

    int solid;
    int press;
    boolean hasPress;
    int borderColor;
    int borderWidth;
    float dashWidth;
    float dashGap;
    /** top left, top right, bottom right, bottom left */
    final float[] radii = new float[4];
    boolean left = true, top = true, right = true, bottom = true;
    /** Whether the view's attributes asked for a shape at all; without one the view keeps its own background. */
    boolean used;

    void read(TypedArray a, int[] idx) {
        used = false;
        for (int i : new int[]{SOLID, BORDER_COLOR, BORDER_WIDTH, PRESS, RADIUS, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT}) {
            used |= has(a, idx[i]);
        }
        solid = has(a, idx[SOLID]) ? a.getColor(idx[SOLID], 0) : 0;
        hasPress = has(a, idx[PRESS]);
        press = hasPress ? a.getColor(idx[PRESS], solid) : solid;
        borderColor = has(a, idx[BORDER_COLOR]) ? a.getColor(idx[BORDER_COLOR], 0) : 0;
        borderWidth = (int) dimension(a, idx[BORDER_WIDTH], 0);
        dashWidth = dimension(a, idx[DASH_WIDTH], 0);
        dashGap = dimension(a, idx[DASH_GAP], 0);
        float radius = dimension(a, idx[RADIUS], 0);
        radii[0] = dimension(a, idx[TOP_LEFT], radius);
        radii[1] = dimension(a, idx[TOP_RIGHT], radius);
        radii[2] = dimension(a, idx[BOTTOM_RIGHT], radius);
        radii[3] = dimension(a, idx[BOTTOM_LEFT], radius);
        boolean anySide = has(a, idx[LEFT_LINE]) || has(a, idx[TOP_LINE]) || has(a, idx[RIGHT_LINE]) || has(a, idx[BOTTOM_LINE]);
        if (anySide && !(has(a, idx[ALL_LINE]) && a.getBoolean(idx[ALL_LINE], false))) {
            left = has(a, idx[LEFT_LINE]) && a.getBoolean(idx[LEFT_LINE], false);
            top = has(a, idx[TOP_LINE]) && a.getBoolean(idx[TOP_LINE], false);
            right = has(a, idx[RIGHT_LINE]) && a.getBoolean(idx[RIGHT_LINE], false);
            bottom = has(a, idx[BOTTOM_LINE]) && a.getBoolean(idx[BOTTOM_LINE], false);
        }
    }

    /** An index below 0 stands for an attribute that the view's styleable lacks. */
    private static boolean has(TypedArray a, int index) {
        return index >= 0 && a.hasValue(index);
    }

    private static float dimension(TypedArray a, int index, float fallback) {
        return has(a, index) ? a.getDimension(index, fallback) : fallback;
    }

    Drawable build() {
        Drawable normal = layer(solid);
        if (!hasPress) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, layer(press));
        states.addState(new int[0], normal);
        return states;
    }

    private Drawable layer(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        float[] r = {radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]};
        shape.setCornerRadii(r);
        if (borderWidth > 0) {
            shape.setStroke(borderWidth, borderColor, dashWidth, dashGap);
        }
        if (borderWidth <= 0 || (left && top && right && bottom)) {
            return shape;
        }
        // A side without a line is pushed out of the bounds by the stroke width.
        LayerDrawable sides = new LayerDrawable(new Drawable[]{shape});
        int w = borderWidth;
        sides.setLayerInset(0, left ? 0 : -w, top ? 0 : -w, right ? 0 : -w, bottom ? 0 : -w);
        return sides;
    }
}
