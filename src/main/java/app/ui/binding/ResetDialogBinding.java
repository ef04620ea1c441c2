/*
 * Binds a layout with a close ImageView, a hint text, a RecyclerView and two MyTextView buttons,
 * and passes them to RecyclerTitleBinding. The root LinearLayout comes from slot 0 of a 6-slot
 * array filled by mapBindings. One dirty bit tracks whether a rebind is pending. executeBindings()
 * clears that bit and updates no views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ResetDialogBinding extends RecyclerTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // This slot order is used by the three-argument constructor's casts. super receives slots
        // 1, 3, 4, 5 and 2, so tvHint at slot 2 is the last argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBtnClose, 1);
        viewsWithIds.put(R.id.tvHint, 2);
        viewsWithIds.put(R.id.rvItem, 3);
        viewsWithIds.put(R.id.tvBtnReset, 4);
        viewsWithIds.put(R.id.tvBtnSure, 5);
    }

    // views
    @NonNull
    public final LinearLayout root;

    public ResetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View ct) {
        this(bindingComponent, ct, mapBindings(bindingComponent, ct, 6, includes, viewsWithIds));
    }
    public ResetDialogBinding(DataBindingComponent bindingComponent, View ct, Object[] binds) {
        super(bindingComponent, ct, 0, (ImageView) binds[1], (RecyclerView) binds[3], (MyTextView) binds[4]
            , (MyTextView) binds[5], (MyTextView) binds[2]);
        // Slot 0 is the root. Its tag is cleared before setRootTag() records this binding on it.
        this.root = (LinearLayout) binds[0];
        this.root.setTag(null);
        setRootTag(ct);
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The all-ones starting value is replaced
     * by 0x1 when the constructor calls invalidateAll().
     */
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
            // Assigns rather than ORs, so any other pending bits are dropped; requestRebind() is called
            // outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Nothing is observed here, so every field change is reported as not handled.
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
