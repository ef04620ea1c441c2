/*
 * Holds final references to a YygListView and to the nested TitleWhiteBinding of an included
 * layout, both supplied by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract  class ListWithFooterBinding extends ViewDataBinding {
    @NonNull
    public final YygListView listView;
    
    @NonNull
    public final TitleWhiteBinding titleBar;
    

    public ListWithFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YygListView listView
        , TitleWhiteBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleBar = titleBar;
    }
}
