/*
 * Holds final references to a page built around a VerticalViewPager. The page also has a
 * FrameLayout root, a RoundedImageView avatar, a badge image, a tab LinearLayout, left and right
 * MyLinearLayout panels, three TextViews and a divider View. A subclass passes all of them once
 * through the constructor; the class adds no binding behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public abstract class ViewPagerPageBinding extends ViewDataBinding {

    @NonNull
    public final VerticalViewPager pager;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final MyLinearLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * dividerView is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MyLinearLayout leftPanel;
    /**
     * leftPanel and rightPanel share MyLinearLayout, and titleText, subtitleText and countText
     * share TextView, so order within each group decides which field gets which view.
     */
    public ViewPagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, RoundedImageView avatarImage, ImageView badgeImage
        , LinearLayout tabLayout, MyLinearLayout leftPanel, MyLinearLayout rightPanel
        , TextView titleText, TextView subtitleText, TextView countText, View dividerView
        , VerticalViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.tabLayout = tabLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.pager = pager;

    }
}
