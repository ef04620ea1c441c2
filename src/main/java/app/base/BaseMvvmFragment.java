/*
 * Base fragment for data-binding layouts that come with a view model. The view-model class is read
 * from the subclass's second generic argument and obtained from a fragment-scoped
 * ViewModelProvider. The first onCreateView sets activity and context, creates the view model,
 * inflates the binding and sizes a status-bar placeholder, and the binding is kept for later view
 * recreations. initView and initData run on every onCreateView. EventBus registration is optional
 * and guarded against repeats, and each EventMessage delivered on the main thread goes to
 * handleEvent.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.event.EventMessage;
import com.hz.purchase.R;

import kit.util.StatusBarUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 **/
public abstract class BaseMvvmFragment<V extends ViewDataBinding, M extends BaseViewModel> extends Fragment {
    public Context context;
    public Activity activity;
    public V binding;
    public M viewModel;

    /** The names the Kotlin subclasses use for binding, activity and context. */
    public V getMBinding() {
        return binding;
    }

    public Activity getMActivity() {
        return activity;
    }

    public Context getMContext() {
        return context;
    }

    public final M createViewModel() {
        Class modelClass = getViewModelClass();
        if (modelClass != null) {
            // The provider is scoped to this fragment, so the same instance comes back while the
            // fragment lives. It needs activity to be set first, which onCreateView does before
            // calling this method.
            return (M) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                    .get(modelClass);
        }
        return null;
    }

    public final Class getViewModelClass() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            // Index 1 is M. This only resolves when the runtime class directly extends a
            // parameterised type, e.g. class X extends BaseMvvmFragment<XBinding, XViewModel>. If
            // the direct superclass has no type arguments, the method returns null and no view
            // model is created.
            return (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
        }
        return null;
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
        // viewModel also serves as the first-time flag: once it is set, the kept binding is
        // reused. If createViewModel returned null, this block runs again on the next call.
        if (viewModel == null) {
            activity = getActivity();
            context = getActivity();


            viewModel = createViewModel();
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            View view = binding.getRoot().findViewById(R.id.v_status_bar);
            if(view != null){
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
                view.setLayoutParams(layoutParams);
            }
        }
        // These run on every onCreateView, including re-entries that reuse the binding, so they
        // must tolerate being called more than once.
        initView();
        initData();
        // EventBus throws when the same subscriber registers twice, so repeated onCreateView calls
        // check isRegistered first.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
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


    public boolean useEventBus() {
        return false;
    }

    /**
     * Because this method is always present, registration never fails for lack of a subscriber
     * method. Null events are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage<Object> event) {
        if (null != event) {
            handleEvent(event);
        }
    }

    /**
     * Override this to react to events; it runs on the main thread.
     */
    public void handleEvent(EventMessage<Object> event) {

    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }
}
