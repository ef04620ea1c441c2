/*
 * Holds references to a RecyclerView, four TextViews and a DisplayTextView of one layout. A
 * concrete subclass finds the views and passes them to the constructor, which forwards the
 * component, root and listener count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class AiListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final DisplayTextView displayText;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the views are kept as
   * given.
   */
  public AiListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, DisplayTextView displayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.displayText = displayText;
  }
}
