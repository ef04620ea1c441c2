/*
 * Stores three image views, left, center and right, for a subclass binding, after passing the base
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
   @NonNull
   public final ImageView leftImage;
   @NonNull
   public final ImageView centerImage;
   @NonNull
   public final ImageView rightImage;

   /**
    * The three parameters all have the same type, so the caller's argument order alone decides
    * which image goes in each field.
    */
   public ThreeImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView centerImage, ImageView rightImage) {
      super(bindingComponent, root, localFieldCount);
      this.leftImage = leftImage;
      this.centerImage = centerImage;
      this.rightImage = rightImage;
   }
}
