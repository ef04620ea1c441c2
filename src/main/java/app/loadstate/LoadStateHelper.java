/*
 * Supplies layouts and view binding for the empty, fail, load and loading states. Empty and fail
 * views get retry hooks. When the inherited loadView and its refreshListener are both set, a retry
 * shows the loading state and then calls onRefresh. The load and loading views each spin one icon
 * with an animator that is created on the first bind, started on every bind and cancelled in the
 * matching onLoadShown or onLoadingShown. The two subclasses shown swap in other layouts and keep
 * this binding.
 */
package app.loadstate;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import app.timer.CountDownHelper;
import f.h.a.l.load.DefaultLoadState;

public class LoadStateHelper extends DefaultLoadState {
    @Override
    public int getEmptyLayoutId() {
        return R.layout.base_default_empty;
    }
    @Override
    public int getFailLayoutId() {
        return R.layout.base_default_fail;
    }
    @Override
    public int getLoadLayoutId() {
        return R.layout.base_default_load;
    }
    @Override
    public int getLoadingLayoutId() {
        return R.layout.base_default_loading_v2;
    }

    @Override
    public void onEmptyShown(View loadView) {

    }

    @Override
    public void onFailShown(View loadView) {
    }

    /**
     * Retry is wired only when isEmptyClick is true; then both a swipe on load_srl_refresh and a
     * tap on load_btn_refresh can restart loading, and either view may be absent from the layout.
     */
    @Override
    public void bindEmptyView(final View loadView, boolean isEmptyClick, @Nullable Object emptyMsg) {
        if (isEmptyClick) {
            final View swipeLayout = loadView.findViewById(R.id.load_srl_refresh);
            if (swipeLayout != null && swipeLayout instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) swipeLayout).setOnRefreshListener(()->onSwipeRefresh(swipeLayout));
            }
            TextView mBtAgainLoad = loadView.findViewById(R.id.load_btn_refresh);
            if (mBtAgainLoad != null) {
                mBtAgainLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // loadView is checked before its refreshListener is read, so a click while
                        // no load view is attached does nothing.
                        if (getLoadViewForSwipe(LoadStateHelper.this) != null) {
                            if (getLoadViewForRetry(LoadStateHelper.this).refreshListener != null) {
                                getLoadViewForHint(LoadStateHelper.this).showLoading();
                                getLoadViewForClick(LoadStateHelper.this).refreshListener.onRefresh();
                            }
                        }
                    }
                });
            }
        }
        // Only a String message replaces the hint text; null or any other type leaves the layout's
        // default text.
        if (emptyMsg != null && emptyMsg instanceof String) {
            TextView tv = loadView.findViewById(R.id.tv_hint);
            tv.setText((String)emptyMsg);
        }
    }

    /**
     * Stops the swipe spinner first so it does not keep turning over the loading layout, then runs
     * the same guarded showLoading and onRefresh steps as the button.
     */
    private void onSwipeRefresh(View swipeLayout) {
        ((SwipeRefreshLayout) swipeLayout).setRefreshing(false);
        if (getLoadViewForRetry(LoadStateHelper.this) != null) {
            if (getLoadViewForHint(LoadStateHelper.this).refreshListener != null) {
                getLoadViewForClick(LoadStateHelper.this).showLoading();
                getLoadViewForSwipe(LoadStateHelper.this).refreshListener.onRefresh();
            }
        }
    }
    /**
     * Unlike the empty view, the fail view offers only the button retry; no swipe refresh is wired
     * here.
     */
    @Override
    public void bindFailView(View loadView, boolean isFailClick, @Nullable Object failMsg) {
        if (isFailClick) {
            View mBtAgainLoad = loadView.findViewById(R.id.load_btn_refresh);
            if (mBtAgainLoad != null) {
                mBtAgainLoad.setOnClickListener(v->onRetryClick(v));
            }
        }
        if (failMsg != null && failMsg instanceof String) {
            TextView tv = loadView.findViewById(R.id.tv_hint);
            tv.setText((String)failMsg);
        }
    }

    /**
     * Same steps as the empty-view retry: showLoading, then onRefresh, and only when both loadView
     * and refreshListener exist.
     */
    private void onRetryClick(View v) {
        if (getLoadViewForSwipe(LoadStateHelper.this) != null) {
            if (getLoadViewForRetry(LoadStateHelper.this).refreshListener != null) {
                getLoadViewForHint(LoadStateHelper.this).showLoading();
                getLoadViewForClick(LoadStateHelper.this).refreshListener.onRefresh();
            }
        }
    }

    /**
     * Stops the load icon's rotation when the load layout is shown; bindLoadView starts it again
     * on its next bind.
     */
    @Override
    public void onLoadShown(View loadView) {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }

    /**
     * Built on the first bindLoadView around the ImageView found then and reused afterwards, so it
     * keeps rotating that first view even if a later bind finds another one.
     */
    private ObjectAnimator loadingAnimator;
    @Override
    public void bindLoadView(View loadView, boolean isLoadClick, @Nullable Object loadMsg) {
        final ImageView mIvLoad = loadView.findViewById(R.id.loading);
        if (mIvLoad != null) {
            if (loadingAnimator == null) {
                // Rotates from 0 to 36000 degrees, 100 full turns over 100000 ms, which is one
                // turn per second at a constant rate, and repeats without end (repeat count -1).
                loadingAnimator = ObjectAnimator.ofFloat(mIvLoad, "rotation", 0f, 36000f);
                loadingAnimator.setRepeatCount(-1);
                loadingAnimator.setInterpolator(new LinearInterpolator());
                loadingAnimator.setDuration(100000);
            }
            loadingAnimator.start();
        }
    }

    private ObjectAnimator iconLoadingAnimator;
    private CountDownHelper refreshCallback;
    @Override
    public void onLoadingShown(View loadingView) {
        if (iconLoadingAnimator != null) {
            iconLoadingAnimator.cancel();
        }
        // Any pending CountDownHelper is cancelled and released each time the loading view is
        // shown.
        if (refreshCallback != null) {
            refreshCallback.cancel();
            refreshCallback = null;
        }
    }

    @Override
    public void bindLoadingView(View loadingView, boolean isLoadingClick, @Nullable Object loadingMsg) {
        final ImageView mIvLoad = loadingView.findViewById(R.id.iv_loading);
        if (mIvLoad != null) {
            if (iconLoadingAnimator == null) {
                iconLoadingAnimator = ObjectAnimator.ofFloat(mIvLoad, "rotation", 0f, 36000f);
                iconLoadingAnimator.setRepeatCount(-1);
                iconLoadingAnimator.setInterpolator(new LinearInterpolator());
                iconLoadingAnimator.setDuration(100000);
            }
            iconLoadingAnimator.start();
        }
    }

    /**
     * These four static accessors each return the same inherited loadView field, so the retry code
     * gets the same object from any of them.
     */
    public static LoadView getLoadViewForSwipe(LoadStateHelper loadStateHelper) {
        LoadView loadView = loadStateHelper.loadView;
        return loadView;
    }

    public static LoadView getLoadViewForRetry(LoadStateHelper loadStateHelper) {
        LoadView loadView = loadStateHelper.loadView;
        return loadView;
    }

    public static LoadView getLoadViewForHint(LoadStateHelper loadStateHelper) {
        LoadView loadView = loadStateHelper.loadView;
        return loadView;
    }

    public static LoadView getLoadViewForClick(LoadStateHelper loadStateHelper) {
        LoadView loadView = loadStateHelper.loadView;
        return loadView;
    }
}
