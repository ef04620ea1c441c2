package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;


/**
 * Order form with an included white title layout. Dirty checks and resets also cover the included
 * binding.
 */
public class OrderFormBinding extends OrderFormBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root is 0, the include takes 1 and the ids take 2-6. That gives 7 for both IncludedLayouts and E.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_white"},
        new int[] {1},
        new int[] {R.layout.layout_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 2);
    sViewsWithIds.put(R.id.tvTag, 3);
    sViewsWithIds.put(R.id.tvOrderAmount, 4);
    sViewsWithIds.put(R.id.tvOrderNum, 5);
    sViewsWithIds.put(R.id.tvBtnSubmit, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1l;

  public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public OrderFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Superclass order is list (2), title include (1), submit (6), amount (4), order number (5),
    // then tag (3).
    super(bindingComponent, view, 1
        , (com.gardevan.yyg.base.list.YygListView) bindings[2]
        , (TitleWhiteBinding) bindings[1]
        , (com.github.obtevo.MyTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // bindings[1] must hold a TitleWhiteBinding. invalidateAll() below calls includedTitle.invalidateAll(), so a null
    // there throws NullPointerException.
    setContainedBinding(includedTitle);
    setRootTag(view);
    invalidateAll();
  }

  // marks this binding and the included title dirty and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 here rather than 0x1; either nonzero value makes hasPendingBindings() true.
        dirtyFlags = 0x2l;
    }
    includedTitle.invalidateAll();
    requestRebind();
  }

  // true while dirty flags are set here or in the included title
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Runs after this binding's lock is released, so the two bindings are never locked at once.
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // clears the dirty flags, then hands over to the included title
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Only this binding's flags are reset here; the included title is passed to k.
    ViewDataBinding.executeBindingsOn(includedTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
