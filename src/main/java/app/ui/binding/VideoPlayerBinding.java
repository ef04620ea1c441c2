/*
 * Binds a video player overlay's views to LiveRoomBinding's fields: a TXCloudVideoView, a cover
 * image, a top status bar view, a DanmakuView, a loading image, a play button, a full-screen
 * control and a lucky bag view. mapBindings fills a 9-slot array from viewIds, with slot 0 holding
 * the ConstraintLayout root. The second constructor casts each slot in the superclass's order. No
 * layouts are included and nothing is observed, so dirtyFlags, guarded by this object's lock, only
 * records whether executeBindings is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.live.views.LuckyBagView;
import com.hz.purchase.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoPlayerBinding extends LiveRoomBinding {

   /**
    * Null because this layout includes no other layouts.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;

   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   static {
      // txVideoView is slot 1 and is cast to TXCloudVideoView from com.tencent.rtmp.ui, so the
      // layout must use that class for this id.
      viewIds.put(R.id.txVideoView, 1);
      viewIds.put(R.id.ivCover, 2);
      viewIds.put(R.id.vTopStatusBar, 3);
      viewIds.put(R.id.danmuView, 4);
      viewIds.put(R.id.iv_load, 5);
      viewIds.put(R.id.ivBtnPlay, 6);
      // tvBtnFull is cast to MyLinearLayout rather than a text view, so the layout element with
      // this id must be that class.
      viewIds.put(R.id.tvBtnFull, 7);
      viewIds.put(R.id.luckyBagView, 8);
   }
   @NonNull
   public final ConstraintLayout rootLayout;

   public long dirtyFlags = -1;

   public VideoPlayerBinding(@Nullable DataBindingComponent bindingCom, @NonNull View root) {
      this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 9, includes, viewIds));
   }

   public VideoPlayerBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
      // The local field count is 0 because there are no includes or observed fields. Slot 4
      // (DanmakuView) comes first, followed by the three ImageView slots 6, 2 and 5. A mix-up
      // among those three would compile and bind the wrong image.
      super(bindingCom, root, 0, (DanmakuView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (LuckyBagView) bindings[8], (MyLinearLayout) bindings[7], (TXCloudVideoView) bindings[1], (View) bindings[3]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the root tag that mapBindings reads, freeing it for other uses.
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
