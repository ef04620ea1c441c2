/*
 * Holds fixed references to twenty views of one screen: four ImageView fields, five LinearLayout
 * panels, a RelativeLayout, two MyTextView fields and eight TextView fields. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and then assigns every
 * view, in parameter order, to a public final field. The fields are final and set only here, so
 * callers can keep references to them for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final LinearLayout statsPanel;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView likesText;
    /**
     * Typed as MyTextView rather than TextView, as is tagText, so callers reach that class's own
     * methods on both fields without a cast.
     */
    @NonNull
    public final MyTextView bioText;
    @NonNull
    public final MyTextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final LinearLayout footerPanel;

    /**
     * Order matters: five TextView parameters run together between headerLayout and bioText, and
     * three more follow tagText, so a swapped pair inside either run compiles but binds the wrong
     * view.
     */
    public ProfileBinding3(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarImage,
            ImageView badgeImage,
            ImageView coverImage,
            ImageView iconImage,
            LinearLayout infoPanel,
            LinearLayout statsPanel,
            LinearLayout actionPanel,
            RelativeLayout headerLayout,
            TextView nameText,
            TextView levelText,
            TextView followText,
            TextView fansText,
            TextView likesText,
            MyTextView bioText,
            MyTextView tagText,
            TextView countText,
            TextView dateText,
            TextView statusText,
            LinearLayout bottomPanel,
            LinearLayout footerPanel) {
        // Runs before the assignments, as Java requires; localFieldCount sizes the superclass's
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.infoPanel = infoPanel;
        this.statsPanel = statsPanel;
        this.actionPanel = actionPanel;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
        this.bioText = bioText;
        this.tagText = tagText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
    }
}
