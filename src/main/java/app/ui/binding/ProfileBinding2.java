/*
 * Holds typed references to a screen with an AppBarLayout, a CollapsingToolbarLayout and a
 * Toolbar. It also holds a Banner, a cover image, three RoundedImageViews, a TabLayout, a
 * RecyclerView, layouts, three TextViews and a divider. No binding logic lives here: a concrete
 * ViewDataBinding subclass implements it and passes each view through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class ProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RoundedImageView roundImageFirst;

  @NonNull
  public final RoundedImageView roundImageSecond;

  @NonNull
  public final RoundedImageView roundImageThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * Assigns each argument to the field of the same name. Arguments of the same type, such as
   * roundImageFirst to roundImageThird or textFirst to textThird, can be swapped without a compile
   * error, so the caller's order decides which view each field holds.
   */
  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, ImageView imageView, ImageView imageCover,
      RoundedImageView roundImageFirst, RoundedImageView roundImageSecond,
      RoundedImageView roundImageThird, LinearLayout linearLayout, RecyclerView recyclerView,
      RelativeLayout relativeLayout, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView textFirst, TextView textSecond,
      TextView textThird, View divider) {
    // The superclass keeps the component, root and local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.imageView = imageView;
    this.imageCover = imageCover;
    this.roundImageFirst = roundImageFirst;
    this.roundImageSecond = roundImageSecond;
    this.roundImageThird = roundImageThird;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.divider = divider;
  }
}
