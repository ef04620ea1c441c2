/*
 * Base fragment that inflates getLayoutId() once and keeps the root view, so a returning fragment
 * reuses the same views. On the first onCreateView it binds ButterKnife fields, optionally
 * registers with the default EventBus, runs initView and sizes a status-bar placeholder. initData
 * runs on every onCreateView. Subclasses supply the layout and initView, and they opt into events
 * through useEventBus; onDestroy undoes that registration.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.hz.purchase.R;

import kit.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public Context context;
    public Activity activity;

    public View rootView;

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * at the call site. rootView must already be inflated.
     */
    public final <T extends View> T findView(@IdRes int ViewId) {
        return rootView.findViewById(ViewId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Later calls return the kept rootView, so initView and
        // EventBus registration happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            activity = getActivity();
            context = getActivity();
            // Binding comes before initView so that the ButterKnife fields are ready there.
            ButterKnife.bind(this, rootView);
            if (useEventBus()) {
                // The default EventBus rejects a subscriber that has no @Subscribe methods, so a
                // subclass that returns true must declare one.
                EventBus.getDefault().register(this);
            }
            initView();
            // An optional view with id v_status_bar is given the status bar's height, which pushes
            // the content below it.
            View  view = rootView.findViewById(R.id.v_status_bar);
            if(view != null){
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
                view.setLayoutParams(layoutParams);
            }
        }
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Override this to return true. It must give the same answer in onDestroy so that unregister
     * matches register.
     */
    public boolean useEventBus() {
        return false;
    }


    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {

    }
}
