/*
 * Holds final references to 27 views of one card layout: a root ConstraintLayout, a FrameLayout,
 * eight ImageViews, two LinearLayouts, five more ConstraintLayouts and ten TextViews. Each view is
 * received once through the constructor and kept for the binding's lifetime. ViewDataBinding's
 * constructor first takes the binding component, the root and the observed-field count, and only
 * then are the view fields assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView couponImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout itemFour;

    @NonNull
    public final ConstraintLayout itemFive;

    @NonNull
    public final ConstraintLayout itemOne;

    @NonNull
    public final ConstraintLayout itemThree;

    @NonNull
    public final ConstraintLayout itemTwo;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView taskStatusText;

    @NonNull
    public final LinearLayout tabOne;

    @NonNull
    public final LinearLayout tabTwo;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView cornerImage;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are grouped by type, and that order differs from the field order above. Their
     * names also differ from the field names: draw becomes rootLayout, appAvatar becomes
     * cornerImage, platform becomes giftImage and taskNub becomes hintText. Eight ImageViews, five
     * ConstraintLayouts and ten TextViews sit side by side, so an argument shifted within its
     * group still compiles but lands in another field.
     */
    public CardGridBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout draw, FrameLayout llAds, ImageView adLogo,
            ImageView ivAdBg, ImageView appAvatar, ImageView platform, ImageView ivTag,
            ImageView appSignIcon, ImageView appType, ImageView closeBtn, LinearLayout wall,
            LinearLayout bottom, ConstraintLayout cl1, ConstraintLayout topBg, ConstraintLayout llIntegralDraw,
            ConstraintLayout cl2, ConstraintLayout miaosha, TextView nameText, TextView typeText,
            TextView integralText, TextView detailText, TextView introText, TextView cityText, TextView cityText2,
            TextView adDesc, TextView taskNub, TextView taskStatus) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = draw;
        this.bannerFrame = llAds;
        this.logoImage = adLogo;
        this.bgImage = ivAdBg;
        this.cornerImage = appAvatar;
        this.giftImage = platform;
        this.couponImage = ivTag;
        this.badgeImage = appSignIcon;
        this.arrowImage = appType;
        this.closeImage = closeBtn;
        this.tabOne = wall;
        this.tabTwo = bottom;
        // The five item parameters cl1, topBg, llIntegralDraw, cl2 and miaosha fill itemOne
        // through itemFive in that order.
        this.itemOne = cl1;
        this.itemTwo = topBg;
        this.itemThree = llIntegralDraw;
        this.itemFour = cl2;
        this.itemFive = miaosha;
        this.titleText = nameText;
        this.subtitleText = typeText;
        this.priceText = integralText;
        this.countText = detailText;
        this.timeText = introText;
        // cityText goes into statusText and cityText2 into labelText.
        this.statusText = cityText;
        this.labelText = cityText2;
        this.descText = adDesc;
        this.hintText = taskNub;
        this.taskStatusText = taskStatus;
    }
}
