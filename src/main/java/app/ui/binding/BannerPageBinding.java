/*
 * Holds typed references to the views of a banner page layout, so callers reach each view through
 * a final field instead of looking it up by id. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and then stores each view as given. It does no null
 * checks, so the @NonNull marks depend on whoever constructs it. Being abstract, it is used only
 * through a subclass instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BannerPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final View dividerView;

    /**
     * Each argument after localFieldCount is stored, in the same order, into the field of the same
     * name.
     */
    public BannerPageBinding(Object bindingComponent, View root, int localFieldCount
        , Banner banner, ConstraintLayout rootLayout, FrameLayout frameLayout
        , ImageView imageView1, ImageView imageView2, MagicIndicator magicIndicator
        , TextView titleText, LoadView loadView, View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.magicIndicator = magicIndicator;
        this.titleText = titleText;
        this.loadView = loadView;
        this.dividerView = dividerView;
    }
}
