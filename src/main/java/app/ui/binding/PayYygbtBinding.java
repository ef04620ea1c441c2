/*
 * Holds final references to a payment view's four icons, two labels, two MyTextView prices and a
 * note, and provides inflate methods for R.layout.view_pay_yygbt. inflate supplies the default
 * binding component and defers to inflateWithComponent, which has the library inflate the layout
 * and casts the binding it creates.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public abstract class PayYygbtBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final MyTextView priceSecond;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final MyTextView priceFirst;
    /**
     * Icons are taken in order from first to fourth, although the fields are declared in another
     * order; each field simply receives its same-named argument.
     */
    public PayYygbtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth
        , TextView labelFirst, TextView labelSecond, MyTextView priceFirst, MyTextView priceSecond
        , TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.priceFirst = priceFirst;
        this.priceSecond = priceSecond;
        this.noteText = noteText;

    }
    @NonNull
    public static PayYygbtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, which
        // may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayYygbtBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. The cast holds only when
        // this layout's binding class extends PayYygbtBinding.
        return (PayYygbtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_yygbt, root, attachToRoot, component);
    }
}
