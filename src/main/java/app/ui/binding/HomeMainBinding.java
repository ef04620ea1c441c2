/*
 * Holds references to a home screen's views: an app bar with a collapsing toolbar, a banner,
 * SmartRefreshLayout refresh headers, ten images, a view pager with an indicator, and several
 * layouts and text views. It is abstract and has no binding logic; a subclass maps its layout's
 * views into an array and passes them in the constructor order. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in its final
 * field. Once construction ends the references never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.views.NoScrollViewPager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Leaves executeBindings, hasPendingBindings, invalidateAll, onFieldChange and setVariable from
 * ViewDataBinding to the subclass, which has to supply all of them.
 */
public abstract class HomeMainBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final Banner banner;
   @NonNull
   public final LinearLayout topLayout;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final CoordinatorLayout coordinator;
   /**
    * ClassicsHeader and TwoLevelHeader are header types from the SmartRefreshLayout library; this
    * class keeps references only and never sets them up.
    */
   @NonNull
   public final ClassicsHeader classicsHeader;
   @NonNull
   public final FrameLayout headerFrame;
   @NonNull
   public final TwoLevelHeader twoLevelHeader;
   /**
    * The ten images are distinguished only by position, so which view lands in each field depends
    * entirely on the argument order the subclass uses.
    */
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final ImageView thirdImage;
   @NonNull
   public final ImageView fourthImage;
   @NonNull
   public final ImageView fifthImage;
   @NonNull
   public final ImageView sixthImage;
   @NonNull
   public final ImageView seventhImage;
   @NonNull
   public final ImageView eighthImage;
   @NonNull
   public final ImageView ninthImage;
   @NonNull
   public final ImageView tenthImage;
   @NonNull
   public final LinearLayout bottomLayout;
   /**
    * Kept next to magicIndicator; this class itself never links the two.
    */
   @NonNull
   public final NoScrollViewPager viewPager;
   @NonNull
   public final MagicIndicator magicIndicator;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final RelativeLayout firstRelative;
   @NonNull
   public final RelativeLayout secondRelative;
   /**
    * customLayout, customImage and the MyTextView fields use library view types, so a subclass has
    * to cast its array slots to these exact classes.
    */
   @NonNull
   public final MyLinearLayout customLayout;
   @NonNull
   public final RelativeLayout thirdRelative;
   @NonNull
   public final MyImageView customImage;
   @NonNull
   public final FrameLayout overlayFrame;
   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;
   @NonNull
   public final MyTextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final MyTextView primaryText;
   @NonNull
   public final MyTextView secondaryText;
   @NonNull
   public final MyTextView tertiaryText;
   @NonNull
   public final View divider;

   /**
    * Takes 38 views after the three base arguments, in the same order as the fields; many
    * neighbouring parameters share a type, so views passed out of order compile without error and
    * end up under the wrong names.
    */
   public HomeMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Banner banner, LinearLayout topLayout, ConstraintLayout contentLayout, CoordinatorLayout coordinator, ClassicsHeader classicsHeader, FrameLayout headerFrame, TwoLevelHeader twoLevelHeader, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ImageView ninthImage, ImageView tenthImage, LinearLayout bottomLayout, NoScrollViewPager viewPager, MagicIndicator magicIndicator, Toolbar toolbar, SmartRefreshLayout refreshLayout, FrameLayout contentFrame, RelativeLayout firstRelative, RelativeLayout secondRelative, MyLinearLayout customLayout, RelativeLayout thirdRelative, MyImageView customImage, FrameLayout overlayFrame, CollapsingToolbarLayout collapsingToolbar, MyTextView titleText, TextView subtitleText, TextView captionText, MyTextView primaryText, MyTextView secondaryText, MyTextView tertiaryText, View divider) {
      // localFieldCount sets how many observable fields the base class tracks; the shown binding
      // subclasses pass 0, so nothing is observed.
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.banner = banner;
      this.topLayout = topLayout;
      this.contentLayout = contentLayout;
      this.coordinator = coordinator;
      this.classicsHeader = classicsHeader;
      this.headerFrame = headerFrame;
      this.twoLevelHeader = twoLevelHeader;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
      this.sixthImage = sixthImage;
      this.seventhImage = seventhImage;
      this.eighthImage = eighthImage;
      this.ninthImage = ninthImage;
      this.tenthImage = tenthImage;
      this.bottomLayout = bottomLayout;
      this.viewPager = viewPager;
      this.magicIndicator = magicIndicator;
      this.toolbar = toolbar;
      this.refreshLayout = refreshLayout;
      this.contentFrame = contentFrame;
      this.firstRelative = firstRelative;
      this.secondRelative = secondRelative;
      this.customLayout = customLayout;
      this.thirdRelative = thirdRelative;
      this.customImage = customImage;
      this.overlayFrame = overlayFrame;
      this.collapsingToolbar = collapsingToolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.divider = divider;
   }
}
