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
 * Unit form with an included white title layout. Its dirty checks and resets also cover the
 * included binding.
 */
public class UnitFormBinding extends UnitFormBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root is 0, the include layout_title_white takes 1 and the ids take 2-4. The same count
    // of 5 goes to IncludedLayouts and to E.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_white"},
        new int[] {1},
        new int[] {R.layout.layout_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_unit_1, 2);
    sViewsWithIds.put(R.id.tv_btn_1, 3);
    sViewsWithIds.put(R.id.tv_btn_2, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1l;

  public UnitFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public UnitFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1
        , (android.widget.LinearLayout) bindings[2]
        , (TitleWhiteBinding) bindings[1]
        , (com.github.obtevo.MyTextView) bindings[3]
        , (com.github.obtevo.MyTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // invalidateAll() below calls includedTitle.invalidateAll(), so bindings[1] must hold a TitleWhiteBinding. A null
    // there throws NullPointerException.
    setContainedBinding(includedTitle);
    setRootTag(view);
    invalidateAll();
  }

  // marks this binding and the included title dirty and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than 0x1; any nonzero value makes hasPendingBindings() report true. The included title
        // sets its own flags.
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
    // Checked only after this binding's lock is released, so the two bindings are never locked
    // together.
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
    // Only this binding's flags are reset directly; the included title is handed to k.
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
