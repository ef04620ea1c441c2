/*
 * Holds a YygListView and a nested TitleWhiteBinding for the title bar, both final and set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract class ListTitleBinding extends ViewDataBinding {

    @NonNull
    public final YygListView listView;

    @NonNull
    public final TitleWhiteBinding titleBar;

    /**
     * llTitleBar is a binding object, not a view, and it is stored as titleBar.
     */
    public ListTitleBinding(Object bindingComponent, View root, int localFieldCount,
            YygListView listView, TitleWhiteBinding llTitleBar) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleBar = llTitleBar;
    }
}
