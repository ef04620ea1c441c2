/*
 * Connects a ten-slot card layout, made of two images, a root FrameLayout, two framed containers
 * and five text views, to its superclass. The root is passed upward rather than kept in a field
 * here, and one dirty flag tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.hz.purchase.R;

public class ProductCardBinding extends ProfileHeaderBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 9 and the root takes slot 0, matching the 10 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ml_img, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.rvDescBg, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.textYen, 6);
    sViewsWithIds.put(R.id.textInteger, 7);
    sViewsWithIds.put(R.id.textDecimal, 8);
    sViewsWithIds.put(R.id.iv_logo, 9);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three text slots 8, 7 and 6 are passed in falling order, so by id the superclass
    // receives textDecimal, textInteger and then textYen.
    super(bindingComponent, root, 0
        , (MyImageView) bindings[2]
        , (MyImageView) bindings[9]
        , (FrameLayout) bindings[0]
        , (MyFrameLayout) bindings[1]
        , (MyRelativeLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // frame is a superclass field; its tag is cleared before the root view is tagged with this
    // binding.
    this.frame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      // Only the flag is cleared and no view values are written, so executing leaves the card's
      // views as they were.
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
