/*
 * Abstract holder that combines an AppBarLayout, a Banner, a YygListView and a search
 * RelativeLayout under a ConstraintLayout. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the eight views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.youth.banner.Banner;

public abstract class HomeBinding5 extends ViewDataBinding {
  // views
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImageView ivTop;
  @NonNull
  public final ImageView ivQr;
  @NonNull
  public final YygListView listView;
  @NonNull
  public final RelativeLayout searchLayout;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ConstraintLayout rootLayout;


  /**
   * rootLayout is the third view parameter but the last field, so a subclass must pass arguments
   * in this parameter order, not in field order.
   */
  public HomeBinding5(Object bindingComponent, View root, int localFieldCount
    , AppBarLayout appBarLayout, Banner banner, ConstraintLayout rootLayout, ImageView ivTop
    , ImageView ivQr, YygListView listView, RelativeLayout searchLayout, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.ivTop = ivTop;
    this.ivQr = ivQr;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }
}
