/*
 * A custom view that draws 27 labels, A to Z and "#", in equal-height rows, with the row at
 * currentIndex drawn in the chosen colour and size. A touch down or move turns the touch height
 * into a row index, reports that row's letter, stores the index and redraws. Releasing or
 * cancelling the touch reports onTouchReleased. Colours and sizes stay at zero until their setters
 * are called.
 */
package com.gardevan.yyg.module.product.screen.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SideBarSortView extends View {
    /**
     * Set in onDraw just before drawLetters runs, so drawLetters only works during a draw pass.
     */
    public Canvas canvas;
    //绘制的字母
    public static String[] indexLetters = {"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};

    // 当前索引
    public int currentIndex = 0;
    //画笔
    public Paint paint = new Paint();

    /**
     * Optional; every callback is skipped while it is null.
     */
    public OnIndexChangedListener indexListener;

    public void setIndexChangedListener(OnIndexChangedListener indexListener) {
        this.indexListener = indexListener;
    }

    public int textColor;

    public int textColorChoose;

    public float textSize;

    public float textSizeChoose;

    public SideBarSortView(Context context) {
        super(context);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawLetters() {
        // Integer division gives each row a whole number of pixels: a height of 540 gives 20 per
        // row, and any remainder is left empty at the bottom.
        int itemLetterHeight = getHeight() / indexLetters.length;
        for (int i = 0; i < indexLetters.length; i++) {
            if (i == currentIndex) {
                paint.setColor(textColorChoose);
                paint.setTextSize(textSizeChoose);
            } else {
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Centres each label horizontally using its measured width in the current paint.
            float xPos = getWidth() / 2.0F - paint.measureText(indexLetters[i]) / 2.0F;
            // The baseline is the bottom of row i: with 20-pixel rows, row 0 draws at y 20 and row
            // 26 at y 540.
            canvas.drawText(indexLetters[i], xPos, itemLetterHeight * i + itemLetterHeight, paint);
            // reset clears colour, size, anti-aliasing and typeface, which is why all four are set
            // again on each pass.
            paint.reset();    // 重置画笔
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawLetters();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch at y 270 in a 540-high view gives 0.5, times 27 is 13.5, truncated to
                // 13, which is "N".
                float y = event.getY() / getHeight(); // 触摸位置占高度的比例
                int newIndex = (int) (y * indexLetters.length);

                // Indices outside 0 to 26, such as a touch at or below the bottom edge, are
                // ignored.
                if (newIndex >= 0 && newIndex < indexLetters.length) {
                    if (null != indexListener) {
                        // The listener fires on every down or move event, even when the index has
                        // not changed, and before currentIndex is updated.
                        indexListener.onIndexChanged(indexLetters[newIndex]);
                    }
                    this.currentIndex = newIndex;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != indexListener) {
                    indexListener.onTouchReleased();
                }
                break;
            default:
                break;
        }

        // Returning true claims the gesture, so move and up events keep arriving after the down
        // event.
        return true;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextColorChoose(int textColorChoose) {
        this.textColorChoose = textColorChoose;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextSizeChoose(float textSizeChoose) {
        this.textSizeChoose = textSizeChoose;
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(String letter);

        void onTouchReleased();
    }
}
