/*
 * Binds a goods list item's views to RedBackListBinding2's fields: image frame, index and cart
 * status, stock with a progress bar, name, labels in a flow layout, red-back row, company, time,
 * model, suggested and cost prices, and an add button. mapBindings fills a 21-slot array from
 * viewIds, with slot 0 holding the LinearLayout root. The second constructor casts the twenty view
 * slots in the superclass's parameter order. dirtyFlags is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

public class GoodsItemBinding3 extends RedBackListBinding2 {

   /**
    * Null because this item includes no other layouts.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;

   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   static {
      // Slots run from 1 to 20 with no gaps, which is why mapBindings is asked for 21 entries.
      // Adding an id means using slot 21 and raising that count to 22.
      viewIds.put(R.id.fl_img, 1);
      viewIds.put(R.id.iv_icon, 2);
      viewIds.put(R.id.iv_frame, 3);
      viewIds.put(R.id.tv_index, 4);
      viewIds.put(R.id.tvCartStatus, 5);
      viewIds.put(R.id.tv_stock, 6);
      viewIds.put(R.id.ivProgress, 7);
      viewIds.put(R.id.tv_name, 8);
      viewIds.put(R.id.ll_label, 9);
      // fl_label lands in slot 10 and is cast to XCFlowLayout. The layout must use that class for
      // this id, or the cast throws ClassCastException.
      viewIds.put(R.id.fl_label, 10);
      viewIds.put(R.id.llRedBack, 11);
      viewIds.put(R.id.tv_company, 12);
      viewIds.put(R.id.llTimeUnit, 13);
      viewIds.put(R.id.tv_time, 14);
      viewIds.put(R.id.tvXg, 15);
      viewIds.put(R.id.tv_model, 16);
      viewIds.put(R.id.tvSuggestPrice, 17);
      viewIds.put(R.id.tv_price, 18);
      viewIds.put(R.id.tv_price_cost, 19);
      viewIds.put(R.id.iv_btn_add, 20);
   }
   @NonNull
   public final LinearLayout rootLayout;

   public long dirtyFlags = -1;

   public GoodsItemBinding3(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 21, includes, viewIds));
   }

   public GoodsItemBinding3(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // Argument order differs from slot order: slot 1 (fl_img) comes first, then slot 10
      // (fl_label) and slot 20 (iv_btn_add). Many arguments share the TextView type, so a
      // misordered slot would compile and fill the wrong field.
      super(bindingCom, root, 0, (FrameLayout) bindings[1], (XCFlowLayout) bindings[10], (ImageView) bindings[20], (ImageView) bindings[3], (ImageView) bindings[2], (ProgressBar) bindings[7], (LinearLayout) bindings[9], (ListRedBackView) bindings[11], (LinearLayout) bindings[13], (MyTextView) bindings[5], (TextView) bindings[12], (MyTextView) bindings[4], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[15]);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root tag that mapBindings reads, freeing it for other uses.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty so the first bind runs, even though there is nothing to set.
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
         // Read under the lock shared with the writers of dirtyFlags.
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
      // No observed fields exist, so a change never marks this item dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id returns false.
      return false;
   }
}
