/*
 * Draws a horizontal progress bar on a scale of 0 to 1000, with a rounded grey track, a filled
 * rounded bar up to the current value and a small bitmap slider at the bar's end. Every
 * constructor calls init, which converts the dp sizes once. setProgress stores the value and
 * invalidates. onDraw paints the track, then the bar, then the slider, so each layer covers the
 * one before it. The slider bitmap is built on demand, recycled when the view leaves the window
 * and rebuilt on the next draw.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.hz.purchase.R;

import app.util2.DensityUtil;

public class ImageProgressBar extends View {

    public Context context;
    public Paint paint;
    public int backgroundColor = Color.parseColor("#51999999");
    public RectF backgroundRect = new RectF();
    public RectF progressRect = new RectF();
    public int progress;
    public int cornerRadius;
    public int barHeight;
    public Bitmap sliderBitmap;
    public int sliderWidth;

    public ImageProgressBar(Context context) {
        super(context);
        init(context);
    }

    public ImageProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int getProgress() {
        return progress;
    }

    /**
     * This maximum is fixed. setProgress does not clamp its input, so a value above 1000 draws the
     * bar past the right padding.
     */
    private int getMax() {
        return 1000;
    }

    /**
     * The source icon is scaled to 8 by 10 dp and then recycled, so only the scaled copy stays in
     * memory.
     */
    private Bitmap getSlider() {
        int sW = DensityUtil.dp2px(context, 8);
        int sH = DensityUtil.dp2px(context, 10);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_progress_slider);
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(icon, sW, sH, true);
        icon.recycle();
        return scaleBitmap;
    }

    public final void drawProgress(Canvas canvas) {
        progressRect.left = getPaddingLeft();
        // Top and bottom are set symmetrically around the view's middle, which centres a bar of
        // height barHeight vertically.
        progressRect.top = (getHeight() - barHeight) / 2.0f;
        // The calculation uses integer arithmetic, multiplying by progress before dividing by
        // 1000. With 500 px of track and progress 250, the bar ends 125 px after the left padding.
        // Dividing first would truncate small fractions to zero.
        progressRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / getMax() + getPaddingLeft();
        progressRect.bottom = (getHeight() + barHeight) / 2.0f;

        paint.setColor(Color.parseColor("#F34444"));
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }

    public final void drawSlider(Canvas canvas) {
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // Subtracting half of sliderWidth centres the bitmap on the bar's end. In the example
        // above, x is the padding plus 125 px minus 4 dp.
        float x = (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / getMax() + getPaddingLeft() - sliderWidth / 2;
        // The bitmap is decoded again here after onDetachedFromWindow has recycled it.
        if (sliderBitmap == null || sliderBitmap.isRecycled()) {
            sliderBitmap = getSlider();
        }
        // The slider's top edge is placed at y 0, while the track is centred vertically within the
        // view.
        canvas.drawBitmap(sliderBitmap, x, 0, paint);
    }

    public final void drawBackground(Canvas canvas) {
        backgroundRect.left = getPaddingLeft();
        backgroundRect.top = (getHeight() - barHeight) / 2.0f;
        backgroundRect.right = getWidth() - getPaddingRight();
        backgroundRect.bottom = (getHeight() + barHeight) / 2.0f;

        paint.setShader(null);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint();
        cornerRadius = DensityUtil.dp2px(context, 4);
        barHeight = DensityUtil.dp2px(context, 8);
        sliderWidth = DensityUtil.dp2px(context, 8);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the bitmap's pixel memory. Setting the field to null makes drawSlider
        // build a new bitmap if the view is attached again.
        if (sliderBitmap != null && !sliderBitmap.isRecycled()) {
            sliderBitmap.recycle();
            sliderBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
        // 进度为0或已满时不显示滑块
        if (progress != 0 && progress != 1000) {
            drawSlider(canvas);
        }
    }

    /**
     * invalidate must be called on the UI thread, so setProgress must be called there as well.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
