/*
 * Holds one final reference, to the MyImageView of its layout, which a subclass supplies through
 * the constructor after finding the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;

public abstract  class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView ivImage;
    

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
