/*
 * Concrete data binding for a goods card layout whose root is a MyRelativeLayout. The two-argument
 * constructor maps ten views by id into an array. The array constructor then casts each slot,
 * passes nine of them to BannerBinding and keeps slot 0 as rootLayout. After tagging the root, it
 * calls invalidateAll so that a rebind is scheduled. There are no variables and no observed
 * fields, so the binding cycle only toggles mDirtyFlags and leaves the views as inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class GoodsCardBinding2 extends BannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bound views array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flImg, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.iv_frame, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.llBtnBuy, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvRedBack, 8);
        // Slots run 1 to 9 here, and slot 0 is left for the root view.
        sViewsWithIds.put(R.id.ivBtnClose, 9);
    }

    @NonNull
    public final MyRelativeLayout rootLayout;
    /**
     * Every bit is set at start, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public GoodsCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 covers slot 0 for the root plus the nine ids above. With sIncludes null, no included
        // layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // clears the pending-bindings flag
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is nonzero, so after this write hasPendingBindings() stays true until
            // executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GoodsCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the slot given above, not the argument position. For example,
        // R.id.ivBtnClose is slot 9, so objArr[9] is cast to ImageView and passed second.
        // R.id.tv_index is slot 4, so objArr[4] becomes a MyTextView. A mismatch with the inflated
        // view throws ClassCastException.
        super(bindingComponent, view, 0
                , (FrameLayout) objArr[1]
                , (ImageView) objArr[9]
                , (ImageView) objArr[3]
                , (ImageView) objArr[2]
                , (ConstraintLayout) objArr[6]
                , (MyTextView) objArr[4]
                , (TextView) objArr[5]
                , (TextView) objArr[7]
                , (MyTextView) objArr[8]
        );
        this.rootLayout = (MyRelativeLayout) objArr[0];
        // The tag is cleared first, and then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since this binding watches no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects any variable id, because the layout defines none.
        return false;
    }
}
