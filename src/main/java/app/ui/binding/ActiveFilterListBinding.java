/*
 * Holds final references to the views of one list layout: two ActiveFilterView bars, a
 * FrameLayout, an ImageView, a YygListView, a RecyclerView, a SortScreenMenu and a nested
 * TitleWhiteBinding for the title bar. ViewDataBinding's constructor runs first, and then each
 * field is assigned exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.sort.SortScreenMenu;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.views.ActiveFilterView;

public abstract class ActiveFilterListBinding extends ViewDataBinding {

    @NonNull
    public final ActiveFilterView filterTop;

    @NonNull
    public final ActiveFilterView filterBottom;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final YygListView listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SortScreenMenu sortMenu;

    @NonNull
    public final TitleWhiteBinding titleBar;

    /**
     * Arguments are stored by position, not by name: recyclerViewModule goes into recyclerView,
     * menu into sortMenu and tb into titleBar. filterTop and filterBottom share a type, so
     * swapping them at a call site still compiles.
     */
    public ActiveFilterListBinding(Object bindingComponent, View root, int localFieldCount,
            ActiveFilterView filterTop, ActiveFilterView filterBottom, FrameLayout contentFrame,
            ImageView emptyImage, YygListView listView, RecyclerView recyclerViewModule,
            SortScreenMenu menu, TitleWhiteBinding tb) {
        super(bindingComponent, root, localFieldCount);
        this.filterTop = filterTop;
        this.filterBottom = filterBottom;
        this.contentFrame = contentFrame;
        this.emptyImage = emptyImage;
        this.listView = listView;
        this.recyclerView = recyclerViewModule;
        this.sortMenu = menu;
        this.titleBar = tb;
    }
}
