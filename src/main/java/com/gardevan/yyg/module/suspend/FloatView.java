/*
 * A draggable frame shown as its own overlay window through the WindowManager, sized for a 16:9 or
 * 9:16 content area. Construction sets the background, padding and window layout parameters. show
 * and hide add or remove the view and report whether they did. Dragging works in two steps:
 * onInterceptTouchEvent records where a press began and claims the gesture from child views once
 * it moves past the touch slop, and onTouchEvent then moves the window on each move event using
 * the offset stored at the press.
 */
package com.gardevan.yyg.module.suspend;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.main.core.module.floatvideo.DisplayUtils;

public class FloatView extends FrameLayout {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    // 相对于显示器左上角的high、left距离
    public int downRawX, downRawY;

    // 需要处理statusBar，touchView距离竖直方向的位置
    public int downX, downY;


    /**
     * x and y seed the drag offset. The next press seen in onInterceptTouchEvent replaces them.
     */
    public FloatView(@NonNull Context context, int x, int y) {
        super(context);
        // 点击部位左上角的x、y,用于ev.raw来更新 touch-view.high-left
        downX = x;
        downY = y;
        init();
    }

    /**
     * On API 19 and up it adds only when the view is not attached, and returns true only in that
     * case. Below API 19 it returns true whether or not an add was needed, and false only if
     * adding threw. With no window manager it returns false.
     */
    public boolean show() {
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isAttachedToWindow()) {
                    windowManager.addView(this, layoutParams);
                    return true;
                }
            } else {
                try {
                    if (this.getParent() == null) {
                        windowManager.addView(this, this.layoutParams);
                    }
                    return true;
                } catch (Exception e) {

                }
            }
        }
        return false;
    }

    public final void init() {
        setBackgroundResource(R.drawable.shape_float_window_background);
        // One dp of padding on every side, converted to pixels for this display.
        int padding = DisplayUtils.dpToPx(getContext(), 1);
        setPadding(padding, padding, padding, padding);

        // 初始化
        initLayoutParams();
    }

    public final void initLayoutParams() {
        // 获取WindowManager
        windowManager = DisplayUtils.getWindowManager(getContext().getApplicationContext());
        // 设置LayoutParams(全局变量）相关参数
        layoutParams = new WindowManager.LayoutParams();

        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows; the system
        // alert type is used only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT; //支持透明
        // The window takes no key focus, so key input keeps going to the window beneath it.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        layoutParams.windowAnimations = R.style.FloatWindowAnimation; //悬浮框出现和消失动画
        // With START|TOP gravity, layoutParams.x and y are offsets from the top-left corner, which
        // the drag arithmetic in onTouchEvent relies on.
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // Starts with the landscape 16:9 size.
        setLiveModel(true);
    }

    /**
     * Mirrors show: it returns true when it removed the view, or below API 19 whenever removal did
     * not throw.
     */
    public boolean hide() {
        if (windowManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isAttachedToWindow()) {
                    windowManager.removeViewImmediate(this);
                    return true;
                }
            } else {
                try {
                    if (this.getParent() != null) {
                        windowManager.removeViewImmediate(this);
                    }
                    return true;
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * 为了处理：点击的同时移动，不要传给content
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Once either axis moves farther than the system touch slop from the press, this
                // returns true. The gesture is then taken from the children and later moves go to
                // onTouchEvent.
                float dx = Math.abs(ev.getRawX() - downRawX);
                float dy = Math.abs(ev.getRawY() - downRawY);
                return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() || dy > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();

                downX = (int) ev.getX();  // X值从0算起
                downY = (int) (ev.getY() + DisplayUtils.getStatusBarHeight(getContext()));  // Y值会因为statusbar而减小，净现整回来，就是window竖直的位置

                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            // Keeps the pressed point under the finger. For example, downX 40 and raw x 400 give
            // window x 360. downY already includes the status bar height, so the window's y is
            // shifted up by that amount as well.
            layoutParams.x = rawX - downX;
            layoutParams.y = rawY - downY;
            // Applies the new position to the window straight away, which needs the view to have
            // been added through show.
            windowManager.updateViewLayout(this, layoutParams);
        }
        // The super call still runs for every event, move events included.
        return super.onTouchEvent(event);
    }

    /**
     * true 为横向 16:9，false 为竖向 9:16
     */
    public void setLiveModel(boolean isHead) {
        // true gives 250 dp wide at 16:9; at density 3 that is 750 px wide and 750*9/16 = 421 px
        // tall after integer division. false gives 140 dp wide at 9:16, or 420 by 746 px. The new
        // size reaches the window only when these params are next passed to the window manager.
        if (isHead) {
            int w = DisplayUtils.dpToPx(getContext(), 250);
            layoutParams.width = w;
            layoutParams.height = w * 9 / 16;
        } else {
            int w = DisplayUtils.dpToPx(getContext(), 140);
            layoutParams.width = w;
            layoutParams.height = w * 16 / 9;
        }

    }
}
