/*
 * Holds fixed references to fifteen views of one screen, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a Banner, a RecyclerView and a LoadView. The constructor
 * forwards the shared binding arguments to ViewDataBinding and then assigns each view to its
 * public final field in parameter order. Subclasses must therefore pass the views in exactly that
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class HomeBinding7 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ImageView topIconImage;
    @NonNull
    public final ImageView searchIconImage;
    @NonNull
    public final ImageView menuIconImage;
    @NonNull
    public final ImageView moreIconImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LoadView loadView;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot; code using it gets
     * only the base View API unless it casts.
     */
    @NonNull
    public final View divider;

    /**
     * Four ImageView parameters sit next to each other, as do two FrameLayout ones elsewhere in
     * the list, so the compiler cannot catch two of them being passed in swapped order.
     */
    public HomeBinding7(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar,
            Banner bannerView,
            FrameLayout bannerContainer,
            ImageView topIconImage,
            ImageView searchIconImage,
            ImageView menuIconImage,
            ImageView moreIconImage,
            Toolbar toolbar,
            FrameLayout contentFrame,
            RelativeLayout headerLayout,
            RecyclerView listView,
            CollapsingToolbarLayout collapsingToolbar,
            TextView titleText,
            LoadView loadView,
            View divider) {
        // Runs before the assignments, as Java requires; the superclass keeps the root view and
        // sizes its observed-field table from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.bannerContainer = bannerContainer;
        this.topIconImage = topIconImage;
        this.searchIconImage = searchIconImage;
        this.menuIconImage = menuIconImage;
        this.moreIconImage = moreIconImage;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.loadView = loadView;
        this.divider = divider;
    }
}
