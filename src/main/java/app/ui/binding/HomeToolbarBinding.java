/*
 * Exposes thirteen views of one layout as final fields, including a Toolbar, a Banner, a
 * RecyclerView and seven TextViews. The constructor gives component, root and localFields to
 * ViewDataBinding, then copies each view argument into its field. The class is abstract, so a
 * subclass provides the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class HomeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    /**
     * rootLayout is an ordinary field, set from its constructor argument like the rest. Nothing in
     * this class ties it to the root passed to super.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvNote;

    public HomeToolbarBinding(Object component,
                              View root, int localFields,
                              Banner banner,
                              ConstraintLayout rootLayout,
                              Toolbar toolbar,
                              ImageView ivIcon,
                              RelativeLayout rlHeader,
                              RecyclerView rvList,
                              TextView tvTitle,
                              TextView tvSubtitle,
                              TextView tvDate,
                              TextView tvCount,
                              TextView tvStatus,
                              TextView tvAmount,
                              TextView tvNote) {
        // No argument is null-checked, so the @NonNull fields hold real views only if the caller
        // passes them.
        super(component, root, localFields);
        this.banner = banner;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.ivIcon = ivIcon;
        this.rlHeader = rlHeader;
        this.rvList = rvList;
        // tvTitle through tvNote are seven TextView parameters in a row. A caller that swaps or
        // shifts any of them still compiles, so match these assignments to the parameter list when
        // editing.
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvAmount = tvAmount;
        this.tvNote = tvNote;
    }
}
