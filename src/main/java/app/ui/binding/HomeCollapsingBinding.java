/*
 * Gathers the views of a home screen built from a collapsing app bar, a banner, a refresh layout
 * with two headers, a view pager with an indicator, a loading view and many icons and labels. The
 * abstract class only stores the 38 view references it receives as final fields. Building the
 * views and passing them in is left to a concrete subclass, and nothing here binds data.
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

import com.lornelio.xbase.xui.load.LoadView;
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

public abstract class HomeCollapsingBinding extends ViewDataBinding {


    /**
     * Fields are declared in a different order from the constructor parameters. The constructor,
     * not this list, decides which argument each field receives, so reading the fields top to
     * bottom says nothing about argument positions.
     */
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Banner banner;

    @NonNull
    public final MyImageView avatarImage;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final TextView subTitleText1;
    @NonNull
    public final TextView subTitleText2;

    /**
     * icon1 through icon10 are all ImageView and are passed as one run of ten arguments. A call
     * site that passes them out of order compiles and binds each icon to the wrong field.
     */
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final MyTextView tagText1;
    @NonNull
    public final ImageView icon2;

    @NonNull
    public final MyLinearLayout menuLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MyTextView tagText2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final ImageView icon7;
    @NonNull
    public final ImageView icon8;
    @NonNull
    public final ImageView icon9;
    @NonNull
    public final ImageView icon10;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final TwoLevelHeader twoLevelHeader;
    @NonNull
    public final ClassicsHeader classicsHeader;
    /**
     * relativeLayout1 to relativeLayout3 share a type, but relativeLayout3 comes after menuLayout
     * in the parameter list rather than next to the other two. Count positions carefully when
     * changing that stretch of arguments.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MyTextView location;
    @NonNull
    public final LinearLayout linearLayout10;

    /**
     * The 38 view arguments after localFieldCount are assigned purely by position. Several groups
     * share a type: ten ImageView, three RelativeLayout, four MyTextView besides titleText, two
     * FrameLayout and two LinearLayout. Adding or removing a view means editing this signature, a
     * field and the subclass call together.
     */
    public HomeCollapsingBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar, Banner banner, LinearLayout linearLayout, ConstraintLayout topLayout
            , CoordinatorLayout coordinator, ClassicsHeader classicsHeader, TwoLevelHeader twoLevelHeader
            , ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5
            , ImageView icon6, ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10
            , LinearLayout linearLayout10, LoadView loadView, NoScrollViewPager viewPager, MagicIndicator magicIndicator
            , Toolbar toolbar, SmartRefreshLayout refreshLayout, FrameLayout frameContent
            , RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, MyLinearLayout menuLayout, RelativeLayout relativeLayout3
            , MyImageView avatarImage, FrameLayout frameTop, CollapsingToolbarLayout collapsingToolbar, MyTextView titleText
            , TextView subTitleText1, TextView subTitleText2, MyTextView tagText1, MyTextView tagText2, MyTextView location
            , View divider) {
        // localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
        // observable local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.linearLayout = linearLayout;
        this.topLayout = topLayout;
        this.coordinator = coordinator;
        this.classicsHeader = classicsHeader;
        this.twoLevelHeader = twoLevelHeader;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.linearLayout10 = linearLayout10;
        this.loadView = loadView;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.frameContent = frameContent;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.menuLayout = menuLayout;
        this.relativeLayout3 = relativeLayout3;
        this.avatarImage = avatarImage;
        this.frameTop = frameTop;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subTitleText1 = subTitleText1;
        this.subTitleText2 = subTitleText2;
        this.tagText1 = tagText1;
        this.tagText2 = tagText2;
        this.location = location;

        // Each final field is written exactly once in this constructor, and a second write would
        // be a compile error. The order of these assignments has no effect.
        this.divider = divider;

    }

}
