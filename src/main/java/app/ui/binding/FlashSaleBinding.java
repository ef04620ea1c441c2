/*
 * Binds the flash-sale block's views to FlashCardAreaBinding's fields: background images, a title
 * row, a more button, two tabs and a goods RecyclerView. mapBindings fills an 11-slot array from
 * viewIds. The second constructor passes slot 0, the ConstraintLayout root, to the superclass
 * along with the other cast slots. No layouts are included and nothing is observed, so dirtyFlags
 * alone tracks whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class FlashSaleBinding extends FlashCardAreaBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;

   /**
    * Slots run from 1 to 10 with slot 0 reserved for the root, which gives the count of 11.
    */
   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   static {
      // Slot 1 is cast only to View in the constructor, so any View subclass can be used for this
      // id.
      viewIds.put(R.id.ivFlashBgDefault, 1);
      viewIds.put(R.id.ivFlashBg, 2);
      viewIds.put(R.id.ll_title, 3);
      viewIds.put(R.id.tvFlashTitle, 4);
      viewIds.put(R.id.tvFlashTitle2, 5);
      viewIds.put(R.id.tvBtnMore, 6);
      viewIds.put(R.id.llTab, 7);
      viewIds.put(R.id.tvTab1, 8);
      viewIds.put(R.id.tvTab2, 9);
      viewIds.put(R.id.rv_miaosha_goods, 10);
   }

   public long dirtyFlags = -1;

   public FlashSaleBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 11, includes, viewIds));
   }

   public FlashSaleBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // Unlike the other bindings here, the root is passed to the superclass rather than stored in
      // a field of this class. tvTab1 and tvTab2 (slots 8 and 9) are passed last and in that
      // order.
      super(bindingCom, root, 0, (ConstraintLayout) bindings[0], (MyImageView) bindings[2], (View) bindings[1], (MyLinearLayout) bindings[7], (LinearLayout) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9]);
      // rootLayout is inherited, not declared in this class. This line dereferences it, so it must
      // be non-null once the superclass constructor returns.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and requests the first rebind.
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
         // Read under the lock shared with invalidateAll and executeBindings.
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
      // Nothing is observed, so a change is never reported.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id returns false.
      return false;
   }
}
