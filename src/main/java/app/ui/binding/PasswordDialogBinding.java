/*
 * Concrete ImageTextViewBinding for a layout with the ids ivBtnClose, tvTitle and tvBtnPsd under a
 * ConstraintLayout root. mapBindings fills a four-slot array from viewIdMap. The second
 * constructor passes slots 1, 3 and 2 to the superclass, keeps slot 0 as rootLayout, attaches
 * itself to the root and marks itself dirty. The dirty flag is the only state, and no variables or
 * field changes are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class PasswordDialogBinding extends ImageTextViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBtnClose, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.tvBtnPsd, 3);
  }

  public PasswordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeMap, viewIdMap));
  }
  public PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes before slot 2 because the order follows the superclass parameters, the
    // MyTextView before the TextView, and not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.github.obtevo.MyTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 marks the whole binding dirty. hasPendingBindings() returns true until executeBindings() clears it.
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
        // Only resets the flag; nothing on the views changes.
        dirtyBits = 0;
    }
  }
  // dirty flag
  public  long dirtyBits = -1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
