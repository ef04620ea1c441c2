/*
 * Tracks finger movement and, on each move, passes the x and y change since the previous event to
 * a PairChecker; a true answer refuses the move here so an ancestor can take the gesture.
 * dispatchTouchEvent and onTouchEvent keep separate last-position pairs, because a move refused in
 * dispatch never reaches onTouchEvent.
 */
package com.lornelio.xbase.nest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.util.compare.PairChecker;

public class ChildView extends FrameLayout {

    /**
     * Position of the previous event seen by dispatchTouchEvent, truncated to whole pixels and
     * reset on each down.
     */
    public int lastDispatchX;
    public int lastDispatchY;
    public int lastTouchX;
    public int lastTouchY;

    public PairChecker nestListener;
    public ParentScrollView parentView;

    public ChildView(Context context) {
        super(context);
    }

    public ChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDispatchX = (int) event.getX();
                lastDispatchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncated toward zero: last x 100 and current 105.7 give 5, and 105 becomes the
                // new origin.
                int offSetX = (int) (event.getX() - lastDispatchX);
                int offSetY = (int) (event.getY() - lastDispatchY);
                lastDispatchX = (int) event.getX();
                lastDispatchY = (int) event.getY();
                if (nestListener != null) {
                    intercept = nestListener.compare(offSetX, offSetY);
                    // A true answer clears the disallow flag up the parent chain so ancestors may
                    // intercept again, and returning false skips the children and this view's
                    // onTouchEvent for this move.
                    if (intercept) {
                        if (parentView != null) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A true answer returns before the update below, so the next delta is measured
                // from the last recorded position, not from this event.
                int offsetX = (int) (event.getX() - lastTouchX);
                int offsetY = (int) (event.getY() - lastTouchY);
                if (nestListener != null) {
                    intercept = nestListener.compare(offsetX, offsetY);
                    if (intercept) {
                        return false;
                    }
                }
                break;
        }
        lastTouchX = (int) event.getX();
        lastTouchY = (int) event.getY();
        return super.onTouchEvent(event);
    }

    public void setNestListener(PairChecker listener) {
        this.nestListener = listener;
    }

    public void setParentView(ParentScrollView parentView) {
        this.parentView = parentView;
    }
}
