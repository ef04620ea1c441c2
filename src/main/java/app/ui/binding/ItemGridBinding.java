/*
 * Binds a grid item layout whose root is a ConstraintLayout: a header image, four item rows and
 * four DisplayTextView texts, two titles and two contents. The public constructor maps ten slots,
 * and the second casts them into AiActionBaseBinding's fields and marks the binding dirty. Since
 * no variables or observables exist, executeBindings() only clears the dirty flags and
 * hasPendingBindings() only reads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;


public class ItemGridBinding extends AiActionBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1-9 come from this table and slot 0 is the root; mapBindings is called with 10 so slot
    // 9 fits.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTitle1, 2);
    sViewsWithIds.put(R.id.llItem1, 3);
    sViewsWithIds.put(R.id.llItem2, 4);
    sViewsWithIds.put(R.id.llItem3, 5);
    sViewsWithIds.put(R.id.llItem4, 6);
    sViewsWithIds.put(R.id.tvContent1, 7);
    sViewsWithIds.put(R.id.tvContent2, 8);
    sViewsWithIds.put(R.id.ivHeadGif, 9);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true even before invalidateAll() runs. The invalidateAll() call in the constructor resets the
   * flags to 0x1.
   */
  public long dirtyFlags = -1l;

  public ItemGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  public ItemGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The order is image 9, item rows 3-6, contents 7 and 8, then titles 1 and 2, matching the
    // base constructor. A slot holding another view type fails the cast with ClassCastException.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.gardevan.yyg.module.ai.common.DisplayTextView) bindings[7]
        , (com.gardevan.yyg.module.ai.common.DisplayTextView) bindings[8]
        , (com.gardevan.yyg.module.ai.common.DisplayTextView) bindings[1]
        , (com.gardevan.yyg.module.ai.common.DisplayTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // Only the flag write is locked; requestRebind() runs after release.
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
    // Returning false tells the framework no observed field change needs a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so callers always get false.
    return false;
  }
}
