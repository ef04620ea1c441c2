/*
 * Abstract data-binding holder for a search layout made of a text input, a clear image, a
 * YygListView and a root LinearLayout. Both static inflate methods inflate view_fee_match_search
 * through ViewDataBinding and cast the result to this type. Callers then use the four public
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public abstract class DaldeTraSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView imageViewClear;
    @NonNull
    public final YygListView listView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The constructor only stores the views. It does not inflate or look them up, so a subclass
     * must pass views it has already found in the inflated tree.
     */
    public DaldeTraSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ImageView imageViewClear, YygListView listView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.imageViewClear = imageViewClear;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static DaldeTraSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form always supplies DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is still used to build layout params but the view is not added
     * to it.
     */
    @Deprecated
    @NonNull
    public static DaldeTraSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if view_fee_match_search is the layout that produces a
        // DaldeTraSearchBinding.
        return (DaldeTraSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_fee_match_search, root, attachToRoot, bindingComponent);
    }
}
