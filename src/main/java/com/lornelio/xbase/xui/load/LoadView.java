/*
 * Overlays lazily inflated state views for loading, empty, error and no-network. Each show method
 * first hides the other visible state views, passing each one to a LoadStateProvider callback. It
 * then inflates its own view from the provider's layout id on first use and binds it through the
 * provider, with a flag that tells first inflation apart from later reuse. The provider is created
 * in the constructors and can be swapped with setLoad, which discards the inflated views. A stored
 * background color goes to the loading, empty and error views, and wrapWithLoadView places a
 * LoadView above an existing view.
 */
package com.lornelio.xbase.xui.load;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.lornelio.xbase.R;

import f.h.a.l.listener.OnRefreshListener;
import f.h.a.l.load.DefaultLoadState;
import f.h.a.l.load.LoadStateProvider;

public final class LoadView extends RelativeLayout {

    /**
     * Created in initAttrs by every constructor, so it is non-null once construction ends. It
     * supplies the layout ids, the bind calls made before a state view shows, and the callbacks
     * made as one is hidden.
     */
    public LoadStateProvider loadProvider;

    /**
     * Gates whether bgColor is applied. It becomes true when the bgColor attribute is present or
     * when setBackgroundColor is called.
     */
    public boolean hasBgColor = false;
    public int bgColor;

    /**
     * Each state view stays null until its show method first inflates it, and setLoad resets all
     * four to null.
     */
    public View emptyView;
    public View loadingView;
    public View errorView;
    public View noNetView;

    public OnRefreshListener refreshListener;

