/*
 * Holds the construction context in a public field, plus an attached flag that subclasses check
 * before touching their views after an async reply.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * AI相关视图基类，保存上下文并记录是否仍附着在窗口上
 *
 */
public abstract class BaseAiView extends RelativeLayout {

    public Context context;
    /**
     * True from construction. attachContext is the only place that sets it true, and it runs only
     * from constructors, so once the view detaches the flag stays false.
     */
    public boolean attached;

    public BaseAiView(Context context) {
        super(context);

        attachContext(context);
    }

    public BaseAiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        attachContext(context);
    }

    public BaseAiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        attachContext(context);
    }

    public final void attachContext(Context context){
        this.context = context;
        attached = true;
    }

    public boolean isAttached(){
        return attached;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is cleared before onViewDetached runs, so the hook already sees the view as
        // detached.
        super.onDetachedFromWindow();

        attached = false;
        onViewDetached();
    }

    /**
     * view 已经detached 时回调
     */
    public abstract void onViewDetached();
}
