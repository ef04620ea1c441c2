/*
 * Holds a YygListView and a TitleWhiteBinding in final fields, stored once after ViewDataBinding
 * receives the root view and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract class ListPageBinding2 extends ViewDataBinding {
    @NonNull
    public final YygListView listView;

    /**
     * toolbar holds another binding object rather than a view, so its views are reached through
     * that object.
     */
    @NonNull
    public final TitleWhiteBinding toolbar;

    public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, YygListView listView, TitleWhiteBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
