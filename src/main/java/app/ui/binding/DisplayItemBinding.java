/*
 * Keeps final references to an image, a LinearLayout, a title TextView and a DisplayTextView for
 * one display item, so code reads them as fields rather than finding them by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class DisplayItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DisplayTextView displayText;

    /**
     * The root and local field count go to ViewDataBinding first; the four views are then stored
     * unchanged.
     */
    public DisplayItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, LinearLayout linearLayout, TextView titleText
        , DisplayTextView displayText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.displayText = displayText;
    }
}
