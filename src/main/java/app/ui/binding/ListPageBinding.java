/*
 * Holds the views of a list page: two images, a YygListView, a RelativeLayout, several text views
 * and a divider. It is abstract, and a subclass builds it by passing the mapped views to the
 * constructor in declaration order. The constructor forwards the base arguments to ViewDataBinding
 * and stores each view once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;

public abstract class ListPageBinding extends ViewDataBinding {
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final YygListView list;
   /**
    * Set from a constructor argument like the other views; this class does not tie it to the root
    * passed to ViewDataBinding.
    */
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final MyTextView contentText;
   @NonNull
   public final MyTextView subText;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final View divider;

   /**
    * Parameters of the same type sit side by side, such as titleText, labelText and valueText, so
    * an order mistake in a caller is not caught at compile time.
    */
   public ListPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, YygListView list, RelativeLayout rootLayout, TextView titleText, MyTextView contentText, MyTextView subText, TextView labelText, TextView valueText, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.list = list;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.contentText = contentText;
      this.subText = subText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.divider = divider;
   }
}
