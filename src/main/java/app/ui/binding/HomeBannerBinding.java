/*
 * Abstract holder for the views of a home layout: two banners, two lists, a container, a title and
 * a subtitle. A concrete binding's constructor fills them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerFirst;

  @NonNull
  public final Banner bannerSecond;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * @param view The view to bind.
   */
  public HomeBannerBinding(Object bindingComponent, View view, int localFieldCount,
      Banner bannerFirst, Banner bannerSecond, LinearLayout bannerContainer,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, TextView titleText,
      TextView subtitleText) {
    // Passes the component, root view and observed field count to ViewDataBinding before the final
    // view fields are set. Each view reference is stored exactly as given, with no check.
    super(bindingComponent, view, localFieldCount);
    this.bannerFirst = bannerFirst;
    this.bannerSecond = bannerSecond;
    this.bannerContainer = bannerContainer;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
