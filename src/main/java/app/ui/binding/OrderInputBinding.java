package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class OrderInputBinding extends QuantityPickerBinding {

    @Nullable
    public static final ViewDataBinding.j_2 sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 1 to 4 are used and slot 0 is the
     * root, hence the size of 5 below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvItem, 1);
        sViewsWithIds.put(R.id.llOrder, 2);
        sViewsWithIds.put(R.id.etOrderIn, 3);
        sViewsWithIds.put(R.id.ivBtnSubmit, 4);
    }

    @NonNull
    public final ConstraintLayout mRootView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public OrderInputBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderInputBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (MyLinearLayout) bindings[2],
                (RecyclerView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        N(root);
        w();
    }

    /**
     * Clears every dirty bit; u() then returns false until w() marks the binding dirty again.
     */
    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            // Only bit 0 is set, which is enough for u() to report pending changes.
            mDirtyFlags = 0x1L;
        }
        K();
    }
}
