/*
 * Default LoadStateProvider that names the layouts for the empty, fail, loading and load states
 * and wires their default views. The empty view's pull-to-refresh and the fail view's retry button
 * both switch the attached LoadView to loading and call its refreshListener. The loading and load
 * views can tint their icon with the static tintColor, but only after the matching layout id was
 * requested, since that getter sets the flag the bind method checks. Custom views are left
 * untouched.
 */
package f.h.a.l.load;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornelio.xbase.R;
import com.lornelio.xbase.xui.load.LoadImgView;
import com.lornelio.xbase.xui.load.LoadView;

public class DefaultLoadState extends LoadStateProvider {
    /**
     * Static, so one tint setting covers every instance, and it must be set before views bind.
     */
    @ColorInt
    public static int tintColor;
    public static boolean tintEnabled;
    /**
     * Set by getLoadLayoutId and getLoadingLayoutId. Until then the matching bind method returns
     * early.
     */
    public boolean hasLoadLayout = false;
    public boolean hasLoadingLayout = false;

    @Override
    public int getEmptyLayoutId() {
        return R.layout.xbase_lv_default_empty;
    }

    private void onSwipeRefresh(View _loadView) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _loadView;
        // Clears the swipe spinner at once. Progress is shown instead through the LoadView's
        // showLoading.
        swipeRefreshLayout.setRefreshing(false);
        LoadView mLoadView = loadView;
        // Without an attached LoadView or listener, the gesture only stops the spinner.
        if (mLoadView != null && mLoadView.refreshListener != null) {
            mLoadView.showLoading();
            loadView.refreshListener.onRefresh();
        }
    }

    private void onRetryClick(View _loadView) {
        LoadView mLoadView = loadView;
        if (mLoadView != null && mLoadView.refreshListener != null) {
            mLoadView.showLoading();
            loadView.refreshListener.onRefresh();
        }
    }

    @Override
    public void onEmptyShown(View holderView) {

    }

    @Override
    public void bindEmptyView(View holderView, boolean isDefaultView, Object extra) {
        // Custom views are left for the caller to wire. Only the default layout has the ids looked
        // up below.
        if (!isDefaultView) {
            return;
        }
        View _loadView = holderView.findViewById(R.id.load_srl_refresh);
        if (_loadView != null) {
            if (_loadView instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _loadView;
                swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(_loadView));
            }
        }
    }



    @Override
    public int getFailLayoutId() {
        return R.layout.xbase_lv_default_faill;
    }

    @Override
    public void onFailShown(View holderView) {

    }

    @Override
    public void bindFailView(View holderView, boolean isDefaultView, Object extra) {
        if (!isDefaultView) {
            return;
        }
        View _loadView = holderView.findViewById(R.id.load_btn_refresh);
        if (_loadView != null) {
            // Retry does what a swipe does, minus the spinner.
            _loadView.setOnClickListener(_view -> onRetryClick(_view));
        }

    }

    @Override
    public int getLoadingLayoutId() {
        hasLoadingLayout = true;
        return R.layout.xbase_lv_default_loading;
    }

    @Override
    public void onLoadingShown(View holderView) {

    }

    @Override
    public void bindLoadingView(View holderView, boolean isDefaultView, Object extra) {
        if (!hasLoadingLayout) {
            return;
        }
        if (!isDefaultView) {
            return;
        }
        if (!tintEnabled) {
            return;
        }
        // Drawable.setTint needs API 21, hence the Lollipop check.
        if (isDefaultView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LoadImgView imgView = holderView.findViewById(R.id.load_img);
            if (imgView == null) {
                return;
            }
            // A null drawable leaves the image as the layout defined it.
            Drawable loadIcon = ContextCompat.getDrawable(holderView.getContext(), R.drawable.xbase_icon_load);
            if (loadIcon != null) {
                loadIcon.setTint(tintColor);
                imgView.setImageDrawable(loadIcon);
            }
        }

    }

    @Override
    public int getLoadLayoutId() {
        hasLoadLayout = true;
        return R.layout.xbase_lv_default_load;
    }

    @Override
    public void onLoadShown(View holderView) {

    }

    @Override
    public void bindLoadView(View holderView, boolean isDefaultView, Object extra) {
        if (!hasLoadLayout) {

            return;
        }
        if (!isDefaultView) {
            return;
        }
        if (!tintEnabled) {
            return;
        }
        // Same tinting as the loading view, applied to the load layout's image.
        if (isDefaultView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LoadImgView imgView = holderView.findViewById(R.id.load_img);
            if (imgView == null) {
                return;
            }
            Drawable loadIcon = ContextCompat.getDrawable(holderView.getContext(), R.drawable.xbase_icon_load);
            if (loadIcon != null) {
                loadIcon.setTint(tintColor);
                imgView.setImageDrawable(loadIcon);
            }
        }

    }
}
