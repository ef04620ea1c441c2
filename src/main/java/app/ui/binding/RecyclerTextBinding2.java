/*
 * Holds fixed references to a RecyclerView and a TextView; the constructor forwards the shared
 * binding arguments to ViewDataBinding and then stores both views, which PromotionBinding supplies
 * from its mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView actionText;

    public RecyclerTextBinding2(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }
}
