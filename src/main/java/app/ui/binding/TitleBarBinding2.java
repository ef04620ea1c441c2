/*
 * Binds a title bar layout, with back and more buttons and center and right titles, to the
 * TitleWhiteBinding superclass; it has no variables or observed fields. The short constructor maps
 * the root into a 5-slot array, and the array constructor passes the root and all four views to
 * the superclass, then tags the root and calls invalidateAll. dirtyFlags holds the only state: it
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * a lock on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class TitleBarBinding2 extends TitleWhiteBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * All bits set at creation, so hasPendingBindings returns true until executeBindings first
    * runs.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots 1 to 4 go to the title bar views and slot 0 to the root, which is why mapBindings is
      // given a size of 5.
      viewsWithIds.put(R.id.iv_btn_back, 1);
      viewsWithIds.put(R.id.tv_title_center, 2);
      viewsWithIds.put(R.id.tv_title_right, 3);
      viewsWithIds.put(R.id.iv_btn_more, 4);
   }

   public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

   public TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Unlike the other bindings in this package, the root ConstraintLayout at slot 0 goes to the
      // superclass rather than into a field of this class.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
      // rootLayout is inherited, not declared here; the following lines need it to be set once the
      // superclass constructor returns.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Sets dirtyFlags to 1 and schedules a rebind only after every view reference is in place.
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Always false, because this layout declares no variables to accept.
      return false;
   }
}
