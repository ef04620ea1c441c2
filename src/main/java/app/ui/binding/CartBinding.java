/*
 * Binds the cart screen's views to CheckableListBinding's fields: a refreshable list, a bottom bar
 * with a select-all checkbox and cancel and buy buttons, and an included white title bar.
 * mapBindings fills a 7-slot array: slot 0 is the LinearLayout root, slot 1 the title include, and
 * slots 2 to 6 the views listed in sViewsWithIds. The local field count is 1, and the title
 * binding is invalidated, checked and executed together with this binding through dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class CartBinding extends CheckableListBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      // The include is matched under the root at index 0, and its binding lands in slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
      sViewsWithIds = new SparseIntArray();
      // check_all maps to slot 4, so bindings[4] is cast to CheckBox and passed first to the
      // superclass. Argument order follows the superclass, not the slot numbers.
      sViewsWithIds.put(R.id.refresh_list, 2);
      sViewsWithIds.put(R.id.cl_bottom, 3);
      sViewsWithIds.put(R.id.check_all, 4);
      sViewsWithIds.put(R.id.tv_btn_cancel, 5);
      sViewsWithIds.put(R.id.tv_btn_buy, 6);
   }
   @NonNull
   public final LinearLayout rootLayout3;

   public long dirtyFlags = -1;

   public CartBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 7, sIncludes, sViewsWithIds));
   }

   public CartBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      super(bindingCom, root, 1, (CheckBox) bindings[4], (ConstraintLayout) bindings[3], (RefreshListView) bindings[2], (TitleWhiteBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
      this.rootLayout3 = (LinearLayout) bindings[0];
      // Clears the tag that mapBindings reads, so the root view's tag is free again.
      this.rootLayout3.setTag(null);
      // Links the title binding to this one so its binding passes run as part of this binding's
      // pass.
      this.setContainedBinding(this.includedTitle);
      this.setRootTag(root);
      // Sets the flags and invalidates the title, so both are bound on the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Cleared first and under the lock, so an invalidate that arrives while bindings run sets
         // the flag again and schedules another pass.
         this.dirtyFlags = 0;
      }

      // Runs the title's pending bindings as part of this pass.
      executeBindingsOn(this.includedTitle);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0) {
            return true;
         }
      }

      // Evaluated after the lock is released. A pending title makes the whole binding pending even
      // when dirtyFlags is 0.
      if (this.includedTitle.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2;
      }

      // Invalidating the title as well means the next pass refreshes both.
      this.includedTitle.invalidateAll();
      // Schedules executeBindings rather than running it immediately.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so nothing is ever marked dirty from here.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id is rejected.
      return false;
   }
}
