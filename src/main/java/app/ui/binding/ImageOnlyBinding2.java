/*
 * Holds a layout's single ImageView as a final field, set once in the constructor after
 * ViewDataBinding receives component, root and localFields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    public ImageOnlyBinding2(Object component, View root, int localFields, ImageView ivImage) {
        super(component, root, localFields);
        this.ivImage = ivImage;
    }
}
