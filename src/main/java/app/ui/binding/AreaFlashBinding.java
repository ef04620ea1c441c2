/*
 * Holds final references to the views of a screen built around a collapsing app bar, two banners,
 * a flash card view, eight icons, a refresh layout and three recycler views, so that code can use
 * them as typed fields. The class is abstract and extends ViewDataBinding directly. A concrete
 * subclass must locate the views, pass them to this constructor in its parameter order, and supply
 * the binding methods. Only field assignment happens here; the constructor does no view lookups or
 * casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.module.area.view.AreaFlashCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class AreaFlashBinding extends ViewDataBinding {

   /**
    * The fields are public and final, so each is set once in the constructor and then read
    * directly by callers.
    */
   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final Banner bannerTop;

   @NonNull
   public final Banner bannerBottom;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final ConstraintLayout constraintRoot;

   @NonNull
   public final CoordinatorLayout coordinatorLayout;

   /**
    * AreaFlashCardView is a view class from the app's area module. It is kept at its own type so
    * callers need no cast.
    */
   @NonNull
   public final AreaFlashCardView flashCardView;

   /**
    * ivIcon1 through ivIcon8 are separate fields rather than an array, and each is assigned from
    * its own parameter.
    */
   @NonNull
   public final ImageView ivIcon1;

   @NonNull
   public final ImageView ivIcon2;

   @NonNull
   public final ImageView ivIcon3;

   @NonNull
   public final ImageView ivIcon4;

   @NonNull
   public final ImageView ivIcon5;

   @NonNull
   public final ImageView ivIcon6;

   @NonNull
   public final ImageView ivIcon7;

   @NonNull
   public final ImageView ivIcon8;

   @NonNull
   public final LoadView loadView;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final FrameLayout frameLayout;

   /**
    * The three RecyclerViews are distinct fields; which list each one shows is decided by the code
    * that uses them.
    */
   @NonNull
   public final RecyclerView recyclerView1;

   @NonNull
   public final RecyclerView recyclerView2;

   @NonNull
   public final RecyclerView recyclerView3;

   @NonNull
   public final RelativeLayout relativeLayout1;

   @NonNull
   public final MyLinearLayout myLinearLayout;

   @NonNull
   public final RelativeLayout relativeLayout2;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   /**
    * Typed only as View, so callers get just the base View methods unless they cast.
    */
   @NonNull
   public final View spacerView;

   /**
    * Parameters arrive in the same order as the fields. A subclass that passes two views of the
    * same type in swapped order, such as bannerTop and bannerBottom or two of the icons, would
    * still compile and silently exchange them.
    */
   public AreaFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppBarLayout appBar, Banner bannerTop, Banner bannerBottom, LinearLayout contentLayout,
         ConstraintLayout constraintRoot, CoordinatorLayout coordinatorLayout,
         AreaFlashCardView flashCardView, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
         ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8,
         LoadView loadView, Toolbar toolbar, SmartRefreshLayout refreshLayout,
         FrameLayout frameLayout, RecyclerView recyclerView1, RecyclerView recyclerView2,
         RecyclerView recyclerView3, RelativeLayout relativeLayout1, MyLinearLayout myLinearLayout,
         RelativeLayout relativeLayout2, CollapsingToolbarLayout collapsingToolbar,
         View spacerView) {
      // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed-field
      // listeners from it. Subclasses with nothing to observe pass 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.bannerTop = bannerTop;
      this.bannerBottom = bannerBottom;
      this.contentLayout = contentLayout;
      this.constraintRoot = constraintRoot;
      this.coordinatorLayout = coordinatorLayout;
      this.flashCardView = flashCardView;
      this.ivIcon1 = ivIcon1;
      this.ivIcon2 = ivIcon2;
      this.ivIcon3 = ivIcon3;
      this.ivIcon4 = ivIcon4;
      this.ivIcon5 = ivIcon5;
      this.ivIcon6 = ivIcon6;
      this.ivIcon7 = ivIcon7;
      this.ivIcon8 = ivIcon8;
      this.loadView = loadView;
      this.toolbar = toolbar;
      this.refreshLayout = refreshLayout;
      this.frameLayout = frameLayout;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.recyclerView3 = recyclerView3;
      this.relativeLayout1 = relativeLayout1;
      this.myLinearLayout = myLinearLayout;
      this.relativeLayout2 = relativeLayout2;
      this.collapsingToolbar = collapsingToolbar;
      this.spacerView = spacerView;
   }
}
