/*
 * Abstract data-binding holder for a layout with a LinearLayout, two MyLinearLayouts, left and
 * right images and two texts. A subclass finds the views and passes them to the constructor. The
 * constructor forwards the first three arguments to ViewDataBinding and stores the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.obtevo.MyLinearLayout;

public abstract class MenuBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final MyLinearLayout menuLayoutFirst;
    @NonNull
    public final MyLinearLayout menuLayoutSecond;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;

    /**
     * Subclasses rely on this parameter order. The MyLinearLayout pair and the TextView pair each
     * share a type, so swapped arguments would compile and bind the wrong views.
     */
    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewLeft, ImageView imageViewRight, LinearLayout menuLayout, MyLinearLayout menuLayoutFirst, MyLinearLayout menuLayoutSecond, TextView textViewFirst, TextView textViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.menuLayout = menuLayout;
        this.menuLayoutFirst = menuLayoutFirst;
        this.menuLayoutSecond = menuLayoutSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }
}
