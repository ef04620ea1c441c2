/*
 * Connects an eighteen-slot layout with a toolbar, a banner, two RecyclerViews and a bottom row of
 * text views to its toolbar-list superclass. It keeps the root RelativeLayout in its own field and
 * tracks pending rebinds with one dirty flag. The constructor maps and casts the views, then
 * invalidateAll() raises the flag and requests a rebind, which executeBindings() answers by
 * clearing it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.youth.banner.Banner;

public class PurchaseDetailBinding extends ToolbarListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Seventeen ids fill slots 1 to 17 and slot 0 holds the root, which gives the 18 passed to
   * mapBindings; slot 2 is a plain view id, not an include, since sIncludes is null.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.hz.purchase.R.id.detail_toolbar, 1);
    sViewsWithIds.put(com.hz.purchase.R.id.layout_title_white, 2);
    sViewsWithIds.put(com.hz.purchase.R.id.iv_btn_back, 3);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_title_center, 4);
    sViewsWithIds.put(com.hz.purchase.R.id.banner, 5);
    sViewsWithIds.put(com.hz.purchase.R.id.rv_service, 6);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_title, 7);
    sViewsWithIds.put(com.hz.purchase.R.id.rv_service_2, 8);
    sViewsWithIds.put(com.hz.purchase.R.id.ll_bottom, 9);
    sViewsWithIds.put(com.hz.purchase.R.id.rl_discount, 10);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_ddje, 11);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_order_price, 12);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_dikou, 13);
    sViewsWithIds.put(com.hz.purchase.R.id.iv_arrow, 14);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_money, 15);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_real_pay, 16);
    sViewsWithIds.put(com.hz.purchase.R.id.tv_pay, 17);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public PurchaseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public PurchaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two RecyclerViews come from slots 6 and 8 (R.id.rv_service and R.id.rv_service_2) and
    // are passed in that order, so swapping the ids would swap which list each superclass field
    // refers to.
    super(bindingComponent, root, 0
        , (Banner) bindings[5]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[14]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (MyRelativeLayout) bindings[10]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[11]
        , (MyTextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (MyTextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // The root is read from slot 0 only after super() returns, because the superclass call must
    // come first and takes no root argument.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a rebind as pending, because hasPendingBindings() only tests for non-zero.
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
    // Returns false only when the flag is zero, which holds from the end of executeBindings()
    // until the next invalidateAll().
    return false;
  }

  @Override
  public void executeBindings() {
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
