/*
 * Binds the views of a layout to typed fields and binds no variables. sViewsWithIds gives each
 * view ID a slot index, and the first constructor has mapBindings fill a 17-slot array. The second
 * constructor casts those slots into the BuyDialogBinding constructor and then invalidates the
 * binding. executeBindings() only clears the flags, since there is no variable or observed field
 * whose value would reach a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

/**
 * 商品购买准备弹窗
 */
public class BuyDialogBinding2 extends BuyDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is not in this table. That slot is cast to MyFrameLayout in the second
        // constructor. Each index here must match the slot that the constructor reads with that
        // view's type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.v_from, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tvOriginalPrice, 6);
        sViewsWithIds.put(R.id.tv_suggest_price, 7);
        sViewsWithIds.put(R.id.infoMain, 8);
        sViewsWithIds.put(R.id.tvXG, 9);
        sViewsWithIds.put(R.id.tvStock, 10);
        sViewsWithIds.put(R.id.ll_num, 11);
        sViewsWithIds.put(R.id.iv_btn_cut, 12);
        sViewsWithIds.put(R.id.et_num_in, 13);
        sViewsWithIds.put(R.id.iv_btn_add, 14);
        sViewsWithIds.put(R.id.tv_btn_addcart, 15);
        sViewsWithIds.put(R.id.iv_btn_close, 16);
    }

    public long mDirtyFlags;

    public BuyDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, giving slots 0 through 16. A new view given index 17 in
        // sViewsWithIds needs this count raised to 18 so the array has a slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public BuyDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not index order: slot 13, the EditText,
        // comes first. Swapping two slots of the same type binds a field to the wrong view without
        // any error. A slot of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0, (EditText) bindings[13], (BuyDialogMainView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[1], (MyFrameLayout) bindings[0], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (MyTextView) bindings[15], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (GoodsFromView) bindings[2]);
        // All bits are set here. invalidateAll() writes 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.flContent.setTag(null);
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
        // Always returns false, because a local field count of 0 registers no observable that
        // could report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, so no variable is stored.
        return false;
    }
}
