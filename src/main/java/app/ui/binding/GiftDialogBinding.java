/*
 * Binds a dialog layout whose root LinearLayout holds a rounded image, two MyTextView buttons and
 * three TextViews, all found by id and passed to ProfileCardBinding. The first constructor fills a
 * seven-slot array with mapBindings, using no includes. The second constructor casts slots 1 to 6,
 * keeps slot 0 as rootLayout and marks itself dirty. The binding has no variables or observed
 * fields, so a binding pass does nothing but clear mDirtyFlags.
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

public class GiftDialogBinding extends ProfileCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 1. Only
     * its being nonzero is read: hasPendingBindings tests it against zero and executeBindings
     * resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGiftImg, 1);
        sViewsWithIds.put(R.id.tvGiftName, 2);
        sViewsWithIds.put(R.id.tvGiftNum, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.tvBtnLeft, 5);
        sViewsWithIds.put(R.id.tvBtnRight, 6);
    }

    public GiftDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ProfileCardBinding's parameters rather than slot order. For
        // example, the buttons in slots 5 and 6 come before the name text in slot 2.
        super(bindingComponent, root, 0
            , (com.lornelio.xbase.view.round.RoundedImageView) bindings[1]
            , (com.github.obtevo.MyTextView) bindings[5]
            , (com.github.obtevo.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view. setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
