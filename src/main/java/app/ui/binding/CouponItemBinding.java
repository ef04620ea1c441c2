/*
 * Binds a coupon card's views to ImageInfoBinding's fields: close image, content row, discount
 * amount, active id and name, and threshold text. The public constructor has mapBindings fill a
 * 7-slot array from viewIds, with slot 0 holding the ConstraintLayout root. The second constructor
 * casts the slots in the superclass's order. dirtyFlags, read and written under this object's
 * lock, is the only state and tracks only whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CouponItemBinding extends ImageInfoBinding {

   /**
    * Null because no layouts are included.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;

   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   static {
      // Slots start at 1 because slot 0 holds the root. The size 7 passed to mapBindings is one
      // more than the highest slot, 6.
      viewIds.put(R.id.ivBtnClose, 1);
      viewIds.put(R.id.llContent, 2);
      viewIds.put(R.id.tvDiscountAmount, 3);
      viewIds.put(R.id.tvActiveId, 4);
      viewIds.put(R.id.tvActiveName, 5);
      viewIds.put(R.id.tvThreshold, 6);
   }
   @NonNull
   public final ConstraintLayout rootLayout;

   public long dirtyFlags = -1;

   public CouponItemBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 7, includes, viewIds));
   }

   public CouponItemBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // Slot 3 (tvDiscountAmount) is passed after slots 4 and 5. Because these arguments share the
      // TextView type, swapping them would compile and fill the wrong fields.
      super(bindingCom, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the root tag that mapBindings reads, freeing it for other uses.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty so the first bind runs.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero means executeBindings has not run since the last invalidate.
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so a change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id returns false.
      return false;
   }
}
