/*
 * Keeps a TitleWhiteBinding and one MyTextView in final fields, set in the constructor after the
 * ViewDataBinding super call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class NestedItemBinding extends ViewDataBinding {
    /**
     * includeToolbar is a binding object, not a view; code reaches the toolbar's views through it.
     */
    @NonNull
    public final TitleWhiteBinding includeToolbar;

    @NonNull
    public final MyTextView tvContent;

    public NestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleWhiteBinding includeToolbar, MyTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.tvContent = tvContent;
    }
}
