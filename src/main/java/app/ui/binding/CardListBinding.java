/*
 * Binds the views of a card list screen to typed references in the base class: a RecyclerView, an
 * empty-state container, a promotion text and two button rows. mapBindings fills six slots from
 * the id table, and the second constructor casts them and then marks the binding dirty. No
 * variables are bound, so executeBindings() only resets the flags.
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


public class CardListBinding extends PayJdBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 stays for the root, so the five ids take 1-5 and the array needs six slots.
    sViewsWithIds.put(R.id.rvCard, 1);
    sViewsWithIds.put(R.id.llCardEmpty, 2);
    sViewsWithIds.put(R.id.tvCardPromotion, 3);
    sViewsWithIds.put(R.id.llBtnMore, 4);
    sViewsWithIds.put(R.id.llBtnAdd, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reads dirty from construction until executeBindings() runs.
   */
  public long dirtyFlags = -1l;

  public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public CardListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The slots go to the base class in the order 5, 4, 2, 1, 3. The count 0 says no observable
    // local fields exist.
    super(bindingComponent, view, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.github.obtevo.MyTextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag() attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // The flag write is locked, and requestRebind() runs after release.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, since this layout declares none.
    return false;
  }
}
