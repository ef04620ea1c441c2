/*
 * Holds final references to a LinearLayout container, a RecyclerView list and a title TextView. A
 * concrete subclass locates them and passes them to the constructor, which stores them unchanged
 * after ViewDataBinding gets its own arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class LinearRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  /**
   * The views are assigned by position with no null checks, so callers must pass the three real
   * views in this order.
   */
  public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}
