/*
 * Abstract holder for a profile row's views: an avatar, two relative-layout sides, five text views
 * and a value label. A subclass passes every view, already found and cast, to the constructor. The
 * constructor first forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each view in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView avatarImage;

  @NonNull
  public final MyRelativeLayout leftLayout;

  @NonNull
  public final MyRelativeLayout rightLayout;

  @NonNull
  public final TextView fieldOneView;

  @NonNull
  public final TextView fieldTwoView;

  @NonNull
  public final TextView fieldThreeView;

  @NonNull
  public final TextView fieldFourView;

  @NonNull
  public final MyTextView valueView;

  @NonNull
  public final TextView fieldSixView;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView avatarImage, MyRelativeLayout leftLayout, MyRelativeLayout rightLayout,
      TextView fieldOneView, TextView fieldTwoView, TextView fieldThreeView,
      TextView fieldFourView, MyTextView valueView, TextView fieldSixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.fieldOneView = fieldOneView;
    this.fieldTwoView = fieldTwoView;
    this.fieldThreeView = fieldThreeView;
    this.fieldFourView = fieldFourView;
    this.valueView = valueView;
    this.fieldSixView = fieldSixView;
  }
}
