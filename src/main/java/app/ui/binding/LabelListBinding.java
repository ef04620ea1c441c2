/*
 * Binds a label list layout, a RecyclerView and a name TextView under a LinearLayout root, to the
 * fields of RecyclerBaseBinding. The public constructor maps three slots and the second casts
 * them. The binding then carries only a dirty flag, set by invalidateAll() and cleared by
 * executeBindings().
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


public class LabelListBinding extends RecyclerBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0 and the two ids take 1 and 2, so three slots are mapped.
    sViewsWithIds.put(R.id.rlLabel, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true until executeBindings() clears the flags.
   */
  public long dirtyFlags = -1l;

  public LabelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public LabelListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // rlLabel is cast to RecyclerView; if the layout declares another view type there, the cast
    // throws ClassCastException.
    super(bindingComponent, view, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // The lock covers only the flag write; requestRebind() is invoked after release.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  // true while dirty flags are set
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
