/*
 * Holds final references to a RecyclerView list, two TextViews and a custom display text view. A
 * concrete subclass locates them and the constructor stores each once after forwarding the binding
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

@SuppressWarnings("unchecked")
public abstract class RecyclerDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DisplayTextView displayView;

  /**
   * titleText and subtitleText share a type, so passing them in the wrong order compiles but swaps
   * their fields.
   */
  public RecyclerDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView titleText, TextView subtitleText, DisplayTextView displayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.displayView = displayView;
  }
}
