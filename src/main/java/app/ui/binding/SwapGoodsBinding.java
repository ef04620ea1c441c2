/*
 * Binds a swap goods layout of fifteen views to the GoodsGalleryBinding fields: an open button, a
 * goods list, a row of five image cells and a count text. No layouts are included, so mapBindings
 * uses only the id table. The constructor hands every slot to the superclass, the root included.
 * The lone dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.RatioLayout;
import com.lornelio.xbase.view.round.RoundedImageView;
import com.hz.purchase.R;

public class SwapGoodsBinding extends GoodsGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_swap_btn_open, 1);
        sViewsWithIds.put(R.id.rv_swap_goods, 2);
        sViewsWithIds.put(R.id.ll_min, 3);
        // Each image cell takes two slots, the ratio frame and then its image: cell n uses 2n+2
        // and 2n+3. For example, cell 3 uses rl_img_3 at 8 and iv_img_3 at 9.
        sViewsWithIds.put(R.id.rl_img_1, 4);
        sViewsWithIds.put(R.id.iv_img_1, 5);
        sViewsWithIds.put(R.id.rl_img_2, 6);
        sViewsWithIds.put(R.id.iv_img_2, 7);
        sViewsWithIds.put(R.id.rl_img_3, 8);
        sViewsWithIds.put(R.id.iv_img_3, 9);
        sViewsWithIds.put(R.id.rl_img_4, 10);
        sViewsWithIds.put(R.id.iv_img_4, 11);
        sViewsWithIds.put(R.id.rl_img_5, 12);
        sViewsWithIds.put(R.id.iv_img_5, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
    }

    public long mDirtyFlags = -1L;

    public SwapGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SwapGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the five images (odd slots 5 to 13), ll_min, the
        // root at slot 0, the five frames (even slots 4 to 12), then the list, the count and the
        // button.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[5]
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[9]
                , (RoundedImageView) bindings[11]
                , (RoundedImageView) bindings[13]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (RatioLayout) bindings[4]
                , (RatioLayout) bindings[6]
                , (RatioLayout) bindings[8]
                , (RatioLayout) bindings[10]
                , (RatioLayout) bindings[12]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
        );
        // This class keeps no root field, so the tag is cleared through the inherited llRight
        // field.
        this.llRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
