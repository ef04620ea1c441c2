/*
 * Holds a grid layout's root, four image views and one text view, each set once by a concrete
 * subclass. Nothing here binds data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageA;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageB;
    @NonNull
    public final ImageView imageC;
    @NonNull
    public final ImageView imageD;
    @NonNull
    public final TextView textView;


    /**
     * imageA to imageD are matched by argument position, so the call site's order alone decides
     * which view each letter names.
     */
    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView imageA, ImageView imageB
            , ImageView imageC, ImageView imageD, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.textView = textView;
    }

}
