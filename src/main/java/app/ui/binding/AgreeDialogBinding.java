/*
 * Binds the agreement dialog's views (title, content, agree button and close image) to the fields
 * of ImageTextBinding; no other layouts are included. mapBindings fills a 5-slot array from
 * viewIds, with slot 0 holding the FrameLayout root. The second constructor casts each slot for
 * the superclass. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class AgreeDialogBinding extends ImageTextBinding {

   /**
    * Null because this layout includes no other layouts.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;

   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   static {
      // Slots start at 1 because slot 0 holds the root, which is why mapBindings is asked for 5
      // entries.
      viewIds.put(R.id.tvTitle, 1);
      viewIds.put(R.id.tvContent, 2);
      viewIds.put(R.id.tvBtnAgree, 3);
      viewIds.put(R.id.ivBtnClose, 4);
   }
   @NonNull
   public final FrameLayout rootLayout;

   public long dirtyFlags = -1;

   public AgreeDialogBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 5, includes, viewIds));
   }

   public AgreeDialogBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // The local field count is 0 because nothing is observed. Slots are passed in the
      // superclass's parameter order, not slot order; for example, slot 4 (ivBtnClose) goes first.
      super(bindingCom, root, 0, (ImageView) bindings[4], (MyTextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
      this.rootLayout = (FrameLayout) bindings[0];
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
         // Read under the same lock that invalidateAll and executeBindings write under, so a
         // concurrent invalidate is not missed.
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
      // No observable fields exist here, so a change is never reported.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id returns false.
      return false;
   }
}
