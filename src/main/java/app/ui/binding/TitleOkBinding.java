package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.m.e_2;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * Three slots: the root LinearLayout at 0, the layout_title_white include at 1 (held as toolbar),
 * and tvBtnOk at 2.
 */
public class TitleOkBinding extends NestedItemBinding {

    @Nullable
    public static final j_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootLayout;

    public TitleOkBinding(@Nullable e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleOkBinding(e_2 bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleWhiteBinding) bindings[1]
                , (MyTextView) bindings[2]
        );
        this.mDirtyFlags = -1;

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        L(toolbar);
        N(root);

        w();
    }

    @Override
    public boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes inside the included toolbar count as pending here too. toolbar.u() is
        // called only after this instance's lock is released.
        if (toolbar.u()) {
            return true;
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            // This binding uses bit 0x2 rather than the 0x1 used by the other bindings. The
            // toolbar is reset outside the lock, before K().
            mDirtyFlags = 0x2;
        }
        toolbar.w();
        K();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing this instance's flag alone would leave the toolbar's own state untouched, so
        // the include is handed on as well.
        ViewDataBinding.k(toolbar);
    }

    static {
        // The capacity of 3 matches the slot count passed to E. The include entry puts
        // layout_title_white in slot 1, which the constructor casts to TitleWhiteBinding.
        sIncludes = new j_2(3);
        sIncludes.a(0, new String[]{"layout_title_white"},
                new int[]{1}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBtnOk, 2);
    }
}
