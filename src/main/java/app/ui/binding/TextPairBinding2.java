/*
 * Holds final references to an ImageView, two MyTextViews and a TextView, assigned once by a
 * subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final MyTextView secondText;

    @NonNull
    public final MyTextView firstText;

    @NonNull
    public final ImageView imageView;
    /**
     * firstText and secondText are both MyTextView, so only argument position tells them apart.
     */
    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, MyTextView firstText, MyTextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;

    }
}
