/*
 * Holds final references to the views of a purchase dialog layout: an EditText input, a progress
 * bar, four icons, two plain rows, custom frame and footer layouts, a confirm text view, seven
 * labels and two custom views. A concrete subclass finds the views in its inflated tree and hands
 * them to the constructor, which forwards the binding arguments to ViewDataBinding and stores each
 * view once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.gardevan.yyg.views.GoodsFromView;

@SuppressWarnings("unchecked")
public abstract class BuyDialogBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final BuyDialogMainView mainView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyFrameLayout frameLayout;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final MyLinearLayout footerLayout;

  @NonNull
  public final MyTextView confirmButton;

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

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final GoodsFromView fromView;

  /**
   * The parameter order is the contract with subclasses. There are seven TextView labels and four
   * ImageView icons here, so a misplaced argument among them compiles but puts, for example, the
   * third label's view into labelFour.
   */
  public BuyDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, BuyDialogMainView mainView, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ProgressBar progressBar,
      MyFrameLayout frameLayout, LinearLayout rowOne, LinearLayout rowTwo,
      MyLinearLayout footerLayout, MyTextView confirmButton, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, GoodsFromView fromView) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The views are
    // stored without null checks, so callers must supply non-null views for the @NonNull fields to
    // hold.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.mainView = mainView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.footerLayout = footerLayout;
    this.confirmButton = confirmButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.fromView = fromView;
  }
}
