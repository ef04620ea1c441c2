/*
 * Concrete ProfileBinding2 for a CoordinatorLayout root that holds an app bar, banner, toolbar,
 * tab layout and list. The first constructor asks mapBindings for an 18-slot array placed by
 * viewIdMap. The second casts 17 slots into the superclass parameters, keeps slot 0 as
 * coordinatorLayout, ties the binding to the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings coordinate only through dirtyBits, and the binding takes
 * no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class PurchaseHomeBinding extends ProfileBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // These ids fill slots 1 to 17, and slot 0 is left for the root; the count of 18 in the first
    // constructor covers both.
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.toolbar_layout, 2);
    viewIdMap.put(R.id.vAdvSpan, 3);
    viewIdMap.put(R.id.banner, 4);
    viewIdMap.put(R.id.tvBalance, 5);
    viewIdMap.put(R.id.tvBtnRecord, 6);
    viewIdMap.put(R.id.ivImg1, 7);
    viewIdMap.put(R.id.ivImg2, 8);
    viewIdMap.put(R.id.ivImg3, 9);
    viewIdMap.put(R.id.toolbar, 10);
    viewIdMap.put(R.id.llTitle, 11);
    viewIdMap.put(R.id.rvTitle, 12);
    viewIdMap.put(R.id.ivBtnBack, 13);
    viewIdMap.put(R.id.tv_title_center, 14);
    viewIdMap.put(R.id.ivBtnSearch, 15);
    viewIdMap.put(R.id.tab_layout, 16);
    viewIdMap.put(R.id.rvItem, 17);
  }

  public PurchaseHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includeMap, viewIdMap));
  }
  public PurchaseHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order by slot is 1, 4, 13, 15, then the rounded images 7, 8 and 9, then 11,
    // 17, 12, 16, 10, 2, the text views 5, 6 and 14, and last the plain View at 3. Any change to
    // viewIdMap must be mirrored here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (com.lornelio.xbase.view.round.RoundedImageView) bindings[7]
        , (com.lornelio.xbase.view.round.RoundedImageView) bindings[8]
        , (com.lornelio.xbase.view.round.RoundedImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[3]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the root's tag before setRootTag(root) means the root carries this binding instead
    // of its earlier tag.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() report pending work. executeBindings() sets it back to 0.
      dirtyBits = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
  }
  // dirty flag
  public  long dirtyBits = -1;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
