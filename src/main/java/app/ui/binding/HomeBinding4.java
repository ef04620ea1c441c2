/*
 * Holds typed references to the views of a screen built around an AppBarLayout, a Banner, a
 * TabLayout, a YygListView, a RecyclerView and a LoadView, plus many layouts and text views. The
 * abstract class adds no logic of its own. A concrete ViewDataBinding subclass must implement the
 * binding methods and call the constructor with each view in its parameter order. Every field is
 * final, so the references stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.youth.banner.Banner;

public abstract class HomeBinding4 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Banner banner;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final YygListView listView;

  @NonNull
  public final MyLinearLayout layoutTop;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final MyLinearLayout layoutBottom;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Declared as MyTextView rather than TextView, so that class's own methods need no cast.
   */
  @NonNull
  public final MyTextView myTextFirst;

  @NonNull
  public final MyTextView myTextSecond;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  /**
   * Also a plain View, like dividerView, so only View methods are available.
   */
  @NonNull
  public final View footerDivider;

  /**
   * Each parameter is assigned to the field of the same name, one to one. Many parameters share a
   * type: eleven TextViews, two MyTextViews, two MyLinearLayouts and two plain Views. Swapping two
   * arguments of the same type compiles but binds the wrong view. For example, passing textSecond
   * where textFirst is expected leaves both fields pointing at each other's views.
   */
  public HomeBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, ConstraintLayout constraintLayout, FrameLayout frameContainer,
      ImageView imageBackground, YygListView listView, MyLinearLayout layoutTop,
      LinearLayout linearFirst, LinearLayout linearSecond, LinearLayout linearThird,
      MyLinearLayout layoutBottom, LoadView loadView, RecyclerView recyclerView,
      View dividerView, RelativeLayout relativeLayout, TabLayout tabLayout, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, MyTextView myTextFirst,
      MyTextView myTextSecond, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh,
      View footerDivider) {
    // The base ViewDataBinding takes the component, root view and local field count; the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.frameContainer = frameContainer;
    this.imageBackground = imageBackground;
    this.listView = listView;
    this.layoutTop = layoutTop;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.layoutBottom = layoutBottom;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.myTextFirst = myTextFirst;
    this.myTextSecond = myTextSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.footerDivider = footerDivider;
  }
}
