/*
 * Abstract data-binding holder for a frame container plus an included status card. The card is
 * held as a CaStatusBinding, and its views are reached through that binding's own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final CaStatusBinding includeStatus;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout flContainer, CaStatusBinding includeStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.includeStatus = includeStatus;
    }

}
