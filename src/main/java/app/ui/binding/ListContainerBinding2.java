/*
 * Holds a list view and the binding of a nested layout; a subclass sets both once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract class ListContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final YygListView listView;

    /**
     * emptyState is a TitleWhiteBinding, not a View, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final TitleWhiteBinding emptyState;
    public ListContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , YygListView listView, TitleWhiteBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyState = emptyState;

    }
}
