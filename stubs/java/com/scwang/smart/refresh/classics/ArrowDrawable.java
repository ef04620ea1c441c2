// Stand-in for SmartRefreshLayout's refresh-classics ArrowDrawable (io.github.scwang90:refresh-classics is not served):
// a downward arrow in the paint's colour, filling the drawable's bounds.
package com.scwang.smart.refresh.classics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height(), stroke = Math.max(1f, w / 10f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        path.reset();
        path.moveTo(b.left + w / 2f, b.top + stroke);
        path.lineTo(b.left + w / 2f, b.bottom - stroke);
        path.moveTo(b.left + stroke, b.top + h / 2f);
        path.lineTo(b.left + w / 2f, b.bottom - stroke);
        path.lineTo(b.right - stroke, b.top + h / 2f);
        canvas.drawPath(path, mPaint);
    }
}
