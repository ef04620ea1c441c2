/*
 * Holds references to the views of a code-entry screen: two CodeInputView fields, two LinearLayout
 * containers, three TextView fields and a nested TitleWhiteBinding. The constructor hands the
 * shared arguments to ViewDataBinding and then stores each view once, so the final fields never
 * change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.views.CodeInputView;

public abstract class CodeInputBinding4 extends ViewDataBinding {

    @NonNull
    public final CodeInputView firstCodeInput;
    @NonNull
    public final CodeInputView secondCodeInput;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final LinearLayout keyboardLayout;
    /**
     * A binding object rather than a view, so the title bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final TitleWhiteBinding titleBar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView cancelText;

    public CodeInputBinding4(Object bindingComponent, View root, int localFieldCount,
            CodeInputView firstCodeInput,
            CodeInputView secondCodeInput,
            LinearLayout codeLayout,
            LinearLayout keyboardLayout,
            TitleWhiteBinding titleBar,
            TextView hintText,
            TextView submitText,
            TextView cancelText) {
        // localFieldCount sizes the superclass's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.firstCodeInput = firstCodeInput;
        this.secondCodeInput = secondCodeInput;
        this.codeLayout = codeLayout;
        this.keyboardLayout = keyboardLayout;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }
}
