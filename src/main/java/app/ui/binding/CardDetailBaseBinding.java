/*
 * Holds typed references to eleven views for a concrete binding subclass to supply. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view argument in its matching final field. Nothing here reads or changes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;

public abstract class CardDetailBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final RoundedImageView avatarImage;
    
    @NonNull
    public final ConstraintLayout cardLayout;
    
    @NonNull
    public final ImageView imageLeft;
    
    @NonNull
    public final ImageView imageRight;
    
    @NonNull
    public final LinearLayout leftLayout;
    
    @NonNull
    public final TextView levelText;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final LinearLayout rightLayout;
    
    @NonNull
    public final TextView recordText;
    
    @NonNull
    public final TextView sureText;
    
    @NonNull
    public final TextView timeText;
    
    /**
     * The parameter order differs from the field order: the two ImageViews come before
     * avatarImage, and the layouts come before the texts. A subclass must pass views in this
     * order. Same-typed arguments such as the five TextViews can be swapped without a compile
     * error.
     */
    public CardDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageLeft, ImageView imageRight, RoundedImageView avatarImage,
        ConstraintLayout cardLayout, LinearLayout leftLayout, LinearLayout rightLayout,
        TextView nameText, TextView levelText, TextView timeText, TextView recordText,
        TextView sureText) {
        // _localFieldCount sets how many observable fields the base class can watch, and 0 means
        // none.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.avatarImage = avatarImage;
        this.cardLayout = cardLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.recordText = recordText;
        this.sureText = sureText;
    }
    
}
