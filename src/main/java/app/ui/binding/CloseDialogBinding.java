/*
 * Connects a four-slot dialog layout holding three image views to its image superclass. A dirty
 * flag is set by invalidateAll() and cleared by executeBindings(), which writes no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CloseDialogBinding extends ThreeImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 3, matching the three ImageView arguments in the constructor; slot 0 is
   * the root ConstraintLayout.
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

  public CloseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    // Casting slot 0 to ConstraintLayout throws a ClassCastException if the layout's root element
    // is a different view type.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the flag is set and outside the lock, so hasPendingBindings() already reports
    // true when the rebind is requested.
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, so no data can be passed into this binding through setVariable().
    return false;
  }
}
