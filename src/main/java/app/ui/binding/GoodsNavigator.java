/*
 * Binds a goods pager screen, with a title bar, a load view, a tab indicator and a ViewPager,
 * handed to the base class as typed references. The title bar slot is turned into its own
 * ToolbarBinding while the rest are cast directly, and then the binding is marked dirty. With no
 * variables or observables, executeBindings() only clears the flags.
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


public class GoodsNavigator extends PagerLoadBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 1-4, leaving 0 for the root, which is why mapBindings is asked for 5.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.vLoad, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.mViewPager, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 makes hasPendingBindings() report dirty until executeBindings() clears the flags.
   */
  public long dirtyFlags = -1l;

  public GoodsNavigator(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public GoodsNavigator(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Only slot 1 is wrapped with ToolbarBinding.bind, and only when the view was found; a missing
    // title bar passes null instead of calling bind.
    super(bindingComponent, view, 0
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (bindings[1]!=null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (com.lornelio.xbase.xui.load.LoadView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // Only the flag write is under the lock; requestRebind() runs outside it.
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
    return false;
  }
}
