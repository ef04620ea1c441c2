/*
 * Abstract data-binding holder for a screen with a YygListView and an included toolbar held as its
 * TitleWhiteBinding; the constructor stores both in final fields after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract class YygListBinding extends ViewDataBinding {

    @NonNull
    public final YygListView listView;

    @NonNull
    public final TitleWhiteBinding includeToolbar;

    public YygListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             YygListView listView, TitleWhiteBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.includeToolbar = includeToolbar;
    }

}
