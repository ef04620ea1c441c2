package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

/**
 * Keeps final references to five views, two of them DisplayTextView, which a concrete binding
 * supplies through the constructor. It adds no binding logic of its own.
 */
public abstract class DisplayBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final DisplayTextView displayBottom;
    
    @NonNull
    public final DisplayTextView displayTop;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView labelText;
    
    @NonNull
    public final LinearLayout priceLayout;
    
    /**
     * displayTop and displayBottom share a type, so passing them swapped compiles but binds each
     * field to the other view.
     */
    public DisplayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LinearLayout priceLayout, DisplayTextView displayTop,
        TextView labelText, DisplayTextView displayBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.priceLayout = priceLayout;
        this.displayTop = displayTop;
        this.labelText = labelText;
        this.displayBottom = displayBottom;
    }
    
}
