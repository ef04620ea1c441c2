/*
 * A ScrollView whose scrolling can be switched off: while the public scrollable flag is false it
 * never intercepts touch events, so drags go to its children and the view itself does not scroll.
 */
package com.gardevan.yyg.views.didi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollLayout extends ScrollView {
    // 为false时不拦截触摸事件，即禁止滚动
    public boolean scrollable=true;
    public ScrollLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollable() {
        return scrollable;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When enabled, ScrollView's own drag detection decides; returning false leaves every
        // event with the children.
        if(isScrollable()){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }

    }


}
