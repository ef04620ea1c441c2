/*
 * Holds references to a ConstraintLayout, two ImageViews and two TextViews. A concrete
 * ViewDataBinding subclass supplies the binding methods and passes each view to the constructor in
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView imageFirst;
  @NonNull
  public final ImageView imageSecond;
  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageFirst, ImageView imageSecond, TextView textTop,
      TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }
}
