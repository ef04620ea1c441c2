/*
 * Holds direct references to the views of one layout: an ImageView, four LinearLayouts and four
 * DisplayTextView texts, so callers reach them without looking them up. A concrete subclass finds
 * the views and passes them to the constructor. The constructor first hands the component, root
 * and listener count to ViewDataBinding, then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class AiActionBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final DisplayTextView textOne;

  @NonNull
  public final DisplayTextView textTwo;

  @NonNull
  public final DisplayTextView textThree;

  @NonNull
  public final DisplayTextView textFour;

  /**
   * Each view is stored exactly as passed. The NonNull marks promise callers non-null fields, so a
   * subclass must pass views that exist in the layout it binds.
   */
  public AiActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutStart, LinearLayout layoutEnd, DisplayTextView textOne,
      DisplayTextView textTwo, DisplayTextView textThree, DisplayTextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
