/*
 * Draws a rounded grey track and fills one of icount equal slots in red, the slot at offset. Each
 * setter redraws, and onDraw works only from the current width, height and these two fields.
 */
package com.lornelio.xbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator strip: a track cut into icount equal parts, with the part at offset filled.
 */
public class StripSlide extends View {

    /**
     * The number of slots. With 0 or less, only the track is drawn.
     */
    public int icount;
    /**
     * The zero-based index of the filled slot.
     */
    public int offset;
    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint slidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public StripSlide(Context context) {
        this(context, null);
    }

    public StripSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33000000"));
        slidePaint.setColor(Color.parseColor("#FC4040"));
    }

    public void setIcount(int icount) {
        this.icount = icount;
        invalidate();
    }

    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both the track and the slot rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The guard avoids dividing by zero when no slot count is set.
        if (icount > 0) {
            // With a width of 300, icount 3 and offset 1, each slot is 100 wide, so the fill runs
            // from 100 to 200.
            float part = getWidth() / (float) icount;
            rect.set(part * offset, 0, part * (offset + 1), getHeight());
            canvas.drawRoundRect(rect, radius, radius, slidePaint);
        }
    }
}
