/*
 * Holds the views of one layout: a root frame, a flow layout, a ListRedBackView, three image
 * views, a progress bar, two linear layouts and a set of text labels. The class only stores the
 * references a concrete subclass passes in, and other code fills the views through the public
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;

public abstract class RedBackListBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final XCFlowLayout flowLayout;

    @NonNull
    public final MyTextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;

    @NonNull
    public final ListRedBackView redBackList;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final MyTextView descText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView remarkText;


    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView hintText;


    /**
     * The argument list mixes nine TextView, two MyTextView, three ImageView and two LinearLayout
     * parameters, all matched by position. Its order also differs from the field list; for
     * example, remarkText is declared among the middle fields but passed last. Any change here
     * must be mirrored exactly at the subclass call, or views land in the wrong fields without a
     * compile error.
     */
    public RedBackListBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameRoot, XCFlowLayout flowLayout, ImageView iconView, ImageView badgeIcon
            , ImageView arrowIcon, ProgressBar progressBar, LinearLayout tagLayout, ListRedBackView redBackList, LinearLayout footerLayout
            , MyTextView nameText, TextView titleText, MyTextView descText, TextView timeText, TextView priceText, TextView countText
            , TextView stateText, TextView ratingText, TextView extraText, TextView hintText, TextView remarkText) {
        // localFieldCount is passed straight to ViewDataBinding as the number of observable local
        // fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        // Each final field is written exactly once in this constructor, so the order of these
        // assignments has no effect.
        this.frameRoot = frameRoot;
        this.flowLayout = flowLayout;

        this.nameText = nameText;
        this.titleText = titleText;
        this.descText = descText;
        this.timeText = timeText;
        this.priceText = priceText;

        this.redBackList = redBackList;
        this.footerLayout = footerLayout;

        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.progressBar = progressBar;
        this.tagLayout = tagLayout;
        this.countText = countText;
        this.stateText = stateText;
        this.ratingText = ratingText;
        this.extraText = extraText;
        this.hintText = hintText;

        this.remarkText = remarkText;
    }

}
