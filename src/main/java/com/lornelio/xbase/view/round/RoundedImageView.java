/*
 * Clips the image to a rounded rectangle, with the radius in pixels from the corner_radius
 * attribute or setCornerRadius. When the radius is 0 or less, no clip is applied and the image
 * draws as a plain ImageView.
 */
package com.lornelio.xbase.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lornelio.xbase.R;

/**
 * ImageView clipped to rounded corners (corner_radius attribute or setCornerRadius, in pixels).
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Radius in pixels for both the x and y corner arcs; 0 by default and when the attribute is
     * absent.
     */
    public float cornerRadius;
    /**
     * Kept as fields and reset on each draw, so onDraw allocates no new objects.
     */
    public Path path = new Path();
    public RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // getDimension converts the attribute's unit, for example dp, into pixels for the current
        // density.
        cornerRadius = ta.getDimension(R.styleable.RoundedImageView_corner_radius, 0f);
        ta.recycle();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Forces a redraw so the new radius takes effect at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            path.reset();
            // Read from the view's current size at draw time, so resizing needs no extra handling.
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip must come before super.onDraw so the image is painted inside the rounded
            // path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
