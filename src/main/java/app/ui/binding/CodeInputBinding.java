/*
 * Abstract holder for the five views of a code-input screen. A subclass passes each view, already
 * found and cast, to the constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and keeps the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.views.CodeInputView;

public abstract class CodeInputBinding extends ViewDataBinding {
  @NonNull
  public final CodeInputView codeInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final LoadView loadView;

  public CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeInputView codeInput, ImageView imageView, TextView titleView, TextView tipView,
      LoadView loadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.imageView = imageView;
    this.titleView = titleView;
    this.tipView = tipView;
    this.loadView = loadView;
  }
}
