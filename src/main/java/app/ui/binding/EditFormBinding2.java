/*
 * Holds a form's three text inputs, its container, a hint label, a unit label and the included
 * white title binding as final fields. A concrete subclass fills them once, and this class has no
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class EditFormBinding2 extends ViewDataBinding {


    @NonNull
    public final TextView hintText;
    @NonNull
    public final MyTextView unitText;

    @NonNull
    public final EditText input1;
    @NonNull
    public final EditText input2;
    @NonNull
    public final EditText input3;
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final TitleWhiteBinding includedTitle;

    /**
     * The three EditText arguments are matched by position, so their order at the call site alone
     * decides which view becomes input1, input2 and input3.
     */
    public EditFormBinding2(Object bindingComponent, View root, int localFieldCount
            , EditText input1, EditText input2, EditText input3
            , LinearLayout formLayout, TitleWhiteBinding includeTitleBinding
            , TextView hintText, MyTextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.formLayout = formLayout;

        this.includedTitle = includeTitleBinding;  //包含的布局也是一个Binding对象
        this.hintText = hintText;
        this.unitText = unitText;

    }

}
