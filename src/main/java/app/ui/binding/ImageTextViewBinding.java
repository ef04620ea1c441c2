/*
 * Holds an ImageView, a MyTextView and a TextView for a concrete ViewDataBinding subclass. The
 * constructor stores them as given, so the subclass must pass them in parameter order; nothing
 * checks which view went where.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class ImageTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final MyTextView myTextView;
  @NonNull
  public final TextView textView;

  public ImageTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MyTextView myTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.myTextView = myTextView;
    this.textView = textView;
  }
}
