/*
 * Base for custom FrameLayout widgets that inflate their own layout and report results through a
 * PopupCallback. Every constructor runs init. init takes the hosting Context as the callback when
 * it implements PopupCallback, then inflates the subclass layout into this view. It then calls
 * initAttrs, initViews, initData and initListeners in that order. Clicks wired with setOnClick all
 * arrive at onClick, which subclasses override.
 */
package com.gardevan.yyg.tools.xx_tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import shop.quantity.popup.PopupCallback;

public abstract class BaseHzViewGroup extends FrameLayout implements View.OnClickListener {

    /**
     * May stay null. It is set from the Context in init or replaced by setOnViewChangeListener,
     * and getListener covers the null case.
     */
    public PopupCallback listener;


    public BaseHzViewGroup(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseHzViewGroup(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseHzViewGroup(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Layout resource that is inflated into this view. Returning -1 makes inflateLayout throw
     * before inflating.
     */
    public abstract int getLayoutId();

    public View inflateLayout() {
        if (getLayoutId() == -1) throw new NullPointerException("---------------------------没有找到内容层---------------------------");
        // Because this view is passed as root, the layout's children are attached here and the
        // returned View is this group itself.
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    public <E extends View> E findChildById(@IdRes int id) {
        return super.findViewById(id);
    }

    /**
     * This runs inside the superclass constructor, so a subclass's overridden hooks execute before
     * that subclass's own field initializers. Fields initialized in their declarations still hold
     * default values when the hooks read them. The layout is inflated before the hooks so that
     * they can find child views.
     */
    public final void init(Context context) {
        if (context instanceof PopupCallback) {
            listener = (PopupCallback) context;
        }
        inflateLayout();
        initAttrs(context);
        initViews();
        initData();
        initListeners();
    }

    public void initAttrs(Context context) {
    }

    /**
     * Never returns null. When no listener is set, each call creates a new do-nothing callback, so
     * callers can invoke onResult without a check.
     */
    public PopupCallback getListener() {
        return listener == null ? new PopupCallback() {
            @Override
            public void onResult(int code, Object... params) {
            }
        } : listener;
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each id must resolve to a descendant view, and every click on those views then goes to
     * onClick here.
     */
    public void setOnClick(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClick(View... v) {
        for (View view : v) {
            view.setOnClickListener(this);
        }
    }

    public void setOnViewChangeListener(PopupCallback listener) {
        this.listener = listener;
    }
}
