/*
 * Holds final references to an ImageView and a RecyclerView, both set once after ViewDataBinding's
 * constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The recyclerViewModule argument is stored in the recyclerView field.
     */
    public ImageListBinding3(Object bindingComponent, View root, int localFieldCount,
            ImageView emptyImage, RecyclerView recyclerViewModule) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerViewModule;
    }
}
