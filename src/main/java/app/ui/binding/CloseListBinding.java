package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.m.e_2;
import com.hz.purchase.R;

/**
 * Binds a close button (index 1) and an item list (index 2) under a LinearLayout root at index 0.
 */
public class CloseListBinding extends ImageRecyclerBinding {

  @Nullable
  public static final ViewDataBinding.j_2 includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBtnClose, 1);
    viewIdMap.put(R.id.rvItem, 2);
  }

  public CloseListBinding(@Nullable e_2 bindingComponent, @NonNull View root) {
    // 3 slots: the highest index in viewIdMap (2) plus the root at 0.
    this(bindingComponent, root, E(bindingComponent, root, 3, includeMap, viewIdMap));
  }
  public CloseListBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    N(root);
    w();
  }

  @Override
  public void w() {
    synchronized(this) {
      // The flag is set under the same lock that u() and h() use, so a concurrent u() sees it
      // before K() runs.
      dirtyBits = 1;
    }
    K();
  }

  @Override
  public boolean u() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void h() {
    synchronized(this) {
        dirtyBits = 0;
    }
  }
  // dirty flag
  public  long dirtyBits = -1;
  @NonNull
  public final LinearLayout rootLayout;

}
