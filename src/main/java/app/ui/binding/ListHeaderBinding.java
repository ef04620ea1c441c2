/*
 * Keeps final references to a list header's image, its left and right LinearLayouts, and a
 * titleBar typed TitleWhiteBinding rather than as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TitleWhiteBinding titleBar;

    /**
     * Passes the binding component, root and field count up first, then stores the four arguments
     * unchanged.
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout
        , TitleWhiteBinding titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleBar = titleBar;
    }
}
