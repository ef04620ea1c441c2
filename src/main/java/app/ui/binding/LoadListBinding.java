/*
 * Holds the views of a list screen with a loading state: an icon, a YygListView, a content layout,
 * nine text views, a LoadView, a divider and one nested binding. It is abstract, and a subclass
 * supplies every reference through the constructor. The constructor passes the base arguments to
 * ViewDataBinding, then stores each reference in its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;

public abstract class LoadListBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final YygListView listView;
   @NonNull
   public final LinearLayout contentLayout;
   /**
    * A binding object rather than a view, so this class reaches the nested layout's views through
    * it; its lifecycle calls belong to whichever subclass creates it.
    */
   @NonNull
   public final ConstraintImageBinding includedLoading;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final MyTextView secondText;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final TextView fourthText;
   @NonNull
   public final TextView fifthText;
   @NonNull
   public final TextView sixthText;
   @NonNull
   public final MyTextView seventhText;
   @NonNull
   public final TextView eighthText;
   @NonNull
   public final TextView ninthText;
   /**
    * Separate from includedLoading; this class never coordinates the two.
    */
   @NonNull
   public final LoadView loadView;
   @NonNull
   public final View divider;

   /**
    * Parameter order must match the field order that subclasses use; the nine text parameters mix
    * TextView and MyTextView, and a MyTextView slot needs a MyTextView cast in the caller.
    */
   public LoadListBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, YygListView listView, LinearLayout contentLayout, ConstraintImageBinding includedLoading, TextView firstText, MyTextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, MyTextView seventhText, TextView eighthText, TextView ninthText, LoadView loadView, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.listView = listView;
      this.contentLayout = contentLayout;
      this.includedLoading = includedLoading;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.ninthText = ninthText;
      this.loadView = loadView;
      this.divider = divider;
   }
}
