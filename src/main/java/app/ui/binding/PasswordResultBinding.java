/*
 * Binds a password-result item (a head image, a left column, a result text and a button label) to
 * the fields of DisplayItemBinding, with no variables or observed fields. The one-argument
 * constructor lets mapBindings fill five slots, with the root at 0. The second constructor casts
 * slots 1 to 4 into the superclass, keeps the root and calls invalidateAll(). executeBindings()
 * only resets mDirtyFlags to zero, so a binding pass leaves every view as it was.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class PasswordResultBinding extends DisplayItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root; the four ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivHead, 1);
        viewsWithIds.put(R.id.llLeft, 2);
        viewsWithIds.put(R.id.tvResult, 3);
        viewsWithIds.put(R.id.tvBtnPassword, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public PasswordResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public PasswordResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tvBtnPassword) is passed before slot 3 (tvResult), and tvResult is cast to
        // DisplayTextView rather than a plain TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (DisplayTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * True while any flag bit is set; the field starts at all ones, so an instance reports dirty
     * until executeBindings() clears it.
     */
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
        // Sets the flags to 0x1 under the lock; requestRebind() runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever reports a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
