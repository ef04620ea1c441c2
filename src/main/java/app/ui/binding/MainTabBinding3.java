package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hz.purchase.R;

public class MainTabBinding3 extends TabPagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 6 matches the slot count passed to the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The 1 and 2 here must agree with the constructor's casts: slot 1 is the LinearLayout and
        // slot 2 is the TitleWhiteBinding.
        sIncludes.setIncludes(1, new String[]{"layout_title_white"}, new int[]{2}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        // Numbering resumes at 3 because slots 0 to 2 hold the root, the container and the
        // included bar.
        sViewsWithIds.put(R.id.ivMainBg, 3);
        sViewsWithIds.put(R.id.tab_layout_one, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainTabBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MainTabBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (LinearLayout) bindings[1], (TabLayout) bindings[4], (TitleWhiteBinding) bindings[2], (ViewPager) bindings[5]);
        this.mDirtyFlags = -1L;
        this.llContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // includedBar is a superclass field, assigned by the super call above.
        setContainedBinding(includedBar);
        setRootTag(root);
        this.invalidateAll();
    }

    // clears the dirty flags, then runs the included title bar's bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Reached only after this binding's flags are cleared and the lock is released.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    // true while this binding or the included title bar is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // The included bar is checked only when this binding is clean, and outside this object's
        // lock.
        if (includedBar.hasPendingBindings())
            return true;
        return false;
    }

    // marks this binding and the included title bar dirty, then hands over to requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 is 2. Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 1 << 1;
        }
        // Dirtying the bar too keeps hasPendingBindings() true until both this binding and the bar are cleared.
        includedBar.invalidateAll();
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
