/*
 * Binds a video info layout that has no expressions or variables. mapBindings places the root in
 * slot 0 and eight tagged views in slots 1 to 8. The second constructor passes all nine to the
 * superclass, clears the layout tag on llResult, stores this binding on the root and schedules one
 * pass. That pass only clears the dirty flag.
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

import com.hz.purchase.R;

public class VideoInfoBinding extends RecordListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    static {
        // Eight tagged views take slots 1 to 8 and the root takes slot 0, hence the count of 9
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlayNum, 1);
        sViewsWithIds.put(R.id.tvDmNum, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvCateName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
    }

    public VideoInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first as a LinearLayout. The seven TextView slots follow in the order
        // 5, 4, 2, 3, 1, 6, 7 to match the superclass parameters, and a wrong index among them
        // would still compile.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // This relies on super having already set llResult.
        this.llResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it here, so the constructor returns before any
        // binding work happens.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so a caller setting a variable gets false back.
        return false;
    }
}
