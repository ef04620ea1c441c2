/*
 * Binds a VIP draw screen's views to ItemInfoBinding's fields: a unit row, hint and discount
 * texts, home and about buttons, a draw row with its time and draw button, and an included white
 * title bar. mapBindings fills a 10-slot array: slot 0 is the LinearLayout root, slot 1 the title
 * binding, and slots 2 to 9 come from sViewsWithIds. The title binding is contained in this one,
 * and invalidateAll, hasPendingBindings and executeBindings each act on it as well as on
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class VipDrawBinding extends ItemInfoBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      // The include is matched under the root at index 0, and its binding goes to slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
      sViewsWithIds = new SparseIntArray();
      // ll_unit_1 is slot 2 but is passed second, after llDraw at slot 7. Both are LinearLayout,
      // so a mix-up would compile and swap the rows.
      sViewsWithIds.put(R.id.ll_unit_1, 2);
      sViewsWithIds.put(R.id.tv_vip_hint, 3);
      sViewsWithIds.put(R.id.tvDiscount, 4);
      sViewsWithIds.put(R.id.tv_btn_home, 5);
      sViewsWithIds.put(R.id.tv_btn_about, 6);
      sViewsWithIds.put(R.id.llDraw, 7);
      sViewsWithIds.put(R.id.tvDrawTime, 8);
      sViewsWithIds.put(R.id.tvBtnDraw, 9);
   }
   @NonNull
   public final LinearLayout rootLayout;

   public long dirtyFlags = -1;

   public VipDrawBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 10, sIncludes, sViewsWithIds));
   }

   public VipDrawBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // The six TextView arguments come from slots 6, 9, 5, 4, 8 and 3 in that order. Only
      // argument position decides which superclass field each one fills.
      super(bindingCom, root, 1, (LinearLayout) bindings[7], (LinearLayout) bindings[2], (TitleWhiteBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3]);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root tag that mapBindings reads, freeing it for other uses.
      this.rootLayout.setTag(null);
      // Makes the title binding a child of this one, so executeBindings can drive it through
      // executeBindingsOn.
      this.setContainedBinding(this.includedTitle);
      this.setRootTag(root);
      // Sets the flags and invalidates the title, so both are bound on the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Cleared under the lock before the title runs, so a concurrent invalidate marks this
         // binding dirty again.
         this.dirtyFlags = 0;
      }

      // Runs the title's pending bindings in the same pass.
      executeBindingsOn(this.includedTitle);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0) {
            return true;
         }
      }

      // Checked after the lock is released. A pending title alone makes this binding report
      // pending.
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
