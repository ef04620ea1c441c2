/*
 * Abstract binding base holding an icon, a RecyclerView and a title text, stored once by the
 * constructor, which forwards the root view and local field count to ViewDataBinding for a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MyTextView title;

  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.title = title;
  }
}
