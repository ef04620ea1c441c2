/*
 * Wraps a layout that is inflated without a parent during construction, then lets the subclass
 * find its views in initViews.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * xml动态加载
 */
public abstract class InflatedView {
    public View view;
    public Context context;

    public InflatedView(Context context) {
        this.context = context;
        // Subclass methods are called from this constructor, so subclass field initialisers have
        // not yet run when getLayoutId and initViews execute.
        inflateView(context);
    }

    public View getView() {
        return view;
    }

    /**
     * 动态加载View
     */
    public void inflateView(Context context) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        initViews();

    }

    public abstract void initViews();

    public abstract int getLayoutId();
}
