package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

/**
 * Slot 0 is the root, slot 1 the included title layout, slots 2 to 4 plain views.
 */
public class PasswordSetBinding extends ListHeaderBinding {
    @Nullable
    public static final ViewDataBinding.j_2 includes = new ViewDataBinding.j_2(5);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 is taken by the include, which is why viewsWithIds starts at 2.
        includes.a(0,  new String[] {"layout_title_white"}, new int[] { 1}, new int[] { R.layout.layout_title_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llPsd1, 2);
        viewsWithIds.put(R.id.iv_btn_psd, 3);
        viewsWithIds.put(R.id.llPsd2, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public PasswordSetBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public PasswordSetBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Passes 1 here, where the bindings without an include pass 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TitleWhiteBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        L(this.titleBar);
        N(root);
        w();
    }
    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        ViewDataBinding.k(titleBar);
    }

    @Override
    public boolean u() {
        // Dirty if its own flags are set, otherwise whatever titleBar.u() returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.u()) {
            return true;
        }
        return false;
    }

    @Override
    public void w() {
        // Uses bit 0x2 rather than 0x1, then calls titleBar.w() before K().
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.w();
        K();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
