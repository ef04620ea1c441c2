/*
 * Binds the views of a list layout with a collapsing app bar to typed fields and has no variables
 * or observed fields. sViewsWithIds gives eleven view IDs the indexes 1 to 11, and mapBindings
 * fills a 12-slot array. The second constructor casts all twelve slots, including slot 0, into
 * CollapsingListBinding's constructor. It then clears the coordinator's tag, records the binding
 * on the root and invalidates it. executeBindings() does nothing but reset the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

/**
 * 搜索列表页 databinding
 */
public class SearchListBinding3 extends CollapsingListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is not in this table; slot 0 is cast to CoordinatorLayout in the second
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tab_layout_two, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.tv_all_type, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.tv_icon_search, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.yygListView, 11);
    }

    public long mDirtyFlags;

    public SearchListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 and indexes 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the view with ID line, is cast only to View, so any view type works there. The
        // other slots need exact types, and slot 11 must be a YygListView. The order follows the
        // superclass's parameters, not the indexes.
        super(bindingComponent, root, 0, (Banner) bindings[3], (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (EditText) bindings[8], (View) bindings[7], (RadioGroup) bindings[10], (RelativeLayout) bindings[5], (TabLayout) bindings[4], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (YygListView) bindings[11]);
        // All bits are set here. invalidateAll() replaces this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.coordinator.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // marks the binding dirty, then hands over to requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because with a local field count of 0 no observable field is watched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable ID, and nothing is stored.
        return false;
    }
}
