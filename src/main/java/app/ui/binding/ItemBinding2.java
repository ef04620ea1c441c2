/*
 * Holds fixed references to an icon ImageView, a title TextView and a divider View; the
 * constructor forwards binding component, root and field count to ViewDataBinding and then stores
 * the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    public ItemBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage,
            TextView titleText,
            View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
