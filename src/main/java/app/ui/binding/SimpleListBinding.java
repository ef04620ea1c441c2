/*
 * Holds a single YygListView in a final field, stored after ViewDataBinding receives the root view
 * and local field count; the class adds nothing else.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public abstract class SimpleListBinding extends ViewDataBinding {
    @NonNull
    public final YygListView listView;

    public SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount, YygListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
