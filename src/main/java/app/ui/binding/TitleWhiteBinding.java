/*
 * Abstract holder for a ConstraintLayout root with two ImageViews and two TextViews.
 * SearchBinding4 gets an instance as slot 1 of its view array through the include, and
 * CodeInputBinding2 keeps one as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleWhiteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageFirst;
  @NonNull
  public final ImageView imageSecond;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final ConstraintLayout rootLayout;


  /**
   * rootLayout comes first among the view parameters, ahead of the images and texts.
   */
  public TitleWhiteBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond
    , TextView textFirst, TextView textSecond) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
