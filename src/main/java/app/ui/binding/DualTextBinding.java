/*
 * Abstract binding base that holds two text views, left and right, set once by the constructor and
 * passed on to ViewDataBinding with the root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class DualTextBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView leftText;

  @NonNull
  public final MyTextView rightText;

  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView leftText, MyTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
