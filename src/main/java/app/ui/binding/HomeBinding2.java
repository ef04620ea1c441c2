/*
 * Binds a home header layout whose root is a ConstraintLayout to the banner, title bar and button
 * views held by HeaderBannerBinding. mapBindings fills an 11-slot array, and the second
 * constructor casts each slot to the type the base expects and marks the binding dirty. No
 * variables are declared, so executeBindings() resets the flags without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;


public class HomeBinding2 extends HeaderBannerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids occupy slots 1-10 and the root slot 0, hence the count 11 given to mapBindings.
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBtnBack, 2);
    sViewsWithIds.put(R.id.tv_title_center, 3);
    sViewsWithIds.put(R.id.ivBtnSearch, 4);
    sViewsWithIds.put(R.id.banner, 5);
    // ivEmj lands in the base class field ivEmoji, and tv_title_center in tvTitleCenter.
    sViewsWithIds.put(R.id.ivEmj, 6);
    sViewsWithIds.put(R.id.tvHint, 7);
    sViewsWithIds.put(R.id.llLine, 8);
    sViewsWithIds.put(R.id.tvBtnPhone, 9);
    sViewsWithIds.put(R.id.tvBtnMore, 10);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings() is true from construction. The constructor's invalidateAll() narrows it to 0x1.
   */
  public long dirtyFlags = -1l;

  public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  public HomeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (com.youth.banner.Banner) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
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
