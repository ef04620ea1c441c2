package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class BalanceBinding extends PaymentOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports dirty from construction. The constructor's
     * final invalidateAll() then sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Values are indexes into the objects array. Index 0 is reserved for the root, so the
        // fifteen ids take 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_balance, 1);
        sViewsWithIds.put(R.id.ll_red, 2);
        sViewsWithIds.put(R.id.ll_coupon, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.tv_red, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.tvRedRem, 7);
        sViewsWithIds.put(R.id.ll_2, 8);
        sViewsWithIds.put(R.id.ll_jjf, 9);
        sViewsWithIds.put(R.id.tv_jjf, 10);
        sViewsWithIds.put(R.id.ll_jf, 11);
        sViewsWithIds.put(R.id.tv_jf, 12);
        sViewsWithIds.put(R.id.v_zq_div, 13);
        sViewsWithIds.put(R.id.ll_zq, 14);
        sViewsWithIds.put(R.id.tv_zq, 15);
    }

    public BalanceBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View root) {
        // 16 is the objects array size: the root at index 0 plus the fifteen ids mapped above. It
        // must grow whenever an id is added to the map.
        this(lifecycleOwner, root, ViewDataBinding.mapBindings(lifecycleOwner, root, 16, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    public void executeBindings() {
        // Written under the instance lock so that hasPendingBindings() on another thread sees the cleared value.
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

    public BalanceBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not index order; for example, the
        // first is objects[8], the view with id ll_2. ll_balance, ll_red, ll_coupon and v_zq_div
        // are passed as plain View.
        super(lifecycleOwner, root, 0
                , (LinearLayout) objects[8]
                , (View) objects[1]
                , (View) objects[3]
                , (LinearLayout) objects[11]
                , (LinearLayout) objects[9]
                , (View) objects[2]
                , (LinearLayout) objects[14]
                , (TextView) objects[4]
                , (TextView) objects[6]
                , (TextView) objects[12]
                , (TextView) objects[10]
                , (TextView) objects[5]
                , (MyTextView) objects[7]
                , (TextView) objects[15]
                , (View) objects[13]
        );
        // objects[0] is the root and is not passed to the superclass, so this class keeps it
        // itself.
        this.mRootLayout = (LinearLayout) objects[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll() runs last so the dirty flag is set only after every field above is assigned.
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
