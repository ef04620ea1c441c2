/*
 * Holds typed references to sixteen views for a concrete binding to supply. Around a SeekBar sit a
 * CheckBox, icon and arrow images, layouts and eight TextViews. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then copies each view argument
 * into its final field. Nothing here binds data or listens to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;

public abstract class SeekBarBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView arrowImage;
    
    @NonNull
    public final FrameLayout frameLayout;
    
    @NonNull
    public final CheckBox checkBox;
    
    @NonNull
    public final LinearLayout buttonLayout;
    
    @NonNull
    public final TextView actionText;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView maxText;
    
    @NonNull
    public final TextView minText;
    
    @NonNull
    public final SeekBar seekBar;
    
    @NonNull
    public final MyLinearLayout sliderLayout;
    
    @NonNull
    public final TextView subText;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView unitText;
    
    @NonNull
    public final TextView valueText;
    
    @NonNull
    public final TextView hintText;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Layouts and images come first, then the SeekBar, then eight TextViews in the order title,
     * sub, value, min, max, hint, unit, action. Because those TextViews share a type, a subclass
     * that swaps two of them compiles but shows text in the wrong view. rootLayout1 ends up in
     * rootLayout.
     */
    public SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout1, FrameLayout frameLayout, ImageView iconImage, CheckBox checkBox,
        ImageView arrowImage, MyLinearLayout sliderLayout, LinearLayout buttonLayout,
        SeekBar seekBar, TextView titleText, TextView subText, TextView valueText,
        TextView minText, TextView maxText, TextView hintText, TextView unitText,
        TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout1;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.checkBox = checkBox;
        this.arrowImage = arrowImage;
        this.sliderLayout = sliderLayout;
        this.buttonLayout = buttonLayout;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subText = subText;
        this.valueText = valueText;
        this.minText = minText;
        this.maxText = maxText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.actionText = actionText;
    }
    
}
