// Stand-in for the obtevo widgets library's MyImageView: an ImageView clipped to the rounded corners of its my_iv_* attributes.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Reads a shared my_iv_radius that each per-corner attribute overrides, and while the radii add up
 * to more than zero clips drawing to a rounded rectangle of the view's size.
 */
public class MyImageView extends ImageView {
    /** top left, top right, bottom right, bottom left */
    private final float[] radii = new float[4];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        float radius = a.getDimension(R.styleable.MyImageView_my_iv_radius, 0);
        radii[0] = a.getDimension(R.styleable.MyImageView_my_iv_topLeftRadius, radius);
        radii[1] = a.getDimension(R.styleable.MyImageView_my_iv_topRightRadius, radius);
        radii[2] = a.getDimension(R.styleable.MyImageView_my_iv_bottomRightRadius, radius);
        radii[3] = a.getDimension(R.styleable.MyImageView_my_iv_bottomLeftRadius, radius);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radii[0] + radii[1] + radii[2] + radii[3] > 0) {
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]},
                    Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
