/*
 * Holds fixed references to one ImageView and one RecyclerView of a layout; the constructor
 * forwards the shared binding arguments to ViewDataBinding and then stores both views in public
 * final fields for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ImageListBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
