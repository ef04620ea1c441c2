/*
 * Holds final references to one layout's root, an icon and seven text views, all supplied once by
 * a concrete subclass. Nothing is bound here, and the public fields are the only way this type
 * exposes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintInfoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;


    /**
     * text1 through text7 take the seven TextView arguments strictly in order. A call that swaps
     * two of them compiles and silently exchanges the fields, so the call site's order is the only
     * thing tying each field to its view.
     */
    public ConstraintInfoBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView icon
            , TextView text1, TextView text2, TextView text3, TextView text4
            , TextView text5, TextView text6, TextView text7) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;

        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

}
