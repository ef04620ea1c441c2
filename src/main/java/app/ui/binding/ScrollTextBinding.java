/*
 * Holds the views of a scrolling text page: an icon, a ScrollView and ten text views. It is
 * abstract, with no binding logic, and relies on a subclass to pass the mapped views in parameter
 * order. The constructor hands the base arguments to ViewDataBinding and stores each view in a
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final TextView fourthText;
   @NonNull
   public final TextView fifthText;
   @NonNull
   public final TextView sixthText;
   @NonNull
   public final TextView seventhText;
   @NonNull
   public final TextView eighthText;
   @NonNull
   public final TextView ninthText;
   @NonNull
   public final TextView tenthText;

   /**
    * The ten TextView parameters all have the same type, so only their position tells them apart;
    * callers must match the field order from firstText to tenthText.
    */
   public ScrollTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ScrollView scrollView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText) {
      // The base class must be set up first, because it keeps the root and the observed-field
      // count.
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.scrollView = scrollView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.ninthText = ninthText;
      this.tenthText = tenthText;
   }
}
