/*
 * Holds final references to a LinearLayout container, two RecyclerView lists and four TextView
 * labels. A concrete subclass supplies them in parameter order, and the constructor stores them
 * after passing its first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class TwoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * listOne and listTwo share a type, as do the four labels, so swapped arguments compile but bind
   * each view to the wrong field. No null checks run on any of them.
   */
  public TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView listOne, RecyclerView listTwo, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
