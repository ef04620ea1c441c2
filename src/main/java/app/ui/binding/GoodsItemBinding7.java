/*
 * Connects the views of an item layout to typed fields and binds no variables. sViewsWithIds
 * numbers six view IDs from 1 to 6, and mapBindings builds a 7-slot array. The second constructor
 * casts slots 1 to 6 into AvatarInfoBinding's constructor and keeps slot 0, a ConstraintLayout, in
 * its own rootLayout field. After setup the binding invalidates itself, and the later
 * executeBindings() pass only zeroes the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class GoodsItemBinding7 extends AvatarInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoodsImg, 1);
        sViewsWithIds.put(R.id.tvLevel, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvOutTime, 4);
        sViewsWithIds.put(R.id.tvBtnRecord, 5);
        sViewsWithIds.put(R.id.tvBtnSure, 6);
    }

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GoodsItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest index, 6, so slots 0 through 6 exist and slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GoodsItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: 1, 5, 6, 2, 3, 4. Only slot 5 is cast to
        // MyTextView, so changing the view type of tvBtnRecord in the layout must be mirrored
        // here. Swapping two of the plain TextView slots compiles but binds the wrong views.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (MyTextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // All bits are set here. invalidateAll() replaces this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // marks the binding dirty, then hands over to requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
