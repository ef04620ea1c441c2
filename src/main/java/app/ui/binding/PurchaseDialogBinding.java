/*
 * Concrete data binding for a purchase dialog layout whose root is a MyFrameLayout. The
 * two-argument constructor has mapBindings gather twenty views: the root in slot 0 and nineteen
 * id-mapped views in slots 1 to 19. The array constructor casts all twenty and passes them to
 * BuyDialogBinding3. It then clears the inherited frameLayout's tag, registers the binding on the
 * root and calls invalidateAll. Variables are rejected and no fields are observed, so the rebind
 * cycle only sets and clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

public class PurchaseDialogBinding extends BuyDialogBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bound views array
    static {
        sViewsWithIds = new SparseIntArray();
        // Nineteen ids fill slots 1 to 19. Adding a view means giving it the next slot and raising
        // the array length passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.v_from, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tvStock, 4);
        sViewsWithIds.put(R.id.ivProgress, 5);
        sViewsWithIds.put(R.id.tv_suggest_price, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tvOriginalPrice, 9);
        sViewsWithIds.put(R.id.llRedBack, 10);
        sViewsWithIds.put(R.id.tvRedBack, 11);
        sViewsWithIds.put(R.id.infoMain, 12);
        sViewsWithIds.put(R.id.tvXG, 13);
        sViewsWithIds.put(R.id.ll_num, 14);
        sViewsWithIds.put(R.id.iv_btn_cut, 15);
        sViewsWithIds.put(R.id.et_num_in, 16);
        sViewsWithIds.put(R.id.iv_btn_add, 17);
        sViewsWithIds.put(R.id.tv_btn_addcart, 18);
        sViewsWithIds.put(R.id.iv_btn_close, 19);
    }
    /**
     * Starts at -1L with every bit set, so hasPendingBindings() reports pending bindings from construction until
     * executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    public PurchaseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 is the array length, one more than the highest slot, 19, so that slot 0 can hold the
        // root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    // clears the pending-bindings flag
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written before or after this reset, so a rebind leaves the dialog's views
            // as inflated.
            mDirtyFlags = 0;
        }
    }

    /**
     * True while any bit is set. The read holds the same lock that executeBindings() and invalidateAll() write under.
     */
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
            // Only the lowest bit is set, but any nonzero value keeps hasPendingBindings() true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PurchaseDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match its slot above. For example, R.id.et_num_in is slot 16, so
        // objArr[16] is cast to EditText and passed first. R.id.v_from is slot 2, which becomes
        // the GoodsFromView passed last. A wrong index or type throws ClassCastException at
        // construction.
        super(bindingComponent, view, 0
                , (EditText) objArr[16]
                , (BuyDialogMainView) objArr[12]
                , (ImageView) objArr[17]
                , (ImageView) objArr[19]
                , (ImageView) objArr[15]
                , (ImageView) objArr[1]
                , (ProgressBar) objArr[5]
                , (MyFrameLayout) objArr[0]
                , (LinearLayout) objArr[14]
                , (LinearLayout) objArr[7]
                , (MyLinearLayout) objArr[10]
                , (MyTextView) objArr[18]
                , (TextView) objArr[3]
                , (TextView) objArr[9]
                , (TextView) objArr[8]
                , (TextView) objArr[11]
                , (TextView) objArr[4]
                , (TextView) objArr[6]
                , (TextView) objArr[13]
                , (GoodsFromView) objArr[2]
        );
        // frameLayout is an inherited field. Its tag is cleared before setRootTag attaches this
        // binding to view.
        this.frameLayout.setTag(null);
        setRootTag(view);
        // Called last, after all fields are set. The field initializer has already run, so
        // invalidateAll overwrites -1L with 1L here.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares no variables.
        return false;
    }
}
