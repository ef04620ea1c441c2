/*
 * Abstract holder that receives an ImageView, two LinearLayouts and a RecyclerView from a subclass
 * and keeps them as final fields; ViewDataBinding gets the component, root and local field count
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final RecyclerView recyclerView;


  public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond
    , RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerView = recyclerView;
  }
}
