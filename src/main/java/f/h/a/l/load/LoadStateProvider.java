/*
 * Contract for a list's state views. For each of the empty, fail, loading and load states, a
 * subclass gives a layout id, a hook for when the view shows, and a bind hook taking the holder
 * view, a default-view flag and an extra.
 */
package f.h.a.l.load;

import android.view.View;

import com.lornelio.xbase.xui.load.LoadView;

public abstract class LoadStateProvider {
    /**
     * Null until setLoadView is called, and DefaultLoadState checks for that before use.
     */
    public LoadView loadView;

    public void setLoadView(LoadView loadView) {
        this.loadView = loadView;
    }

    public abstract int getEmptyLayoutId();

    public abstract void onEmptyShown(View holderView);

    public abstract void bindEmptyView(View holderView, boolean isDefaultView, Object extra);

    public abstract int getFailLayoutId();

    public abstract void onFailShown(View holderView);

    public abstract void bindFailView(View holderView, boolean isDefaultView, Object extra);

    public abstract int getLoadingLayoutId();

    public abstract void onLoadingShown(View holderView);

    public abstract void bindLoadingView(View holderView, boolean isDefaultView, Object extra);

    public abstract int getLoadLayoutId();

    public abstract void onLoadShown(View holderView);

    public abstract void bindLoadView(View holderView, boolean isDefaultView, Object extra);
}
