/*
 * Abstract holder for a ConstraintLayout root with a RoundedImageView, two ImageViews, three
 * LinearLayouts, ten TextViews and three plain Views. The constructor forwards bindingComponent,
 * root and localFieldCount to ViewDataBinding and stores the twenty views it receives. The binding
 * itself updates nothing on them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;

public abstract class UserCenterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final LinearLayout layoutOne;
  @NonNull
  public final LinearLayout layoutTwo;
  @NonNull
  public final LinearLayout layoutThree;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final TextView textFive;
  @NonNull
  public final TextView textSix;
  @NonNull
  public final TextView textSeven;
  @NonNull
  public final TextView textEight;
  @NonNull
  public final TextView textNine;
  @NonNull
  public final TextView textTen;
  /**
   * viewOne to viewThree are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewOne;
  @NonNull
  public final View viewTwo;
  @NonNull
  public final View viewThree;
  @NonNull
  public final ConstraintLayout rootLayout;


  /**
   * The numbered names run in parameter order after rootLayout and avatarImage: images one and
   * two, layouts one to three, texts one to ten, views one to three. A subclass passing views by
   * slot must keep this order.
   */
  public UserCenterBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout, RoundedImageView avatarImage, ImageView imageOne
    , ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo
    , LinearLayout layoutThree, TextView textOne, TextView textTwo, TextView textThree
    , TextView textFour, TextView textFive, TextView textSix, TextView textSeven
    , TextView textEight, TextView textNine, TextView textTen, View viewOne, View viewTwo
    , View viewThree) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }
}
