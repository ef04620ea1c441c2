/*
 * Declares the three views of the active-filter layout: a RelativeLayout and two TextViews. Its
 * static inflate helpers build the view tree and return its binding in one call, and a concrete
 * subclass supplies the located views through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

@SuppressWarnings("unchecked")
public abstract class ActiveFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout filterRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public ActiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout filterRoot, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRoot = filterRoot;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent registered
   * through DataBindingUtil. That value may be null if no default was ever set.
   */
  @NonNull
  public static ActiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null. The returned binding's type comes from the layout file,
    // so it must stay a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_active_filter, root, attachToRoot, component);
  }
}
