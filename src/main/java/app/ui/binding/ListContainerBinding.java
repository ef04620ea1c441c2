/*
 * Holds final references to three views: an ImageView named ivEmpty, a LinearLayout container and
 * a RecyclerView. A subclass finds these views and passes them to the constructor in the order
 * shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    
    @NonNull
    public final LinearLayout llContainer;
    
    @NonNull
    public final RecyclerView recyclerView;
    

    /**
     * Each parameter has a different type, so a reordering mistake fails to compile.
     */
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty
        , LinearLayout llContainer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
    }
}
