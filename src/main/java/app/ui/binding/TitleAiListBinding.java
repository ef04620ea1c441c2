/*
 * Binds a layout whose root LinearLayout includes layout_title_ai and holds a YygListView found by
 * id. The first constructor fills a three-slot array. The second passes the list and the include
 * binding to ListWithTitleBinding and registers the include as a child. No variables or observed
 * fields exist, so a binding pass clears mDirtyFlags and runs the aiTitle include's pending
 * bindings. Invalidation and pending checks cover the include as well.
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

public class TitleAiListBinding extends ListWithTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the root, and the include under it lands in slot 1, which the second
        // constructor casts to ImageGridBinding. The id listView takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_ai"},
            new int[] {1},
            new int[] {R.layout.layout_title_ai});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }

    public TitleAiListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleAiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 2 precedes the include in slot 1 because arguments follow
        // ListWithTitleBinding's parameter order.
        super(bindingComponent, root, 1
            , (com.gardevan.yyg.base.list.YygListView) bindings[2]
            , (app.ui.binding.ImageGridBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.aiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating aiTitle here means the pass requestRebind schedules refreshes both
        // bindings.
        aiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs aiTitle's pending bindings within this pass, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(aiTitle);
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
