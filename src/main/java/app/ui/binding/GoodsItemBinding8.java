/*
 * Binds a goods item layout with no variables. A 13-slot table of ids feeds mapBindings, the
 * constructor casts the slots into the parent's fields, and dirtyFlags alone tracks whether a pass
 * is pending. executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

public class GoodsItemBinding8 extends FlowGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 come from ids, and slot 0 is left for the top-level view. The 13 passed to
     * mapBindings is one past the highest slot, 12.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_img, 1);
        viewsWithIds.put(R.id.rlLabel, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_company, 4);
        viewsWithIds.put(R.id.tv_guige, 5);
        viewsWithIds.put(R.id.fl_label, 6);
        viewsWithIds.put(R.id.ivTagLabel, 7);
        viewsWithIds.put(R.id.textYen, 8);
        viewsWithIds.put(R.id.textInteger, 9);
        viewsWithIds.put(R.id.textDecimal, 10);
        viewsWithIds.put(R.id.originprice, 11);
        viewsWithIds.put(R.id.iv_btn_add, 12);
    }

    public long dirtyFlags = -1;

    public GoodsItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public GoodsItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 6 goes first as the
        // XCFlowLayout, and slot 0 fifth as a MyLinearLayout.
        super(bindingComponent, root, 0
                , (XCFlowLayout) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (MyLinearLayout) bindings[0]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the tag left on actionLayout after the view walk.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-rebind bit, because the parent constructor declared 0 local fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }
}
