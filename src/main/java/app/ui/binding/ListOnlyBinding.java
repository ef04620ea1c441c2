/*
 * Holds one final reference, to the YygListView of its layout, which a subclass finds and passes
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract  class ListOnlyBinding extends ViewDataBinding {
    @NonNull
    public final YygListView listView;
    

    public ListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YygListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
