/*
 * Keeps final references to a card item's two images, its ConstraintLayout and a MyTextView,
 * handed to ViewDataBinding's constructor together with the root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final MyTextView cardText;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leftImage, ImageView rightImage, ConstraintLayout cardLayout
        , MyTextView cardText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.cardLayout = cardLayout;
        this.cardText = cardText;
    }
}
