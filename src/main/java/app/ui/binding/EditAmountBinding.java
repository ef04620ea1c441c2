/*
 * Holds typed references to the views of an amount-entry layout: an input field, an icon, a label,
 * a hint, an action text and a nested title binding. A subclass finds these views and passes them
 * to the constructor, which stores each one in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract  class EditAmountBinding extends ViewDataBinding {
    @NonNull
    public final EditText editInput;
    
    @NonNull
    public final ImageView ivIcon;
    
    /**
     * This is a nested binding for an included title layout, not a single view.
     */
    @NonNull
    public final TitleWhiteBinding titleBar;
    
    @NonNull
    public final TextView tvLabel;
    
    @NonNull
    public final MyTextView tvAction;
    
    @NonNull
    public final TextView tvHint;
    

    /**
     * Arguments are assigned by position, and tvLabel and tvHint share the type TextView, so
     * swapping them still compiles but binds the wrong views.
     */
    public EditAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editInput
        , ImageView ivIcon
        , TitleWhiteBinding titleBar
        , TextView tvLabel
        , MyTextView tvAction
        , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.tvLabel = tvLabel;
        this.tvAction = tvAction;
        this.tvHint = tvHint;
    }
}
