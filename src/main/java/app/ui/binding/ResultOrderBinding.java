/*
 * Binds a result panel to AiListBaseBinding's fields: a DisplayTextView result, an order
 * RecyclerView, a more button and three action buttons under a LinearLayout root. The public
 * constructor maps seven slots, and the second casts them and marks the binding dirty. With no
 * variables or observed fields, executeBindings() just zeroes the flags.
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


public class ResultOrderBinding extends AiListBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The six ids fill slots 1-6 after the root at 0, giving the 7 passed to mapBindings.
    sViewsWithIds.put(R.id.tvResult, 1);
    sViewsWithIds.put(R.id.rvOrder, 2);
    sViewsWithIds.put(R.id.tvBtnMore, 3);
    sViewsWithIds.put(R.id.tvBtn1, 4);
    sViewsWithIds.put(R.id.tvBtn2, 5);
    sViewsWithIds.put(R.id.tvBtn3, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 makes hasPendingBindings() report dirty from the start, until the constructor's invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1l;

  public ResultOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public ResultOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base constructor order is list 2, then buttons 4, 5 and 6, the more button 3, and the
    // result text 1 last.
    super(bindingComponent, view, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.gardevan.yyg.module.ai.common.DisplayTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag() ties the view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // Only the flag write is locked; requestRebind() is called after the lock is released.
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
    // No observed field exists, so there is no change to act on.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused; the layout declares no variables.
    return false;
  }
}
