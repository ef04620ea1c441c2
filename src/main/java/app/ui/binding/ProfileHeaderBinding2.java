/*
 * Holds the views of a profile header: two images, a plain and a custom frame, a custom relative
 * layout and five labels. It is abstract, and a subclass passes the mapped views to the
 * constructor. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and stores each view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
   @NonNull
   public final MyImageView leftImage;
   @NonNull
   public final MyImageView rightImage;
   /**
    * frame is a plain FrameLayout and customFrame a MyFrameLayout, so callers must hand in the
    * view of the matching class for each.
    */
   @NonNull
   public final FrameLayout frame;
   @NonNull
   public final MyFrameLayout customFrame;
   @NonNull
   public final MyRelativeLayout customRelative;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFive;

   /**
    * labelOne through labelFive are all TextView, so swapping two of them in a call compiles
    * without complaint and only shows up on screen.
    */
   public ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount, MyImageView leftImage, MyImageView rightImage, FrameLayout frame, MyFrameLayout customFrame, MyRelativeLayout customRelative, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
      super(bindingComponent, root, localFieldCount);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.frame = frame;
      this.customFrame = customFrame;
      this.customRelative = customRelative;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
   }
}
