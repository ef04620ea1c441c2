/*
 * Holds a nested TitleWhiteBinding for an included title layout and a MyTextView. The binding
 * methods are left to a concrete ViewDataBinding subclass, which passes both values to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class ServiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TitleWhiteBinding includedTitle;
  @NonNull
  public final MyTextView myTextView;

  public ServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleWhiteBinding includedTitle, MyTextView myTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.myTextView = myTextView;
  }
}
