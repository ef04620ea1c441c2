/*
 * Binds a layout with a title TextView, a RecyclerView and an info TextView to
 * RecyclerPairBinding. mapBindings fills a 4-slot array with the root ConstraintLayout in slot 0.
 * The constructor casts slots 2, 3 and 1 into the superclass in that order. invalidateAll() sets a
 * one-bit dirty flag and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class ServiceListBinding extends RecyclerPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.rv_service_2, 2);
        viewsWithIds.put(R.id.tv_info, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public ServiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View ct) {
        // The 4 passed to mapBindings is the array size: the root plus the three ids in
        // viewsWithIds. Adding an id needs a larger count.
        this(bindingComponent, ct, mapBindings(bindingComponent, ct, 4, includes, viewsWithIds));
    }
    public ServiceListBinding(DataBindingComponent bindingComponent, View ct, Object[] binds) {
        super(bindingComponent, ct, 0, (RecyclerView) binds[2], (TextView) binds[3], (TextView) binds[1]
            );
        this.root = (ConstraintLayout) binds[0];
        this.root.setTag(null);
        setRootTag(ct);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so hasPendingBindings() reports pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears the flag and updates no views, so the views keep whatever values they were given
     * elsewhere.
     */
    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No observable fields exist, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
