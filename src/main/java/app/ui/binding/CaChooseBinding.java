/*
 * Binds the view_ca_choose layout: three LinearLayouts and five TextViews kept as final fields,
 * plus static factories that inflate the layout and return its binding. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with that fixed layout resource. The shorter overload only
 * fills in the default binding component from DataBindingUtil before delegating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public abstract class CaChooseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Passes the first three arguments up to ViewDataBinding, then stores each view argument in
     * its field unchanged.
     */
    public CaChooseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout
        , TextView textView1, TextView textView2
        , TextView textView3, TextView textView4, TextView textView5
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    public static CaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // The component is whatever was set app-wide through DataBindingUtil, and the parameter it
       // fills may be null.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the inflated layout's binding is a CaChooseBinding, or it throws
        // ClassCastException. With attachToRoot true and a non-null root, the inflated tree is
        // added to root.
        return (CaChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ca_choose, root, attachToRoot, bindingComponent);
    }
}
