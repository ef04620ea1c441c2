/*
 * Connects a six-slot layout with two code input rows and an included title layout, and keeps the
 * included title binding in step with its own. Invalidating, pending checks and execution each
 * handle the local dirty flag first and then pass through to titleBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.views.CodeInputView;
import com.hz.purchase.R;

public class CodeInputBinding3 extends CodeInputBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root (slot 0) contains one included layout placed in slot 1, which is
        // why sViewsWithIds starts at 2 and the constructor casts bindings[1] to
        // TitleWhiteBinding.
        sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPsd1, 2);
        sViewsWithIds.put(R.id.inPsd1, 3);
        sViewsWithIds.put(R.id.llPsd2, 4);
        sViewsWithIds.put(R.id.inPsd2, 5);
    }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public CodeInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CodeInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count passed to the superclass, where the bindings in this package
    // without an include pass 0.
    super(bindingComponent, root, 1
        , (CodeInputView) bindings[3]
        , (CodeInputView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (TitleWhiteBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers titleBinding as a child of this binding, before the first invalidateAll() call
    // below reaches it.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses 0x2 as its pending mark; hasPendingBindings() only tests for zero
        // versus non-zero.
        mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the title binding's pending work after the local flag is cleared, so one
    // executeBindings() call settles both.
    ViewDataBinding.executeBindingsOn(titleBinding);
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
