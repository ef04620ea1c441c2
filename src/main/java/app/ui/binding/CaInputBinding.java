/*
 * Abstract data-binding holder for the view_ca_input layout. A subclass supplies the seven views
 * through the constructor, which keeps them as final fields. The two static inflate methods are
 * the entry points: the three-argument one hands the default component to the four-argument one.
 * That method asks ViewDataBinding.inflateInternal to inflate R.layout.view_ca_input and casts the
 * binding it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public abstract class CaInputBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etInput;
  @NonNull
  public final LinearLayout llFirst;
  @NonNull
  public final LinearLayout llSecond;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textThird;
  @NonNull
  public final TextView textFourth;


  /**
   * Passes bindingComponent, root and localFieldCount to ViewDataBinding unchanged, then stores
   * each view argument in the field of the same name.
   */
  public CaInputBinding(Object bindingComponent, View root, int localFieldCount
    , EditText etInput, LinearLayout llFirst, LinearLayout llSecond
    , TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
    super(bindingComponent, root, localFieldCount);
    this.etInput = etInput;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
  @NonNull
  public static CaInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CaInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for view_ca_input is a CaInputBinding; any
    // other type makes it throw ClassCastException.
    return (CaInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ca_input, root, attachToRoot, component);
  }
}
