/*
 * Abstract data-binding base that holds a fixed set of views for one layout: a root
 * ConstraintLayout, a back image, an icon image, four more images, three texts and a divider. A
 * subclass finds those views in the inflated tree and hands them to the constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then keeps each view in a public final field for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BillBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ImageView imageViewThird;
    @NonNull
    public final ImageView imageViewFourth;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final View dividerView;

    public BillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageViewBack, ImageView imageViewIcon, ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird, ImageView imageViewFourth, TextView textViewFirst, TextView textViewSecond, TextView textViewThird, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageViewBack = imageViewBack;
        this.imageViewIcon = imageViewIcon;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.dividerView = dividerView;
    }
}
