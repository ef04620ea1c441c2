/*
 * Holds typed references to the views of a payment-status row: an icon, a custom linear root and
 * five text views. The abstract class only stores what a subclass passes to its constructor, after
 * ViewDataBinding has recorded the root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;

public abstract class PayStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MyLinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;

    /**
     * Five TextView parameters sit next to each other, so swapping any two still compiles but
     * wires the wrong view.
     */
    public PayStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            MyLinearLayout rootLayout, TextView nameText, TextView labelText, TextView valueText, TextView hintText,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
