/*
 * Binds the search screen's views to HomeTabBinding's fields: a load view, a coordinator and app
 * bar with a banner, two tab layouts, a choice button, a search box with its button, a list view,
 * and an included white title bar. mapBindings fills a 13-slot array: slot 0 is the LinearLayout
 * root, slot 1 the title binding, and slots 2 to 12 the ids in sViewsWithIds. The title binding is
 * registered as contained, and each invalidate, pending check and execute on this binding also
 * reaches it. dirtyFlags, held under this object's lock, tracks this binding's own pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class SearchBinding extends HomeTabBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      // The include is looked up under the view at index 0, the root, and its binding is written
      // to slot 1.
      sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.loadView, 2);
      sViewsWithIds.put(R.id.clRoot, 3);
      sViewsWithIds.put(R.id.barLayout, 4);
      sViewsWithIds.put(R.id.banner, 5);
      // tab_layout_one and tab_layout_two go to slots 6 and 7 and are passed in that order as the
      // two TabLayout arguments. Swapping them would compile but exchange the tabs.
      sViewsWithIds.put(R.id.tab_layout_one, 6);
      sViewsWithIds.put(R.id.tab_layout_two, 7);
      sViewsWithIds.put(R.id.tvChoice, 8);
      sViewsWithIds.put(R.id.rl_search, 9);
      sViewsWithIds.put(R.id.et_search, 10);
      sViewsWithIds.put(R.id.tvBtnSearch, 11);
      sViewsWithIds.put(R.id.yygListView, 12);
   }
   @NonNull
   public final LinearLayout rootLayout;

   public long dirtyFlags = -1;

   public SearchBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 13, sIncludes, sViewsWithIds));
   }

   public SearchBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // A local field count of 1 matches the one included binding; the bindings here without an
      // include pass 0. Slot 10 (et_search) is cast to EditText and passed fourth.
      super(bindingCom, root, 1, (Banner) bindings[5], (AppBarLayout) bindings[4], (CoordinatorLayout) bindings[3], (EditText) bindings[10], (TitleWhiteBinding) bindings[1], (LoadView) bindings[2], (MyLinearLayout) bindings[9], (TabLayout) bindings[6], (TabLayout) bindings[7], (MyTextView) bindings[11], (MyTextView) bindings[8], (YygListView) bindings[12]);
      // Makes the title binding a child of this one, so executeBindings can drive it through
      // executeBindingsOn.
      this.setContainedBinding(this.includedTitle);
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root tag that mapBindings reads, freeing it for other uses.
      this.rootLayout.setTag(null);
      // Stores this binding on the root view so it can be found from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Cleared under the lock before the title runs, so an invalidate that arrives during the
         // title's pass marks this binding dirty again.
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

      // Evaluated outside the lock. Returns true when only the title has work pending.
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
      // Schedules executeBindings rather than running it immediately.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so a change never marks this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No layout variables exist, so every variable id is rejected.
      return false;
   }
}
