/*
 * Abstract data binding for an image gallery layout: five RoundedImageViews, two side
 * LinearLayouts, five RatioLayouts, a RecyclerView of thumbnails and two TextViews. The class
 * holds no binding logic. A concrete subclass finds the views and passes them to the constructor,
 * which stores each in a public final field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.RatioLayout;
import com.lornelio.xbase.view.round.RoundedImageView;

public abstract class GoodsGalleryBinding extends ViewDataBinding {

    /**
     * The image fields are declared in the order 1, 4, 5, 2, 3, not in numeric order, and the
     * constructor follows that same order.
     */
    @NonNull
    public final RoundedImageView ivImage1;
    @NonNull
    public final RoundedImageView ivImage4;
    @NonNull
    public final RoundedImageView ivImage5;
    @NonNull
    public final RoundedImageView ivImage2;
    @NonNull
    public final RoundedImageView ivImage3;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    /**
     * Five RatioLayout fields share one type, so only their argument position tells them apart.
     */
    @NonNull
    public final RatioLayout ratioMain;
    @NonNull
    public final RatioLayout ratioTop;
    @NonNull
    public final RatioLayout ratioBottom;
    @NonNull
    public final RatioLayout ratioLeft;
    @NonNull
    public final RatioLayout ratioRight;
    @NonNull
    public final RecyclerView rvThumbs;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is ivImage1, ivImage4, ivImage5, ivImage2, ivImage3. A caller who passes
     * the images in numeric order still compiles but binds ivImage4 to the second image, and so
     * on. The same risk applies to the five RatioLayouts.
     */
    public GoodsGalleryBinding(Object obj, View view, int i,
                               RoundedImageView ivImage1, RoundedImageView ivImage4, RoundedImageView ivImage5,
                               RoundedImageView ivImage2, RoundedImageView ivImage3,
                               LinearLayout llLeft, LinearLayout llRight,
                               RatioLayout ratioMain, RatioLayout ratioTop, RatioLayout ratioBottom,
                               RatioLayout ratioLeft, RatioLayout ratioRight,
                               RecyclerView rvThumbs, TextView tvCount, TextView tvTitle) {
        // obj, view and i go straight to ViewDataBinding; i is the observed local field count.
        super(obj, view, i);
        this.ivImage1 = ivImage1;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.ratioMain = ratioMain;
        this.ratioTop = ratioTop;
        this.ratioBottom = ratioBottom;
        this.ratioLeft = ratioLeft;
        this.ratioRight = ratioRight;
        this.rvThumbs = rvThumbs;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
