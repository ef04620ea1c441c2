/*
 * Holds final references to the sixteen views of one layout: five EjImageViews, a LinearLayout,
 * five RatioLayouts, a RecyclerView, a CustomMarqueeTextView and three TextViews. The constructor
 * passes the root view and local field count to ViewDataBinding first, then assigns each field
 * once. No method here changes a view; callers fill them through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.EjImageView;
import com.lornelio.xbase.view.RatioLayout;
import com.gardevan.yyg.views.CustomMarqueeTextView;

public abstract class ProductInfoBinding extends ViewDataBinding {
    /**
     * All five image fields use EjImageView rather than the platform ImageView; any
     * EjImageView-specific calls are available on them directly.
     */
    @NonNull
    public final EjImageView contentImg;

    @NonNull
    public final EjImageView decorationContent;

    @NonNull
    public final EjImageView iconShow;

    @NonNull
    public final EjImageView iconState;

    @NonNull
    public final EjImageView pictureShow;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * ratioLayout1 to ratioLayout5 are separate fields with no array over them, so code that sizes
     * or hides them as a group must name all five.
     */
    @NonNull
    public final RatioLayout ratioLayout1;

    @NonNull
    public final RatioLayout ratioLayout2;

    @NonNull
    public final RatioLayout ratioLayout3;

    @NonNull
    public final RatioLayout ratioLayout4;

    @NonNull
    public final RatioLayout ratioLayout5;

    /**
     * recyclerView gets no adapter or layout manager from this class; without a layout manager it
     * lays out no items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tvAnnouncement is the only CustomMarqueeTextView here; the other text fields are plain
     * TextView.
     */
    @NonNull
    public final CustomMarqueeTextView tvAnnouncement;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvFoot;

    public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EjImageView contentImg, EjImageView decorationContent, EjImageView iconShow,
            EjImageView iconState, EjImageView pictureShow, LinearLayout footerLayout,
            RatioLayout ratioLayout1, RatioLayout ratioLayout2, RatioLayout ratioLayout3,
            RatioLayout ratioLayout4, RatioLayout ratioLayout5, RecyclerView recyclerView,
            CustomMarqueeTextView tvAnnouncement, TextView tvContent, TextView tvDescription,
            TextView tvFoot) {
        // Java requires the super call first; it hands ViewDataBinding the root view and the
        // observed-field count before the sixteen fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentImg = contentImg;
        this.decorationContent = decorationContent;
        this.iconShow = iconShow;
        this.iconState = iconState;
        this.pictureShow = pictureShow;
        this.footerLayout = footerLayout;
        this.ratioLayout1 = ratioLayout1;
        this.ratioLayout2 = ratioLayout2;
        this.ratioLayout3 = ratioLayout3;
        this.ratioLayout4 = ratioLayout4;
        this.ratioLayout5 = ratioLayout5;
        this.recyclerView = recyclerView;
        this.tvAnnouncement = tvAnnouncement;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvFoot = tvFoot;
    }
}
