package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * No root field of its own: slot 0, the root, is handed to the superclass as a ConstraintLayout.
 */
public class LuckDrawBinding extends CardItemBinding {
    @Nullable
    public static final ViewDataBinding.j_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivLuckImg, 1);
        viewsWithIds.put(R.id.ivLuckLabel, 2);
        viewsWithIds.put(R.id.tvTime, 3);
    }

    public LuckDrawBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and three mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LuckDrawBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MyTextView) bindings[3]
            );
        // cardLayout is inherited; if it is null after the superclass constructor, this throws
        // NullPointerException.
        this.cardLayout.setTag(null);

        N(root);
        w();
    }
    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean u() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void w() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        K();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
