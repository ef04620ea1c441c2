package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

/**
 * The layout is a single YygListView that is itself the root, so there is exactly one slot.
 */
public class ListOnlyBinding2 extends SimpleListBinding {

    @Nullable
    public static final j_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    static {
        // No id map is needed because the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    public ListOnlyBinding2(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        // A count of 1 covers just the root list.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListOnlyBinding2(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YygListView) bindings[0]
        );
        // The list is both the root and the only bound view.
        this.listView.setTag(null);
        N(root);
        w();
    }

    @Override
    public void h() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            // Only bit 0x1 is used here.
            this.mDirtyFlags = 0x1L;
        }
        K();
    }
}
