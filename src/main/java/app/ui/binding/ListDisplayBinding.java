/*
 * Abstract base binding that holds a RecyclerView and a DisplayTextView, both already found by a
 * subclass. It passes the binding component, the root and the local field count to ViewDataBinding
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class ListDisplayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DisplayTextView displayText;

    public ListDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, DisplayTextView displayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.displayText = displayText;
    }
}
