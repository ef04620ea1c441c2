/*
 * Holds final references to the views of a payment option row and offers static inflate methods.
 * The views are a logo, a name, an info text, a promotion MyTextView, a choice icon and a plain
 * View named vLine. Both inflate overloads end in inflateInternal with the view_pay_item layout;
 * the three-argument form supplies DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public abstract  class PayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChooseStatus;
    
    @NonNull
    public final ImageView ivLogo;
    
    @NonNull
    public final TextView tvInfo;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final MyTextView tvPayPromotion;
    
    @NonNull
    public final View vLine;
    

    /**
     * The two ImageView and the two TextView parameters are matched only by position;
     * PayItemBindingImpl passes slot 5 as ivChooseStatus and slot 1 as ivLogo.
     */
    public PayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChooseStatus
        , ImageView ivLogo
        , TextView tvInfo
        , TextView tvName
        , MyTextView tvPayPromotion
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseStatus = ivChooseStatus;
        this.ivLogo = ivLogo;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvPayPromotion = tvPayPromotion;
        this.vLine = vLine;
    }
    
    @NonNull
    public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the default with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.view_pay_item under root, adds it to root only when attachToRoot is
        // true, and returns the binding for the inflated view.
        return inflateInternal(inflater, R.layout.view_pay_item, root, attachToRoot, component);
    }

}
