/*
 * Shrinks a single-line text view's font until one line fits the view's height minus vertical
 * padding. initPaint copies the widget's paint and records the starting size once. Each fit
 * restarts from that recorded size on the private TextPaint, so the text can grow back when the
 * view gets taller. A fit runs when the height changes and on every text change.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FitHeightTextView extends AppCompatTextView {
    // 最小文本大小限制
    public float minTextSize = 6;
    public Paint paint;
    public float originalTextSize ;

    public FitHeightTextView(Context context) {
        super(context);
        initPaint();
    }


    /**
     * Divides by scaledDensity, the factor Android uses to turn sp into px, so 30 px at a
     * scaledDensity of 3 gives 10 sp.
     */
    public static float pxToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }
    public FitHeightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity()| Gravity.CENTER_VERTICAL);
        setLines(1);
        initPaint();
    }

    public final void initPaint() {
        paint = new TextPaint();
        paint.set(getPaint());
        originalTextSize = getTextSize();
    }

    public final void fitTextToHeight(String text, int maxHeight) {
        // getHeight() is 0 before the first layout, so text changes made before then leave the
        // size alone.
        if (maxHeight > 0) {
            // 计算可用高度（减去上下padding）
            int availableHeight = maxHeight - getPaddingTop() - getPaddingBottom();
            float newTextSize = originalTextSize;
             paint.setTextSize(newTextSize);

            // 逐步减小字体直到文本高度不超过最大高度
            while ((paint.descent() - paint.ascent()) > availableHeight) {
                newTextSize -= 1;
                if (newTextSize <= minTextSize) {
                    newTextSize = minTextSize;
                    break;
                }
                paint.setTextSize(newTextSize);
            }

            // setTextSize(float) takes sp, so the px result is converted back; the size on screen
            // then matches the one measured above.
            setTextSize(  pxToSp(getContext(),newTextSize));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        if (h != oldh) {
            fitTextToHeight(getText().toString(), h);
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        fitTextToHeight(text.toString(), getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
