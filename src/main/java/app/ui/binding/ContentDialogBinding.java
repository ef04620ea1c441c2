/*
 * Connects a thirteen-slot dialog layout, made of a close image, a scroll view and ten text views,
 * to its scroll-text superclass, with one dirty flag for pending rebinds. The constructor maps and
 * casts the views, clears the root tag, records the binding on the root and marks everything
 * invalid. executeBindings() then only clears the flag, since no values are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class ContentDialogBinding extends ScrollTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow this table, not the argument order: the superclass receives bindings[1],
   * then bindings[3] for the ScrollView, then bindings[2], so a change to ids or arguments must be
   * made in both places.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBtnClose, 1);
    sViewsWithIds.put(R.id.tvBtnSure, 2);
    sViewsWithIds.put(R.id.slContent, 3);
    sViewsWithIds.put(R.id.tvContent1, 4);
    sViewsWithIds.put(R.id.tvContent3, 5);
    sViewsWithIds.put(R.id.tvContent41, 6);
    sViewsWithIds.put(R.id.tvContent42, 7);
    sViewsWithIds.put(R.id.tvContent44, 8);
    sViewsWithIds.put(R.id.tvContent5, 9);
    sViewsWithIds.put(R.id.tvContent6, 10);
    sViewsWithIds.put(R.id.tvContent71, 11);
    sViewsWithIds.put(R.id.tvContent72, 12);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ContentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover the root at 0 plus the twelve ids at 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ScrollView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every final field is assigned and the root is tagged, so the first
    // requested rebind sees a fully built binding.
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
      // After this, hasPendingBindings() returns false until invalidateAll() is called again.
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
