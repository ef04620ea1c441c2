package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class HuangouBinding extends ListTextBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   @NonNull
   public final LinearLayout rootLayout;

   static {
      viewsWithIds.put(R.id.tv_huangou_btn_open, 1);
      // Two ids take slots 1 and 2 and the root takes slot 0. That makes three slots, matching
      // mapBindings below.
      viewsWithIds.put(R.id.rv_huangou_goods, 2);
   }

   public HuangouBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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

   public HuangouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the RecyclerView before the TextView, so slot 2 is passed ahead of
      // slot 1.
      super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Leaves dirtyFlags at 1 and asks for a rebind, so bindings are pending right after
      // construction.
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
