/*
 * Holds an icon, a name label, and price and count labels of one layout, set once by a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class ImageTextBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;
    @NonNull
    public final MyTextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;


    /**
     * priceText and countText are both TextView, so their order at the call site decides which
     * field holds which view.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, MyTextView nameText
            , TextView priceText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;

        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }

}
