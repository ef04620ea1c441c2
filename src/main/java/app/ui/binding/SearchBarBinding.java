/*
 * Abstract data-binding holder for a search bar: an input field with its clear icon and container,
 * an action label, a hint and a label, all stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final MyTextView tvAction;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLabel;

    /**
     * tvHint and tvLabel are both TextView, so swapping them at the call site still compiles but
     * shows each text in the other's place.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText etInput, ImageView ivClear, LinearLayout llInput,
                               MyTextView tvAction, TextView tvHint, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.llInput = llInput;
        this.tvAction = tvAction;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
    }

}
