/*
 * Holds final references to a ConstraintLayout root, a FrameLayout, an ImageView, a RadioGroup,
 * two RadioButtons and a hint TextView, all assigned once by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioButton firstRadio;

    /**
     * rootLayout comes first among the constructor's view arguments, before the frame and the
     * image.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * firstRadio and secondRadio share a type, so passing them in reverse compiles but swaps the
     * fields.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FrameLayout contentFrame, ImageView imageView
        , RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.hintText = hintText;

    }
}
