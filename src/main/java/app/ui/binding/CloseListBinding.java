/*
 * Concrete ImageRecyclerBinding for a layout with the ids ivBtnClose and rvItem under a
 * LinearLayout root. The first constructor lets ViewDataBinding.mapBindings fill a three-slot
 * array from the root, with viewIdMap placing ivBtnClose at 1 and rvItem at 2. The second
 * constructor hands those slots to the superclass and keeps slot 0 as rootLayout. invalidateAll,
 * hasPendingBindings and executeBindings share only dirtyBits, and the binding takes no variables
 * or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CloseListBinding extends ImageRecyclerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // These slot numbers must match the indices read in the second constructor, where 1 is cast to
    // ImageView and 2 to RecyclerView.
    viewIdMap.put(R.id.ivBtnClose, 1);
    viewIdMap.put(R.id.rvItem, 2);
  }

  public CloseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeMap, viewIdMap));
  }
  public CloseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared and setRootTag(root) then attaches this binding to the root view
    // as its tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so the first requestRebind() leads to an executeBindings() call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the same lock that hasPendingBindings() and executeBindings() use, so a concurrent hasPendingBindings() sees it
      // before requestRebind() runs.
      dirtyBits = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
  }
  // dirty flag
  public  long dirtyBits = -1;
  @NonNull
  public final LinearLayout rootLayout;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variableId, so this binding accepts no variable.
    return false;
  }
}
