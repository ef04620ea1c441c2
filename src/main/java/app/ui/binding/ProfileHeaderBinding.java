/*
 * Abstract binding base for a profile header: an image, a frame and a relative layout container,
 * plus name, price and tag texts. The constructor stores each in a final field once and forwards
 * the root and local field count to ViewDataBinding; a subclass supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyFrameLayout frame;

  @NonNull
  public final MyRelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView avatar, MyFrameLayout frame, MyRelativeLayout container, TextView nameText,
      TextView priceText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.frame = frame;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagText = tagText;
  }
}
