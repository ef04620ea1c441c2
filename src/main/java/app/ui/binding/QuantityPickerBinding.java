/*
 * Abstract data binding for a quantity picker: an EditText for the number, an ImageView button, a
 * MyLinearLayout input container and a RecyclerView. The constructor stores each view in a public
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;

public abstract class QuantityPickerBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNumIn;
    @NonNull
    public final ImageView ivButton;
    @NonNull
    public final MyLinearLayout llInput;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The four views map to fields by position, while obj, view and i go to ViewDataBinding.
     */
    public QuantityPickerBinding(Object obj, View view, int i,
                                 EditText etNumIn, ImageView ivButton, MyLinearLayout llInput, RecyclerView rvList) {
        super(obj, view, i);
        this.etNumIn = etNumIn;
        this.ivButton = ivButton;
        this.llInput = llInput;
        this.rvList = rvList;
    }
}
