/*
 * Binds a page layout of a title row, a back button, a background image, an app bar, a banner and
 * a list to the HomeBinding5 superclass; the layout has no variables or observed fields.
 * Construction goes through mapBindings with a 9-slot array, casts each slot in the array
 * constructor and ends with invalidateAll. The dirty word goes 1 after invalidateAll, 0 after
 * executeBindings, and hasPendingBindings returns whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class HomeBannerBinding2 extends HomeBinding5 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Guarded by synchronized blocks; the initial all-ones value keeps hasPendingBindings true
    * until the first executeBindings.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final LinearLayout rootLayout7;

   static {
      viewsWithIds.put(R.id.rlTitle, 1);
      viewsWithIds.put(R.id.ivBtnBack, 2);
      viewsWithIds.put(R.id.tv_title_center, 3);
      viewsWithIds.put(R.id.ivBg, 4);
      viewsWithIds.put(R.id.appBarLayout, 5);
      viewsWithIds.put(R.id.clBanner, 6);
      viewsWithIds.put(R.id.banner, 7);
      // listView takes the highest slot, 8, so the array size passed to mapBindings is 9.
      viewsWithIds.put(R.id.listView, 8);
   }

   public HomeBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public HomeBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts pin each slot to one type, for example the Banner at slot 7 and the YygListView
      // at slot 8; a mismatch with the layout throws ClassCastException when the binding is built.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[5], (Banner)bindings[7], (ConstraintLayout)bindings[6], (ImageView)bindings[4], (ImageView)bindings[2], (YygListView)bindings[8], (RelativeLayout)bindings[1], (TextView)bindings[3]);
      this.rootLayout7 = (LinearLayout)bindings[0];
      // Clears the root's tag before setRootTag uses the root to hold this binding.
      this.rootLayout7.setTag(null);
      this.setRootTag(root);
      // Sets dirtyFlags to 1 and requests a rebind, so the first executeBindings clears the flag.
      this.invalidateAll();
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
