package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

/**
 * Concrete binding with three slots: 0 is the LinearLayout root, 1 the title, 2 the RecyclerView.
 */
public class DisplayListBinding extends ListDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * w() replaces this with 1 during construction. Any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // No included layouts are mapped, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvItem, 2);
    }

    public DisplayListBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no contained bindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void w() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.K();
    }

    public DisplayListBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the base constructor takes the RecyclerView first. A
        // localFieldCount of 0 means no observed fields.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (DisplayTextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // w() runs last, after the root tag is set, so the first pass is already marked pending
        // when the constructor returns.
        this.w();
    }
}
