/*
 * Abstract holder for four views of a display layout, filled by a concrete binding through the
 * constructor after the layout is mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class DisplayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;
    @NonNull
    public final DisplayTextView displayText;


    public DisplayBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout container, TextView textView, DisplayTextView displayText) {
        // The first three arguments go straight to ViewDataBinding; the views are stored exactly
        // as given, with no null checks despite the NonNull markers.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
        this.displayText = displayText;
    }
}
