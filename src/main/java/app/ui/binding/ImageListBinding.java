/*
 * Holds a WrapRecyclerView and two TextViews for the view_ca_img layout. Static inflate methods
 * create the binding from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.hz.purchase.R;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final WrapRecyclerView recyclerView;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapRecyclerView recyclerView, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
   */
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the work. inflateInternal inflates R.layout.view_ca_img into
   * root, attaching it only when attachToRoot is true, and returns that layout's binding. The
   * result is cast to this type, so a binding of any other type for the layout would throw
   * ClassCastException.
   */
  @Deprecated
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ca_img, root, attachToRoot, component);
  }

}
