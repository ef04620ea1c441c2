/*
 * Holds a MyLinearLayout root and a title TextView, and inflates R.layout.view_list_red_back
 * through the data binding library with either the default component or a given one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public abstract class RedBackListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final MyLinearLayout rootLayout;
    public RedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyLinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;

    }
    @NonNull
    public static RedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component, so callers that have no component of their own
        // need not pass one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RedBackListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and builds its binding. The cast assumes that binding
        // extends RedBackListBinding, and attachToRoot decides whether the view is added to root.
        return (RedBackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_list_red_back, root, attachToRoot, component);
    }
}
