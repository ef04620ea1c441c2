/*
 * Binds a home-screen layout (banner, indicator, fragment container, status bar view and buttons)
 * to the fields of BannerPageBinding, with no variables or observed fields. The one-argument
 * constructor makes mapBindings fill ten slots, with the root at 0 and nine ids at 1 to 9. The
 * second constructor casts them into the superclass in its parameter order, keeps slot 0 as
 * rootLayout4 and schedules a rebind. executeBindings() only clears mDirtyFlags, so the flags
 * record pending work without any view changing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding3 extends BannerPageBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id's number here is its index in the bindings array. Slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.v_status_bar, 1);
        viewsWithIds.put(R.id.iv_btn_back, 2);
        viewsWithIds.put(R.id.tv_btn_right, 3);
        viewsWithIds.put(R.id.v_load, 4);
        viewsWithIds.put(R.id.clTopBanner, 5);
        viewsWithIds.put(R.id.banner_main, 6);
        viewsWithIds.put(R.id.magic_indicator, 7);
        viewsWithIds.put(R.id.fragment_content, 8);
        viewsWithIds.put(R.id.iv_btn_skip, 9);
    }
    @NonNull
    public final LinearLayout rootLayout4;

    public HomeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots = the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not the slot order. Example: slot 6
        // (banner_main) is cast to Banner and passed first.
        super(bindingComponent, root, 0
            , (Banner) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (MagicIndicator) bindings[7]
            , (TextView) bindings[3]
            , (LoadView) bindings[4]
            , (View) bindings[1]
            );
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);

        // The root tag was cleared just above, so setRootTag(root) leaves this binding as what the
        // root view points to.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x1, which still counts as
        // pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here. Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
