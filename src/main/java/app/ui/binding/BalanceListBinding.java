/*
 * Connects an eleven-slot view tree to a list-page superclass. A static id table tells the data
 * binding library which slot each found view goes into. The constructor hands the cast views
 * upward, and one dirty flag tracks pending rebinds. invalidateAll() sets that flag and asks for a
 * rebind, executeBindings() only clears it, and no variables or observed fields are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class BalanceListBinding extends ListPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
   * the ids take 1 to 10 and the array needs 11 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vStatusBar, 1);
    sViewsWithIds.put(R.id.rvTitle, 2);
    sViewsWithIds.put(R.id.ivBtnBack, 3);
    sViewsWithIds.put(R.id.tv_title_center, 4);
    sViewsWithIds.put(R.id.ivBtnSearch, 5);
    sViewsWithIds.put(R.id.tvBalance, 6);
    sViewsWithIds.put(R.id.tvBtnRecord, 7);
    sViewsWithIds.put(R.id.tvBtn1, 8);
    sViewsWithIds.put(R.id.tvBtn2, 9);
    sViewsWithIds.put(R.id.listView, 10);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout8;

  public BalanceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 passed to mapBindings must cover the highest slot in sViewsWithIds plus the root; for
    // example R.id.listView maps to 10, lands in bindings[10] and is cast to YygListView in the
    // next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public BalanceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange() has nothing to
    // report and always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (YygListView) bindings[10]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[6]
        , (MyTextView) bindings[8]
        , (MyTextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout8 = (LinearLayout) bindings[0];
    // Clears the root layout's tag once the views have been mapped, before setRootTag() records
    // this binding on the root view.
    this.rootLayout8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor ends by calling invalidateAll(), so a new binding always starts with a rebind
        // pending.
        mDirtyFlags = 0x1L;
    }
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
    // Clearing to zero makes hasPendingBindings() return false until invalidateAll() runs again.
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
    return false;
  }
}
