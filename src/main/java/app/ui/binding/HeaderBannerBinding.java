/*
 * Abstract binding base for a header with a Banner, a title bar holding back and search buttons
 * and a centred title, an emoji image, a hint, a line container and phone and more buttons. The
 * constructor stores each view once in a final field and forwards the root and local field count
 * to ViewDataBinding. HomeBinding2 supplies the views from its mapped array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnSearch;

  /**
   * Filled from the view with id ivEmj.
   */
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBtnMore;

  @NonNull
  public final TextView tvBtnPhone;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleCenter;

  public HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBtnBack, ImageView ivBtnSearch, ImageView ivEmoji,
      LinearLayout llLine, RelativeLayout rlTitle, TextView tvBtnMore, TextView tvBtnPhone,
      TextView tvHint, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnSearch = ivBtnSearch;
    this.ivEmoji = ivEmoji;
    this.llLine = llLine;
    this.rlTitle = rlTitle;
    this.tvBtnMore = tvBtnMore;
    this.tvBtnPhone = tvBtnPhone;
    this.tvHint = tvHint;
    this.tvTitleCenter = tvTitleCenter;
  }
}
