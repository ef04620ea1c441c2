/*
 * Connects a sixteen-slot list layout with an included title layout, a load view, a list view and
 * several text views to its load-list superclass. A child binding held in includedLoading joins
 * every rebinding step. invalidateAll() invalidates it, hasPendingBindings() also checks it, and
 * executeBindings() runs its pending work after clearing the local flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class RepaymentListBinding extends LoadListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_title_transparent into slot 1, so plain ids start at 2
        // and the array has 16 slots: the root, the include and 14 ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_title_transparent"}, new int[]{1}, new int[]{R.layout.layout_title_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 2);
        sViewsWithIds.put(R.id.v_load, 3);
        sViewsWithIds.put(R.id.tvCardBg, 4);
        sViewsWithIds.put(R.id.tvRangeTime, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvLastTime, 7);
        sViewsWithIds.put(R.id.tvWaitAmount, 8);
        sViewsWithIds.put(R.id.ivStatus, 9);
        sViewsWithIds.put(R.id.tvChoose, 10);
        sViewsWithIds.put(R.id.tvScreen, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.llRepayment, 13);
        sViewsWithIds.put(R.id.tvPartialRepayment, 14);
        sViewsWithIds.put(R.id.tvRepayment, 15);
    }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public RepaymentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public RepaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ConstraintImageBinding, the binding object that mapBindings creates for
    // the include, rather than to a view; the 1 is the local field count.
    super(bindingComponent, root, 1
        , (ImageView) bindings[9]
        , (YygListView) bindings[12]
        , (LinearLayout) bindings[13]
        , (ConstraintImageBinding) bindings[1]
        , (TextView) bindings[6]
        , (MyTextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (MyTextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (LoadView) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers includedLoading as a contained child binding before the first invalidateAll() call
    // below reaches it.
    setContainedBinding(this.includedLoading);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The pending value here is 0x2. Only zero versus non-zero is tested in hasPendingBindings().
        mDirtyFlags = 0x2L;
    }
    // The included binding is reset together with this one, before requestRebind() runs.
    includedLoading.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after the local flag is found to be zero, so the child is queried only when
    // this binding has nothing pending itself.
    if (includedLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after the local flag is cleared; executeBindingsOn is the
    // ViewDataBinding helper for nested bindings.
    ViewDataBinding.executeBindingsOn(includedLoading);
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
