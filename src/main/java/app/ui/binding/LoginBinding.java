/*
 * Holds fixed references to the views of an input screen: an EditText, two icon ImageView fields,
 * a nested TitleWhiteBinding, a LoadView, a MyTextView and eight TextView fields. A subclass
 * passes the views in the constructor's parameter order. The constructor forwards the shared
 * arguments to ViewDataBinding and then assigns each view to a public final field. No method here
 * reads or changes the views after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView eyeIcon;
    /**
     * A binding object, not a view: the title bar's own views are reached through its fields.
     */
    @NonNull
    public final TitleWhiteBinding titleBar;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final MyTextView agreementText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView submitText;

    /**
     * Two TextView parameters come before agreementText and six follow it; within each run a
     * swapped pair would still compile and bind the wrong view.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount,
            EditText inputField,
            ImageView clearIcon,
            ImageView eyeIcon,
            TitleWhiteBinding titleBar,
            LoadView loadView,
            TextView firstText,
            TextView secondText,
            MyTextView agreementText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            TextView submitText) {
        // localFieldCount sizes the superclass's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.titleBar = titleBar;
        this.loadView = loadView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.agreementText = agreementText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.submitText = submitText;
    }
}
