package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * Three slots: the root LinearLayout at 0, the layout_title_white include at 1 (held as includeToolbar),
 * and tvBtnOk at 2.
 */
public class TitleOkBinding extends NestedItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootLayout;

    public TitleOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleOkBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleWhiteBinding) bindings[1]
                , (MyTextView) bindings[2]
        );
        this.mDirtyFlags = -1;

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(includeToolbar);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes inside the included toolbar count as pending here too. toolbar.hasPendingBindings() is
        // called only after this instance's lock is released.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2 rather than the 0x1 used by the other bindings. The
            // toolbar is reset outside the lock, before requestRebind().
            mDirtyFlags = 0x2;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing this instance's flag alone would leave the toolbar's own state untouched, so
        // the include is handed on as well.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    static {
        // The capacity of 3 matches the slot count passed to E. The include entry puts
        // layout_title_white in slot 1, which the constructor casts to TitleWhiteBinding.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_white"},
                new int[]{1}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBtnOk, 2);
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