    public LoadView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadView);
            if (typedArray != null) {
                // The color is recorded only when the attribute is present, so a layout without it
                // leaves hasBgColor false and the state views keep their own backgrounds.
                if (typedArray.hasValue(R.styleable.LoadView_bgColor)) {
                    hasBgColor = true;
                    bgColor = typedArray.getColor(R.styleable.LoadView_bgColor, Color.parseColor("#ffffff"));
                }
                typedArray.recycle();
            }
        }
        loadProvider = new DefaultLoadState();
        // Hands this LoadView to the provider so the provider can refer back to it.
        loadProvider.setLoadView(this);
    }

    public final View inflateLayout(@LayoutRes int layoutId) {
        // With attachToRoot false, the layout gets params generated by this RelativeLayout but is
        // not added; each show method adds it itself.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /**
     * Hides only the existing views that are not except and are currently VISIBLE, calling the
     * matching provider callback before setting GONE. Views that are null or already GONE get no
     * callback. For example, showErrorState while loading is shown fires onLoadShown(loadingView)
     * once and leaves errorView alone. A null except hides all four views.
     */
    public final void hideOthers(View except) {
        if (loadingView != null && loadingView != except) {
            if (loadingView.getVisibility() == VISIBLE) {
                loadProvider.onLoadShown(loadingView);
                loadingView.setVisibility(GONE);
            }
        }
        if (noNetView != null && noNetView != except) {
            if (noNetView.getVisibility() == VISIBLE) {
                // The no-net view is reported through onLoadingShown, the same Loading family that
                // showNoNetState uses to inflate and bind it.
                loadProvider.onLoadingShown(noNetView);
                noNetView.setVisibility(GONE);
            }
        }
        if (errorView != null && errorView != except) {
            if (errorView.getVisibility() == VISIBLE) {
                loadProvider.onFailShown(errorView);
                errorView.setVisibility(GONE);
            }
        }
        if (emptyView != null && emptyView != except) {
            if (emptyView.getVisibility() == VISIBLE) {
                loadProvider.onEmptyShown(emptyView);
                emptyView.setVisibility(GONE);
            }
        }
    }

    public void hideAll() {
        hideOthers(null);
    }

    public void showContent() {
        // LoadView has no content child of its own, so showing content means only hiding every
        // state view.
        hideAll();
    }

    public void showEmpty() {
        showEmptyState(null);
    }

    public synchronized void showEmptyState(Object object) {
        // Hiding the others first means their provider callbacks run before the empty view is
        // bound.
        hideOthers(emptyView);
        if (emptyView == null) {
            emptyView = inflateLayout(loadProvider.getEmptyLayoutId());
            if (emptyView != null) {
                addView(emptyView);
                setViewBackgroundColor(emptyView);
                // Setting VISIBLE right after inflation makes the block below see it as not GONE,
                // so it skips a second bind. Only the true bind runs on first use.
                emptyView.setVisibility(VISIBLE);// 首次初始化的也需要显示
                loadProvider.bindEmptyView(emptyView, true, object);
            }
        }
        if (emptyView != null) {
            // The rebind with false happens only when the view had been hidden. Repeated calls
            // while it is already shown do not bind again, so their object is not passed on.
            if (emptyView.getVisibility() == GONE) {//非首次
                loadProvider.bindEmptyView(emptyView, false, object); // 非首次初始化 在显示之前根据状态做些变化
            }
            emptyView.setVisibility(VISIBLE);
        }
    }

    public void showError() {
        showErrorState(null);
    }

    public synchronized void showErrorState(Object object) {
        hideOthers(errorView);
        // Follows the same steps as showEmptyState, with an else branch in place of the second
        // null check.
        if (errorView == null) {
            errorView = inflateLayout(loadProvider.getFailLayoutId());
            if (errorView != null) {
                addView(errorView);
                setViewBackgroundColor(errorView);
                errorView.setVisibility(VISIBLE);
                loadProvider.bindFailView(errorView, true, object);
            }
        } else {
            if (errorView.getVisibility() == GONE) {
                loadProvider.bindFailView(errorView, false, object);
            }
            errorView.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        showLoadingState(null);
    }

    public synchronized void showLoadingState(Object object) {
        hideOthers(loadingView);
        if (loadingView == null) {
            loadingView = inflateLayout(loadProvider.getLoadLayoutId());
            if (loadingView != null) {
                addView(loadingView);
                setViewBackgroundColor(loadingView);
                loadingView.setVisibility(VISIBLE);
                loadProvider.bindLoadView(loadingView, true, object);
            }
        } else {
            if (loadingView.getVisibility() == GONE) {
                loadProvider.bindLoadView(loadingView, false, object);
            }
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void showNoNet() {
        showNoNetState(null);
    }

    public synchronized void showNoNetState(Object object) {
        hideOthers(noNetView);
        if (noNetView == null) {
            // The no-net state takes its layout id and binding from the provider's Loading
            // methods, not from the Load methods used by showLoadingState.
            noNetView = inflateLayout(loadProvider.getLoadingLayoutId());
            if (noNetView != null) {
                addView(noNetView);
                noNetView.setVisibility(VISIBLE);
                loadProvider.bindLoadingView(noNetView, true, object);
            }
        } else {
            if (noNetView.getVisibility() == GONE) {
                loadProvider.bindLoadingView(noNetView, false, object);
            }
            noNetView.setVisibility(VISIBLE);
        }
    }

    public void setLoadRefresh(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    private void setViewBackgroundColor(View view) {
        if (view != null && hasBgColor) {
            view.setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // This does not change LoadView's own background. The color is stored and pushed to the
        // loading, error and empty views. Views inflated later get it through
        // setViewBackgroundColor.
        this.hasBgColor = true;
        this.bgColor = color;
        setViewBackgroundColor(loadingView);
        setViewBackgroundColor(errorView);
        setViewBackgroundColor(emptyView);
    }

    /**
     * Removes and drops every inflated state view so the next show call inflates from the new
     * provider. stateProvider must be non-null because setLoadView is called on it, and bgColor
     * and refreshListener are kept.
     */
    public synchronized void setLoad(LoadStateProvider stateProvider) {
        if (loadingView != null) {
            removeView(loadingView);
            loadingView = null;
        }
        if (noNetView != null) {
            removeView(noNetView);
            noNetView = null;
        }
        if (emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        if (errorView != null) {
            removeView(errorView);
            errorView = null;
        }
        this.loadProvider = stateProvider;
        this.loadProvider.setLoadView(this);
    }

    /**
     * Replaces targetView in its parent with a new FrameLayout at the same child index, giving the
     * frame targetView's old layout params. It then puts targetView and a full-size LoadView
     * inside, adding the LoadView last so it draws above the target. If targetView has no parent,
     * the frame is left unattached and can be reached through getParent() on the returned
     * LoadView.
     */
    public static LoadView wrapWithLoadView(View targetView) {
        FrameLayout targetParent = new FrameLayout(targetView.getContext());
        ViewGroup.LayoutParams targetLayoutParams = targetView.getLayoutParams();
        if (targetLayoutParams != null) {
            targetParent.setLayoutParams(targetLayoutParams);
        }
        if (targetView.getParent() != null) {
            ViewGroup oldParent = (ViewGroup) targetView.getParent();
            // The index is read before removal so the wrapper takes the same slot and the sibling
            // order is kept.
            int targetIndex = oldParent.indexOfChild(targetView);
            // 得到targetView在oldParent中的位置
            oldParent.removeView(targetView);
            // 在oldParent中移除targetView
            oldParent.addView(targetParent, targetIndex);
        }
        // 把targetView添加到targetParent中
        targetParent.addView(targetView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // 创建LoadView
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        LoadView loadView = new LoadView(targetView.getContext());
        loadView.setLayoutParams(loadParams);
        // 把loadView添加到targetParent中
        targetParent.addView(loadView);
        return loadView;
    }
}
