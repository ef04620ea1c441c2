/*
 * Abstract holder for a list screen with an image and three labels. The subclass supplies each
 * view, already cast, to the constructor. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and then keeps the image, list and labels in final fields
 * for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView titleView;

  @NonNull
  public final MyTextView subtitleView;

  @NonNull
  public final MyTextView rightView;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, MyTextView titleView,
      MyTextView subtitleView, MyTextView rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rightView = rightView;
  }
}
