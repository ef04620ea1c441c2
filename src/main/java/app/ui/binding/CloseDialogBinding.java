package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CloseDialogBinding extends ThreeImageBinding {
  public static final ViewDataBinding.j_2 sIncludes = null;
  /**
   * Three image views take slots 1 to 3, and the root is slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBtn1, 1);
    sViewsWithIds.put(R.id.ivBtn2, 2);
    sViewsWithIds.put(R.id.ivBtnClose, 3);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public CloseDialogBinding(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
    // 4 is the root plus three ids. It must stay one above the highest slot.
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CloseDialogBinding(b.m.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    // The root is cast as a ConstraintLayout, so a change of root type in the layout breaks here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    N(root);
    w();
  }
  @Override
  public void w() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released.
    K();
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
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
