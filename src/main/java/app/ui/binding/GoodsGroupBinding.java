/*
 * Collects the views of a layout by resource id and passes them to the base class: a title, a
 * CustomMarqueeTextView, five RatioLayout and EjImageView pairs, a count TextView and a
 * RecyclerView. The root LinearLayout is kept here. The constructor marks the binding dirty and
 * requests a rebind. executeBindings() then only clears the flag, which is guarded by the instance
 * lock, because no variables or observable fields are bound.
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

import com.lornelio.xbase.view.EjImageView;
import com.lornelio.xbase.view.RatioLayout;
import com.gardevan.yyg.views.CustomMarqueeTextView;
import com.hz.purchase.R;

public class GoodsGroupBinding extends ProductInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootLayout;

    public GoodsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and the sixteen ids at 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public GoodsGroupBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Image pairs are interleaved by slot: rl_img_1 is 5 and iv_img_1 is 6, up to rl_img_5 at
        // 13 and iv_img_5 at 14. Yet the base class receives the five images first (slots 6, 8,
        // 10, 12, 14), then llMin, then the five RatioLayouts.
        super(bindingComponent, root, 0
                , (EjImageView) bindings[6]
                , (EjImageView) bindings[8]
                , (EjImageView) bindings[10]
                , (EjImageView) bindings[12]
                , (EjImageView) bindings[14]
                , (LinearLayout) bindings[4]
                , (RatioLayout) bindings[5]
                , (RatioLayout) bindings[7]
                , (RatioLayout) bindings[9]
                , (RatioLayout) bindings[11]
                , (RatioLayout) bindings[13]
                , (RecyclerView) bindings[16]
                , (CustomMarqueeTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
        );
        // invalidateAll() replaces this -1 with 0x1 before the constructor returns.
        this.mDirtyFlags = -1;

        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) records this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Called after the lock is released; it schedules the rebind that ends in
        // executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Leaves every view untouched; resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts, so hasPendingBindings() and executeBindings() look only at this binding's own flag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tbvHint, 2);
        sViewsWithIds.put(R.id.tvBtnExpand, 3);
        sViewsWithIds.put(R.id.llMin, 4);
        sViewsWithIds.put(R.id.rl_img_1, 5);
        sViewsWithIds.put(R.id.iv_img_1, 6);
        sViewsWithIds.put(R.id.rl_img_2, 7);
        sViewsWithIds.put(R.id.iv_img_2, 8);
        sViewsWithIds.put(R.id.rl_img_3, 9);
        sViewsWithIds.put(R.id.iv_img_3, 10);
        sViewsWithIds.put(R.id.rl_img_4, 11);
        sViewsWithIds.put(R.id.iv_img_4, 12);
        sViewsWithIds.put(R.id.rl_img_5, 13);
        sViewsWithIds.put(R.id.iv_img_5, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        // rvGoods at 16 is the highest slot, one below the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.rvGoods, 16);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so no change is ever
        // reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
