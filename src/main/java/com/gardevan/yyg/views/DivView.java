/*
 * Fills its whole area with two coloured rectangles side by side: the left one covers a fraction
 * of the width and the right one covers the rest. setData stores the colours, converts the given
 * ratio into that left fraction and requests a redraw. onDraw reads these fields each time it
 * runs.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DivView extends View {
    public Paint paint;
    public int leftColor = Color.parseColor("#ffffff");
    public int rightColor = Color.parseColor("#ffffff");
    //所占比例
    public float splitRatio = 0;

    public DivView(Context context) {
        super(context);
    }

    public DivView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DivView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is created on the first draw and reused on every later draw.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(3);
        }
        // 设置画笔颜色进行绘制
        paint.setColor(leftColor);
        float startX = 0;
        float startY = 0;
        // With a width of 200 and splitRatio 0.25, the left block spans x 0 to 50 and the right
        // block spans 50 to 200.
        float endX = getWidth() * splitRatio;
        float endY = getHeight();
        canvas.drawRect(startX, startY, endX, endY, paint);
        paint.setColor(rightColor);
        canvas.drawRect(endX, startY, getWidth(), endY, paint);
    }

    public void setData(float ratio, int leftColor, int rightColor) {
        // The ratio passed in is the right side's share. For example, ratio 0.75 gives splitRatio
        // 0.25, so rightColor fills three quarters of the width.
        splitRatio = 1 - ratio;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }
}
