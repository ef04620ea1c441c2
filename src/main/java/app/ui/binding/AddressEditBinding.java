/*
 * Connects the address-editing screen's views to typed fields and keeps an included white title
 * bar binding in step with this one. The public constructor has mapBindings walk the view tree and
 * fill an 8-slot array using sIncludes and sViewsWithIds. The second constructor then casts each
 * slot and hands it to EditFormBinding2. dirtyFlags, read and written while holding this object's
 * lock, records pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it and then runs the title's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class AddressEditBinding extends EditFormBinding2 {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      // The include named here is looked up under the view at index 0, the root, and its binding
      // is written to slot 1 of the array.
      sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
      sViewsWithIds = new SparseIntArray();
      // Each id maps to an array slot. For example, etName goes to slot 2, so bindings[2] is cast
      // to EditText and passed as the second view argument to the superclass.
      sViewsWithIds.put(R.id.etName, 2);
      sViewsWithIds.put(R.id.etPhone, 3);
      sViewsWithIds.put(R.id.llArea, 4);
      sViewsWithIds.put(R.id.tvArea, 5);
      sViewsWithIds.put(R.id.etAddress, 6);
      sViewsWithIds.put(R.id.tvBtnSave, 7);
   }
   @NonNull
   public final LinearLayout rootLayout;

   /**
    * Starts at -1 so every bit is set. hasPendingBindings treats any nonzero value as pending.
    */
   public long dirtyFlags = -1;

   public AddressEditBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 8, sIncludes, sViewsWithIds));
   }

   public AddressEditBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      super(bindingCom, root, 1, (EditText) bindings[6], (EditText) bindings[2], (EditText) bindings[3], (LinearLayout) bindings[4], (TitleWhiteBinding) bindings[1], (TextView) bindings[5], (MyTextView) bindings[7]);
      // Registers the title binding as contained in this one, so its binding passes are driven
      // from this binding.
      this.setContainedBinding(this.includedTitle);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the tag that mapBindings reads from the root, leaving the view's tag free for other
      // uses.
      this.rootLayout.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0;
      }

      // Runs after the flags are cleared, so the title's own pending work executes in the same
      // pass.
      executeBindingsOn(this.includedTitle);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0) {
            return true;
         }
      }

      // A pending title makes this binding pending even when dirtyFlags is 0.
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

      // Invalidating the title as well means the next executeBindingsOn call finds work in it too.
      this.includedTitle.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This binding has no layout variables, so every variable id is rejected with false.
      return false;
   }
}
