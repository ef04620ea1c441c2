/*
 * Concrete SearchBinding3 whose root includes layout_title_white. mapBindings fills a seven-slot
 * array: includeMap makes slot 1 the TitleWhiteBinding of the include, viewIdMap covers slots 2 to
 * 6, and slot 0 is the root LinearLayout. Unlike the other concrete bindings here, invalidating,
 * checking for pending work and executing each forward to titleInclude, so the included title is
 * rebound as part of this binding.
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

public class SearchBinding4 extends SearchBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap;
  static {
    // the root (index 0) includes layout_title_white as binding index 1
    includeMap = new ViewDataBinding.IncludedLayouts(7);
    includeMap.setIncludes(0
        , new String[]{"layout_title_white"}
        , new int[]{1}
        , new int[]{R.layout.layout_title_white});
  }

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.loadView, 2);
    viewIdMap.put(R.id.llSearch, 3);
    viewIdMap.put(R.id.etKeywords, 4);
    viewIdMap.put(R.id.rvBank, 5);
    viewIdMap.put(R.id.rvSearch, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public SearchBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeMap, viewIdMap));
  }
  public SearchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.lornelio.xbase.xui.load.LoadView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (TitleWhiteBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers titleInclude as contained in this binding, so rebinds it requests are routed
    // through this one.
    setContainedBinding(this.titleInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is 2 where the other bindings use 1, but hasPendingBindings() only tests for nonzero.
      dirtyBits = 2;
    }
    // Marking this binding dirty also marks the included title binding dirty, before requestRebind() runs.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts, so a change that dirtied only titleInclude
    // still reports true.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
    // Runs the included binding's pending bindings after this one's flag is cleared, so a single
    // executeBindings() pass covers both.
    ViewDataBinding.executeBindingsOn(titleInclude);
  }

  // dirty flag
  public  long dirtyBits = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
