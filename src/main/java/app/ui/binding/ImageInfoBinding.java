/*
 * Stores an icon, a container and four text views of one layout as final fields passed in by a
 * concrete subclass. No binding pass runs here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageInfoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;


    /**
     * text1 to text4 are assigned in parameter order, so reordering the TextView arguments changes
     * which view each field points at.
     */
    public ImageInfoBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, LinearLayout container
            , TextView text1, TextView text2, TextView text3, TextView text4) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;

        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

}
