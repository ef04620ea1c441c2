/*
 * Holds fixed references to five views of a list screen: an ImageView, a LinearLayout, a LoadView,
 * a SmartRefreshLayout and a RecyclerView. The constructor forwards the shared binding arguments
 * to ViewDataBinding and then stores each view in a public final field, in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView topImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView topImage,
            LinearLayout emptyLayout,
            LoadView loadView,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        // localFieldCount sizes the superclass's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.topImage = topImage;
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
