package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.j_2 sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No ids are mapped, so the only view looked up is the root and the array below has size
        // 1.
        sViewsWithIds = null;
    }

    public RecyclerListBinding(@Nullable b.m.e_2 lifecycleOwner, @NonNull View root) {
        this(lifecycleOwner, root, ViewDataBinding.E(lifecycleOwner, root, 1, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any binding is still marked dirty.
    @Override
    public boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the layout dirty before calling K().
    @Override
    public void w() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        K();
    }

    public RecyclerListBinding(b.m.e_2 lifecycleOwner, View root, Object[] objects) {
        // The RecyclerView is the root itself at objects[0], so there is no separate root field to
        // keep.
        super(lifecycleOwner, root, 0
                , (RecyclerView) objects[0]
        );
        // recyclerView is assigned by super(), so this line must stay after that call.
        this.recyclerView.setTag(null);

        N(root);
        w();
    }

}
