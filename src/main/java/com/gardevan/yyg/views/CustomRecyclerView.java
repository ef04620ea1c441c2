/*
 * A RecyclerView that decides, gesture by gesture, whether its parent may intercept touches. It
 * records where a press started, and on each move it compares the horizontal and vertical distance
 * from that point. A mostly horizontal drag lets the parent take over. A vertical drag, or one
 * where both distances are equal, keeps blocking the parent. Down, up and cancel block it too. The
 * normal dispatch still runs for every event after this decision.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public int touchDownX;
    public int touchDownY;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared whole, so secondary-pointer actions match no case and leave the
        // parent's interception state unchanged.
        switch (ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // The start point is kept so later move events in the same gesture can be compared
                // against it.
                touchDownX = (int) ev.getX();
                touchDownY = (int) ev.getY();
                // 请求父布局不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                //横向滑动允许父布局拦截
                if (Math.abs(moveX - touchDownX) > Math.abs(moveY - touchDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            // 抬起
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // 事件取消
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
