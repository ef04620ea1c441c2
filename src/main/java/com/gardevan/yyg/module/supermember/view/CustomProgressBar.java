/*
 * Draws a horizontal progress bar: a rounded white track, a rounded filled part whose length is
 * the progress percentage of the width, and a round thumb at the end of the fill. setProgress
 * stores the value and requests a redraw, and onDraw works out all geometry from the current width
 * and height on every pass.
 */
package com.gardevan.yyg.module.supermember.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class CustomProgressBar extends View {
    /**
     * Read as a percentage of the view's width. Nothing clamps it, and setProgress stores whatever
     * it is given.
     */
    public int progress = 0;
    public Paint progressPaint;
    public Paint backgroundPaint;
    public Paint thumbPaint;

    public RectF rect;

    public CustomProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Multiplies by the display density; for example, 5 dp at density 3.0 gives 15 px.
     */
    public final float dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return dp * displayMetrics.density;
    }

    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#7D4B16"));
        progressPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.parseColor("#7D4B16"));
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // For example, progress 40 on a 300 px wide view gives 120 px of fill.
        float progressWidth = (progress * (float) width) / 100f;

        // The track is half the view's height and centred vertically. With height 40 the radius is
        // 20, top is 10 and bottom is 30, so the track is 20 px tall.
        float radius = height / 2f;

        float top = (height - radius) / 2;
        float bottom = radius + top;
        RectF rect = new RectF(0, top, width, bottom);

        // 绘制背景
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);

        // 绘制进度
        rect = new RectF(0, top, progressWidth, bottom);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);

        // 5 dp is used as the thumb's radius in pixels.
        float imgRadius = dpToPx(5);

        // 绘制进度末端的圆点
        if (progress == 0) {
            progressWidth += imgRadius;
        } else if (progress >= 100) {
            progressWidth -= imgRadius;
        }

        // The thumb's centre x is the fill's end, nudged at the extremes. At 0 it moves right by
        // its radius and at 100 or more it moves left, so it stays inside the view; for example,
        // width 300, progress 100 and a 15 px radius put it at 285. Its y is height/2, the track's
        // middle.
        canvas.drawCircle(progressWidth, radius, imgRadius, thumbPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h / 2f);
    }


    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
