package com.gardevan.yyg.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.list.BadgeHolder;
import app.core.EventBusHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity基类 with data binding: the layout of getLayoutId is bound, the view model of the
 * second type argument is made (when it is a ViewModel), then handleIntent, initView,
 * initListeners and initData run in that order.
 */
public abstract class BaseV2Activity<B extends ViewDataBinding, VM> extends AppCompatActivity {

    public B binding;
    public VM viewModel;
    /** The cart badge of a screen's more button; screens that show one set it and release it. */
    public BadgeHolder presenter;

    /** The name the Kotlin subclasses use for binding. */
    public B getMBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.addActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        handleIntent(getIntent());
        initView();
        initListeners();
        initData();
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBusHelper.removeActivity(this);
    }

    /**
     * Reads the second type argument of the direct superclass; null when that is no ViewModel.
     */
    public VM createViewModel() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (type instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) type)) {
                return (VM) obtainViewModel((Class<? extends ViewModel>) type);
            }
        }
        return null;
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    /**
     * Swipe-back switches kept for the subclasses that turn them off; there is no swipe-back
     * gesture here.
     */
    public boolean isFeatureEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /** Screens with @Subscribe methods return true to be registered on EventBus while they live. */
    public boolean isEventBusEnabled() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void handleIntent(Intent intent);

    public abstract void initView();

    public abstract void initListeners();

    public abstract void initData();
}
