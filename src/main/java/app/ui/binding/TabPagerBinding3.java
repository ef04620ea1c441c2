/*
 * Binds a tab pager screen: an included title bar above a TabLayout and a ViewPager. The includes
 * table puts the TitleWhiteBinding in slot 1, and the root LinearLayout fills slot 0. The
 * constructor registers the title bar as a contained binding. Every invalidate, pending check and
 * pass then covers both this binding and titleBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hz.purchase.R;

public class TabPagerBinding3 extends TabPagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The include sits in the root (slot 0), and its binding fills slot 1; the 4 matches the
        // bindings array size.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
                0, new String[]{"layout_title_white"}
                , new int[]{1}
                , new int[]{R.layout.layout_title_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout_act, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    public long dirtyFlags = -1;

    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so the full-rebind flag used below is 0x2.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (TitleWhiteBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        // Clears the tag left on tabContainer after the view walk.
        this.tabContainer.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes both.
        titleBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock; a pending child alone makes this report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flushes the title bar's pass as part of this one.
        ViewDataBinding.executeBindingsOn(titleBar);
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
