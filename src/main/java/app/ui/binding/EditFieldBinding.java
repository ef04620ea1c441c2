/*
 * Binds a layout with two linear sections, text views and an edit text, and hands each found view
 * to the CaInputBinding superclass; the layout declares no variables and observes no fields. The
 * short constructor runs mapBindings over the root using the static ID-to-slot table, then passes
 * the resulting array to the array constructor, which casts each slot and finishes with
 * invalidateAll. Rebinding only changes the dirtyFlags word: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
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

import com.hz.purchase.R;

public class EditFieldBinding extends CaInputBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
    * every read and write of it happens inside a synchronized block on this binding.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final LinearLayout rootLayout;

   static {
      // Slot 0 is kept for the root view, so the IDs take slots 1 to 7 and the array needs 8
      // entries, which is the count passed to mapBindings.
      viewsWithIds.put(R.id.llEdit, 1);
      viewsWithIds.put(R.id.tvMust, 2);
      viewsWithIds.put(R.id.tvName, 3);
      viewsWithIds.put(R.id.etValue, 4);
      viewsWithIds.put(R.id.llUnEdit, 5);
      viewsWithIds.put(R.id.tvName2, 6);
      viewsWithIds.put(R.id.tvValue2, 7);
   }

   public EditFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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

   public EditFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast reads the slot from the table above, for example etValue from slot 4 and llEdit
      // from slot 1; if a view's type in the layout changes, its cast throws ClassCastException.
      super(bindingComponent, root, 0, (EditText)bindings[4], (LinearLayout)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[7]);
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the tag that mapBindings read from this view, so it no longer holds that marker.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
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
