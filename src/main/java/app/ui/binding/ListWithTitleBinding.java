/*
 * Holds a YygListView and, as aiTitle, the nested ImageGridBinding of an included layout; a
 * subclass supplies both through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract  class ListWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final YygListView listView;
    
    @NonNull
    public final ImageGridBinding aiTitle;
    

    public ListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YygListView listView
        , ImageGridBinding aiTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.aiTitle = aiTitle;
    }
}
