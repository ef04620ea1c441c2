/*
 * A text view that shows one drawable beside its text, at a side and size taken from its own XML
 * attributes. init reads the drawable, a width and height that default to 20 dp, and a position
 * code that defaults to 3 (right). onMeasure sizes the drawable's bounds, and onDraw attaches the
 * drawable to the side chosen by the code. The setters replace the drawable and request a redraw.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hz.purchase.R;

import app.util2.DensityUtil;

public class ImageTextView extends AppCompatTextView {

    public Context context;
    public Drawable drawable;
    public int drawableWidth;
    public int drawableHeight;
    //1=left,2=top,3=right,4=bottom
    public int drawablePosition;

    /**
     * This constructor skips init. No drawable is read, both sizes stay 0, and position 0 matches
     * no side.
     */
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // The typed array is recycled once its values have been copied into fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        drawable = typedArray.getDrawable(R.styleable.ImageTextView_itvDrawable);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        drawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_itvDrawableWidth, DensityUtil.dp2px(context, 20));
        drawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_itvDrawableHeight, DensityUtil.dp2px(context, 20));
        drawablePosition = typedArray.getInt(R.styleable.ImageTextView_itvDrawablePosition, 3);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A code outside 1 to 4 leaves the compound drawables as they were.
        switch (drawablePosition) {
            case 1:
                // Unlike the intrinsic-bounds variant, setCompoundDrawables uses the bounds
                // already set on the drawable, which onMeasure applies.
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bounds follow the configured size rather than the image's own size. For example, a
        // large icon is drawn into a 20 by 20 dp box by default.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    /**
     * The drawable still goes to the side chosen by drawablePosition, not necessarily the left.
     */
    public void setDrawableLeft(int id, Context context) {
        drawable = context.getResources().getDrawable(id);
        invalidate();
    }
}
