package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class GroupBuyBinding extends RecyclerBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so u() reports pending work until h() sets it to 0.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        // Slot 0 is the root. The two ids take slots 1 and 2, inside the array of 3 asked for
        // below.
        sViewsWithIds.put(R.id.tv_huangou_btn_open, 1);
        sViewsWithIds.put(R.id.rv_huangou_goods, 2);
    }

    public GroupBuyBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        // 3 slots means the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void h() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * True while any flag bit is set, read under the instance lock.
     */
    @Override
    public boolean u() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flag is raised under the lock; K() is called after the lock is released.
     */
    @Override
    public void w() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        K();
    }

    public GroupBuyBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 0, 2, 1: the root LinearLayout, the RecyclerView, then the
        // TextView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout is not declared here; it comes from RecyclerBaseBinding2. Its tag is cleared
        // after the super call.
        this.rootLayout.setTag(null);
        N(root);
        w();
    }
}
