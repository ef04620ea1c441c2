/*
 * Binds the five views of the view_fee_match_details layout and offers static inflate methods that
 * build an instance from that layout. The three-argument inflate fills in the default component
 * and calls the four-argument one. That one calls ViewDataBinding.inflateInternal and casts the
 * result to this type. The constructor stores each view once in a final field after the
 * ViewDataBinding super call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public abstract class DaldeTraDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout closeBtn;

    @NonNull
    public final ImageView closeIcon;

    /**
     * detailsRecyclerView and noDataView are separate views, and nothing in this class switches
     * their visibility. Showing the list or the empty text is up to the caller, which must also
     * give the RecyclerView an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView detailsRecyclerView;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final TextView titleView;

    public DaldeTraDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout closeBtn, ImageView closeIcon, RecyclerView detailsRecyclerView, TextView noDataView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.closeIcon = closeIcon;
        this.detailsRecyclerView = detailsRecyclerView;
        this.noDataView = noDataView;
        this.titleView = titleView;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload. The
     * inflated root is added to parent only when attachToParent is true.
     */
    @NonNull
    public static DaldeTraDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it accepts a null component and forwards it unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static DaldeTraDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_fee_match_details and returns that layout's
        // binding object. The cast throws ClassCastException if the layout binds to a class that
        // does not extend this one.
        return (DaldeTraDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_fee_match_details, parent, attachToParent, component);
    }
}
