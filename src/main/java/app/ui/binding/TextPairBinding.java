/*
 * Abstract data-binding holder with an included toolbar, kept as its TitleWhiteBinding, and two
 * text views; the constructor only stores them after the base class is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TitleWhiteBinding includeToolbar;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * tvLeft and tvRight share a type, so their order must match the caller's.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TitleWhiteBinding includeToolbar, TextView tvLeft,
                              TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

}
