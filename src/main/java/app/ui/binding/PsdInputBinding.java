/*
 * Binds a layout with a CodeInputView, a close ImageView, two TextViews and a LoadView, and passes
 * all of them to CodeInputBinding. mapBindings fills a 6-slot array from viewsWithIds, with the
 * root ConstraintLayout in slot 0. dirtyFlags holds one bit: invalidateAll() sets it and asks for
 * a rebind, and executeBindings() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.views.CodeInputView;
import com.hz.purchase.R;

public class PsdInputBinding extends CodeInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 5. The constructor passes them to super in slot order 3, 1, 4, 5,
        // 2, so changing a slot means changing its cast too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBtnClose, 1);
        viewsWithIds.put(R.id.vLoad, 2);
        viewsWithIds.put(R.id.inPsd, 3);
        viewsWithIds.put(R.id.tvBtnPsd, 4);
        viewsWithIds.put(R.id.tvPayHint, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public PsdInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View ct) {
        this(bindingComponent, ct, mapBindings(bindingComponent, ct, 6, includes, viewsWithIds));
    }
    public PsdInputBinding(DataBindingComponent bindingComponent, View ct, Object[] binds) {
        super(bindingComponent, ct, 0, (CodeInputView) binds[3], (ImageView) binds[1], (TextView) binds[4]
            , (TextView) binds[5], (LoadView) binds[2]);
        // The root comes from slot 0. Its tag is cleared before setRootTag() stores this binding
        // on the root view.
        this.root = (ConstraintLayout) binds[0];
        this.root.setTag(null);
        setRootTag(ct);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a value written by invalidateAll() or executeBindings() on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
