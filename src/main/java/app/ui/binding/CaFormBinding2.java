/*
 * Holds final references to the views of a form layout: a choose view, two image views, five input
 * views, a close icon, content and form layouts, a load view, a title, two action text views and
 * two hints. It also holds the binding of an included title layout. A concrete subclass locates
 * all of these and passes them to the constructor, which stores each once so callers can reach
 * them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.ca.views.CaChooseView;
import com.gardevan.yyg.module.ca.views.CaImgView;
import com.gardevan.yyg.module.ca.views.CaInputView;

@SuppressWarnings("unchecked")
public abstract class CaFormBinding2 extends ViewDataBinding {
  @NonNull
  public final CaChooseView chooseView;

  @NonNull
  public final CaImgView imageView;

  @NonNull
  public final CaImgView backImageView;

  @NonNull
  public final CaInputView inputOne;

  @NonNull
  public final CaInputView inputTwo;

  @NonNull
  public final CaInputView inputThree;

  @NonNull
  public final CaInputView inputFour;

  @NonNull
  public final CaInputView inputFive;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyLinearLayout formLayout;

  @NonNull
  public final LoadView loadView;

  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * view, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final TitleWhiteBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MyTextView submitButton;

  @NonNull
  public final MyTextView cancelButton;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  /**
   * Arguments must follow this exact order. imageView and backImageView share a type, as do the
   * five CaInputView inputs, so swapped arguments compile but put each view in the wrong field.
   */
  public CaFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CaChooseView chooseView, CaImgView imageView, CaImgView backImageView,
      CaInputView inputOne, CaInputView inputTwo, CaInputView inputThree, CaInputView inputFour,
      CaInputView inputFive, ImageView closeIcon, LinearLayout contentLayout,
      MyLinearLayout formLayout, LoadView loadView, TitleWhiteBinding toolbarBinding,
      TextView titleText, MyTextView submitButton, MyTextView cancelButton, TextView hintOne,
      TextView hintTwo) {
    // The view references are assigned as given, with no null checks, after ViewDataBinding
    // receives the component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
    this.imageView = imageView;
    this.backImageView = backImageView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
    this.loadView = loadView;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
  }
}
