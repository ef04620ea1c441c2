/*
 * Keeps final references to a list container, its RecyclerView and a TextView, each assigned once
 * from a concrete binding's constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    
    @NonNull
    public final TextView emptyText;
    
    @NonNull
    public final LinearLayout listLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * The order is container, RecyclerView, then TextView. The three types are unrelated, so a
     * misordered call fails to compile.
     */
    public RecyclerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout listLayout, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    
}
