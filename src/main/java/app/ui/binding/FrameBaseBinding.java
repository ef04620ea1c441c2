/*
 * Holds a FrameLayout and the binding object of an included title bar, both set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TitleWhiteBinding includedBar;
    
    @NonNull
    public final FrameLayout frameLayout;
    
    /**
     * includedBar is a TitleWhiteBinding, a binding object rather than a View, and it is passed
     * after the FrameLayout.
     */
    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, TitleWhiteBinding includedBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includedBar = includedBar;
    }
    
}
