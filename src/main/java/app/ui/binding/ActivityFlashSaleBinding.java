/*
 * A data binding class for a layout with no variables and no observed fields. The constructor
 * finds the fifteen views through the id-to-slot table and hands them to HomeBinding7. The dirty
 * flag only tracks whether the one pending rebind has run; executeBindings has nothing to set, so
 * a rebind just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

/**
 * Binds activity_flash_sale: each view of HomeBinding7 found by its id, under a LinearLayout root.
 */
public class ActivityFlashSaleBinding extends HomeBinding7 {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // each id maps to its slot in the bindings array; slot 0 is the root
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.bannerView, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.topIconImage, 4);
        sViewsWithIds.put(R.id.searchIconImage, 5);
        sViewsWithIds.put(R.id.menuIconImage, 6);
        sViewsWithIds.put(R.id.moreIconImage, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.contentFrame, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.loadView, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ActivityFlashSaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityFlashSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.youth.banner.Banner) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.lornelio.xbase.xui.load.LoadView) bindings[14]
                , (android.view.View) bindings[15]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then attaches this binding to
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
