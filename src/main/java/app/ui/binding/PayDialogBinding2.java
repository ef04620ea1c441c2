/*
 * Binds a dialog layout's views to typed fields and binds no variables. sViewsWithIds numbers 22
 * view IDs from 1 to 22, and mapBindings fills a 23-slot array. The second constructor feeds those
 * 22 slots to VipDiscountDetailBinding's constructor and keeps slot 0, the root ConstraintLayout,
 * in rootLayout. Construction ends with invalidateAll(). The rebind it requests leads to
 * executeBindings(), which only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * 支付弹窗 databinding
 */
public class PayDialogBinding2 extends VipDiscountDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each index names one slot in the bindings array and must be read by the second
        // constructor with the matching view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_1, 1);
        sViewsWithIds.put(R.id.tv_title_1, 2);
        sViewsWithIds.put(R.id.iv_btn_close_1, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.ll_hongbao, 5);
        sViewsWithIds.put(R.id.tv_hongbao, 6);
        sViewsWithIds.put(R.id.ll_jinbi, 7);
        sViewsWithIds.put(R.id.tv_jinbi, 8);
        sViewsWithIds.put(R.id.ll_chongzhidikou, 9);
        sViewsWithIds.put(R.id.tv_chongzhi, 10);
        sViewsWithIds.put(R.id.ll_shengyuyingfu, 11);
        sViewsWithIds.put(R.id.tv_yinfu, 12);
        sViewsWithIds.put(R.id.ll_yudikou, 13);
        sViewsWithIds.put(R.id.tv_yuedikou, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.tv_shifu, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.cl_2, 18);
        sViewsWithIds.put(R.id.tv_title_2, 19);
        sViewsWithIds.put(R.id.iv_btn_close_2, 20);
        sViewsWithIds.put(R.id.ll_btn_pay_wx, 21);
        sViewsWithIds.put(R.id.ll_btn_pay_zfb, 22);
    }

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 gives slots 0 through 22, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public PayDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the two ConstraintLayouts (slots 1 and
        // 18), then two ImageViews, eight LinearLayouts and ten text slots. Only slot 17 is cast
        // to MyTextView. The other nine are plain TextViews, and swapping two of those compiles
        // but binds the wrong views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[18], (ImageView) bindings[3], (ImageView) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[15], (MyTextView) bindings[17], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[14]);
        // -1L sets all 64 bits, and invalidateAll() below lowers it to 1. Either value makes
        // hasPendingBindings() report true until executeBindings() runs.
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
        // Returns false because a local field count of 0 means no observable is registered to
        // report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
