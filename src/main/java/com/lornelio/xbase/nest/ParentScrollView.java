/*
 * A ScrollView that lets a PairChecker, given the x and y change since the previous event, decide
 * both whether to take a drag from its children and whether to scroll on a move. Interception and
 * touch handling keep separate last positions. With no checker set, onInterceptTouchEvent never
 * intercepts a move, while onTouchEvent scrolls normally.
 */
package com.lornelio.xbase.nest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import app.util.compare.PairChecker;

public class ParentScrollView extends ScrollView {
    public int lastInterceptX;
    public int lastInterceptY;
    public int lastTouchX;
    public int lastTouchY;
    public PairChecker nestListener;

    public ParentScrollView(Context context) {
        super(context);
    }

    public ParentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only on an exact match: with a range of 1500 and a height of 600, scrollY must be
     * exactly 900.
     */
    public boolean isAtBottom() {
        return (getScrollY() + getHeight()) == computeVerticalScrollRange();
    }

    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP://不拦截
                // Down and up go to ScrollView so its drag tracking stays in step, but its answer
                // is ignored and false is returned.
                super.onInterceptTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (event.getX() - lastInterceptX);
                int deltaY = (int) (event.getY() - lastInterceptY);
                if (nestListener != null) {
                    intercept = nestListener.compare(deltaX, deltaY);
                }
                break;
        }
        // Updated for every action, including down, so the first move's delta is measured from the
        // touch-down point.
        lastInterceptX = (int) event.getX();
        lastInterceptY = (int) event.getY();
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (event.getX() - lastTouchX);
                int deltaY = (int) (event.getY() - lastTouchY);
                if (nestListener != null) {
                    intercept = nestListener.compare(deltaX, deltaY);
                    // A false answer records the position and returns false without calling
                    // ScrollView, so this move does not scroll; a true answer, or no checker, lets
                    // ScrollView handle it.
                    if (!intercept) {
                        lastTouchX = (int) event.getX();
                        lastTouchY = (int) event.getY();
                        return false;
                    }
                }
                break;
        }
        lastTouchX = (int) event.getX();
        lastTouchY = (int) event.getY();
        return super.onTouchEvent(event);
    }

    public void setNestListener(PairChecker nestListener) {
        this.nestListener = nestListener;
    }
}
