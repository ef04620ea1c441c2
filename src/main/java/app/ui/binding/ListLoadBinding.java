/*
 * Holds final references to a RecyclerView, a title and two tab TextViews, a load view, and the
 * binding of an included title layout. A concrete subclass supplies all six, and the constructor
 * stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;

@SuppressWarnings("unchecked")
public abstract class ListLoadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a binding object rather than a view. The included layout's views are reached
   * through that binding's own fields, not through this class.
   */
  @NonNull
  public final TitleWhiteBinding includedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final LoadView loadView;

  public ListLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleWhiteBinding includedLayout, TextView titleText,
      TextView tabOne, TextView tabTwo, LoadView loadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.loadView = loadView;
  }
}
