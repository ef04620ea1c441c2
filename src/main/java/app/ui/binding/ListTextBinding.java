/*
 * Abstract holder that keeps a RecyclerView and a TextView passed in by a subclass, after
 * forwarding the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textView;


  public ListTextBinding(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
