/*
 * Holds final references to the views of a banner-style layout: a FrameLayout, three ImageViews, a
 * ConstraintLayout, two custom text views and two TextViews. A concrete subclass finds these views
 * and passes them to the constructor, which stores each one for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

@SuppressWarnings("unchecked")
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyTextView titleView;

  @NonNull
  public final TextView subtitleOne;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final MyTextView actionView;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ConstraintLayout container, MyTextView titleView, TextView subtitleOne, TextView subtitleTwo,
      MyTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.container = container;
    this.titleView = titleView;
    this.subtitleOne = subtitleOne;
    this.subtitleTwo = subtitleTwo;
    this.actionView = actionView;
  }
}
