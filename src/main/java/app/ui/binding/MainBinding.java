/*
 * Binds the main tab screen (pager, bottom bar, five tab areas and a bottom icon) to the fields of
 * MainTabBinding2, with no variables or observed fields. The one-argument constructor has
 * mapBindings fill nine slots. The second constructor casts them into the superclass, keeps the
 * root LinearLayout and calls invalidateAll(), which sets mDirtyFlags to 0x1 and requests a
 * rebind. A later executeBindings() clears that flag and touches no view, so hasPendingBindings()
 * only tracks whether that pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.gardevan.yyg.views.MainTabView;
import com.gardevan.yyg.views.NoScrollViewPager;
import com.hz.purchase.R;

public class MainBinding extends MainTabBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, and each id below takes the slot given with it, 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.vp, 1);
        viewsWithIds.put(R.id.llBottom, 2);
        viewsWithIds.put(R.id.tab_one, 3);
        viewsWithIds.put(R.id.tab_two, 4);
        viewsWithIds.put(R.id.ll_tab_three, 5);
        viewsWithIds.put(R.id.iv_bottom, 6);
        viewsWithIds.put(R.id.tab_four, 7);
        viewsWithIds.put(R.id.tab_five, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tab_five (slot 8) and tab_four (slot 7) are passed ahead of tab_one (slot 3)
        // and tab_two (slot 4). This follows the superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (MyFrameLayout) bindings[5]
            , (MainTabView) bindings[8]
            , (MainTabView) bindings[7]
            , (MainTabView) bindings[3]
            , (MainTabView) bindings[4]
            , (NoScrollViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 so one rebind is pending after
        // construction.
        invalidateAll();
    }
    /**
     * Clears every flag bit, after which hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier bits are replaced, not combined, so the flags read exactly 0x1
            // afterward.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }
}
