/*
 * Holds references to three LinearLayouts, a RecyclerView and a MyTextView of the view_pay_jd
 * layout. It also offers static inflate methods that return the binding for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public abstract class PayJdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView myTextView;

  public PayJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      RecyclerView recyclerView, MyTextView myTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.myTextView = myTextView;
  }

  @NonNull
  public static PayJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_pay_jd into root, attaching it only when attachToRoot is true,
    // and returns the binding the app's binding mapper builds for that layout. The cast to
    // PayJdBinding holds only if that layout maps to this type or a subclass.
    return ViewDataBinding.<PayJdBinding>inflateInternal(inflater, R.layout.view_pay_jd, root, attachToRoot, component);
  }
}
