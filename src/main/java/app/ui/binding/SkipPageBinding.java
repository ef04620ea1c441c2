/*
 * Concrete binding for a layout with six id-mapped views, among them two RecyclerView fields and a
 * DisplayTextView, and with no variables or observed fields. The static table gives each id a slot
 * from 1 to 6. The first constructor has mapBindings fill a seven-slot array with the root at
 * index 0. The second casts each slot and passes it to ServiceListBinding2 before marking the
 * binding dirty, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class SkipPageBinding extends ServiceListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBtnSkip1, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.rvImg, 3);
        sViewsWithIds.put(R.id.rvGoods, 4);
        sViewsWithIds.put(R.id.llBtnMore, 5);
        sViewsWithIds.put(R.id.tvBtnMore, 6);
    }

    public SkipPageBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in sViewsWithIds.
        this(lifecycleOwner, root, ViewDataBinding.mapBindings(lifecycleOwner, root, 7, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any binding is still marked dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the layout dirty before calling requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SkipPageBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // The root at objects[0] is passed first, and the id-mapped views follow in the super
        // call's parameter order, not in slot order; for example objects[5] (llBtnMore) comes
        // before objects[1] (llBtnSkip1).
        super(lifecycleOwner, root, 0
                , (LinearLayout) objects[0]
                , (LinearLayout) objects[5]
                , (LinearLayout) objects[1]
                , (RecyclerView) objects[4]
                , (RecyclerView) objects[3]
                , (TextView) objects[6]
                , (DisplayTextView) objects[2]
        );
        // Clears the tag on the inherited headerLayout view before setRootTag tags the root with
        // this binding.
        this.headerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
