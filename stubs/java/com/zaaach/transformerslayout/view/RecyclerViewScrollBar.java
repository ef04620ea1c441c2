// Stand-in for TransformersLayout's RecyclerViewScrollBar: a horizontal bar whose thumb shows the visible part of a RecyclerView.
package com.zaaach.transformerslayout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a rounded track and, when the attached list is wider than its view, a thumb. The thumb's
 * width is the visible share of the scroll range, and its left edge follows the scroll offset. It
 * is drawn again on every scroll or relayout of the list.
 */
public class RecyclerViewScrollBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int trackColor = Color.parseColor("#f0f0f0");
    private int thumbColor = Color.parseColor("#ffc107");
    private float radius;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener follower = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            invalidate();
        }
    };

    private final OnLayoutChangeListener relayout = (v, l, t, r, b, ol, ot, or, ob) -> invalidate();

    public RecyclerViewScrollBar(Context context) {
        super(context);
    }

    public RecyclerViewScrollBar setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        return this;
    }

    public RecyclerViewScrollBar setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        return this;
    }

    public RecyclerViewScrollBar setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Draws again with the colours and radius set. */
    public void applyChange() {
        invalidate();
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(follower);
            this.recyclerView.removeOnLayoutChangeListener(relayout);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(follower);
        recyclerView.addOnLayoutChangeListener(relayout);
        invalidate();
    }

    /** Measures the thumb again, after the list's data changed. */
    public void computeScrollScale() {
        invalidate();
    }

    /**
     * Marks a scroll that the layout itself starts. The bar follows every scroll of the list, so
     * the mark changes nothing here.
     */
    public void setScrollBySelf(boolean scrollBySelf) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(trackColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        if (range <= 0 || extent >= range) {
            return;
        }
        float thumb = getWidth() * extent / (float) range;
        float left = (getWidth() - thumb) * recyclerView.computeHorizontalScrollOffset() / (float) (range - extent);
        rect.set(left, 0, left + thumb, getHeight());
        paint.setColor(thumbColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
