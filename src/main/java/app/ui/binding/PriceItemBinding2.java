/*
 * Binds a layout with no includes and feeds its views into ProfileBinding. mapBindings fills a
 * 9-slot array: slot 0 holds the root and slots 1 to 8 follow viewsWithIds. The constructor casts
 * and reorders these views for the superclass. invalidateAll() sets a single dirty bit and
 * executeBindings() clears it without updating any view. Every variable and observable field is
 * refused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class PriceItemBinding2 extends ProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here must match the casts in the three-argument constructor. Slot 1,
        // iv_img, goes first to super, and slot 0, the root, goes second.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_img, 1);
        viewsWithIds.put(R.id.rlPrice, 2);
        viewsWithIds.put(R.id.zuidi, 3);
        viewsWithIds.put(R.id.textYen, 4);
        viewsWithIds.put(R.id.textInteger, 5);
        viewsWithIds.put(R.id.textDecimal, 6);
        viewsWithIds.put(R.id.tvTitle, 7);
        viewsWithIds.put(R.id.tv_name, 8);
    }

    public PriceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View ct) {
        this(bindingComponent, ct, mapBindings(bindingComponent, ct, 9, includes, viewsWithIds));
    }
    public PriceItemBinding2(DataBindingComponent bindingComponent, View ct, Object[] binds) {
        super(bindingComponent, ct, 0, (MyImageView) binds[1], (MyRelativeLayout) binds[0], (MyRelativeLayout) binds[2]
            , (TextView) binds[6], (TextView) binds[5], (TextView) binds[4], (TextView) binds[8]
            , (MyTextView) binds[7], (TextView) binds[3]);
        // the root view is held by the superclass
        this.leftLayout.setTag(null);
        // Stores this binding in the root view's tag before the first invalidateAll() requests a
        // rebind.
        setRootTag(ct);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings(){
        // Clearing every bit makes hasPendingBindings() return false until invalidateAll() runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so no change is ever reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id. This binding accepts no variables, so setting one has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
