/*
 * Binds a verification code dialog of seven views to the SearchBarBinding fields: a close button,
 * an input row with the code field and countdown text, a submit button and a hint. The root
 * FrameLayout at slot 0 is kept locally, and the other six go to the superclass. With no variables
 * or includes, the dirty flag is the only state; invalidateAll sets it and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class VerifyCodeBinding extends SearchBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow layout order. With the root at 0 this gives the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivBtnClose, 1);
        sViewsWithIds.put(R.id.llIn, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvCodeTime, 4);
        sViewsWithIds.put(R.id.tvBtnSubmit, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
    }
    // views
    @NonNull
    public final FrameLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: code field (3), close (1), input row (2), submit (5), countdown (4),
        // then hint (6).
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (MyTextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
