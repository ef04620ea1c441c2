/*
 * Binds a goods layout of twenty identified views, among them images, text views, linear sections
 * and plain views, to the UserCenterBinding superclass; there are no variables and no observed
 * fields. The short constructor fills a 21-slot array with mapBindings and the static table, and
 * the array constructor casts the slots, stores the root ConstraintLayout and calls invalidateAll.
 * dirtyFlags is the only binding state: invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings sets it to 0, and hasPendingBindings tests it, each under a lock on this object.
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

import com.lornelio.xbase.view.round.RoundedImageView;
import com.hz.purchase.R;

public class GoodsBarrageBinding extends UserCenterBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts as all ones so a new binding reports pending work until executeBindings runs once.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout6;

   static {
      // Slot numbers must be unique and run from 1 to 20, since slot 0 holds the root; the 21
      // passed to mapBindings is this highest slot plus one.
      viewsWithIds.put(R.id.v_main_bg, 1);
      viewsWithIds.put(R.id.llMainTop, 2);
      viewsWithIds.put(R.id.tvTypeDesc, 3);
      viewsWithIds.put(R.id.tvBarrageArea, 4);
      viewsWithIds.put(R.id.clGoodsArea, 5);
      viewsWithIds.put(R.id.ivGoodsImg, 6);
      viewsWithIds.put(R.id.tvGoodsName, 7);
      viewsWithIds.put(R.id.tvCompany, 8);
      viewsWithIds.put(R.id.tvModel, 9);
      viewsWithIds.put(R.id.tvPrice, 10);
      viewsWithIds.put(R.id.tvMarketPrice, 11);
      viewsWithIds.put(R.id.llCelebrationArea, 12);
      viewsWithIds.put(R.id.tvCelebration, 13);
      viewsWithIds.put(R.id.tvRuleArea, 14);
      viewsWithIds.put(R.id.llWxQr, 15);
      viewsWithIds.put(R.id.ivWxQr, 16);
      viewsWithIds.put(R.id.tvReached0, 17);
      viewsWithIds.put(R.id.ivReached1, 18);
      viewsWithIds.put(R.id.v_p_left, 19);
      viewsWithIds.put(R.id.v_p_right, 20);
   }

   public GoodsBarrageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings returns the array indexed by the slots above, and this call hands it straight
      // to the three-argument constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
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

   public GoodsBarrageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: clGoodsArea (slot 5)
      // comes first, then ivGoodsImg (6), then ivReached1 (18); moving an ID to a new slot means
      // changing its index here too.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[5], (RoundedImageView)bindings[6], (ImageView)bindings[18], (ImageView)bindings[16], (LinearLayout)bindings[12], (LinearLayout)bindings[2], (LinearLayout)bindings[15], (TextView)bindings[4], (TextView)bindings[13], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[17], (TextView)bindings[14], (TextView)bindings[3], (View)bindings[1], (View)bindings[19], (View)bindings[20]);
      this.rootLayout6 = (ConstraintLayout)bindings[0];
      this.rootLayout6.setTag(null);
      // Runs after the root's tag is cleared, so the root can then carry this binding;
      // invalidateAll comes last, once every field is set.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returning false tells the caller that no variable ID is accepted, since the layout
      // declares none.
      return false;
   }
}
