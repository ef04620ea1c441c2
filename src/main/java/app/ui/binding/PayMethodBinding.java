/*
 * Holds final references to a payment chooser's views: five PayItemView rows, a PayJDView, a
 * PayYYGBTView, an amount TextView, a MyTextView tip, a close icon, a button LinearLayout and a
 * LoadView. A subclass passes them once through the constructor; the class adds no binding
 * behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.pay.views.PayItemView;
import com.gardevan.yyg.module.pay.views.PayJDView;
import com.gardevan.yyg.module.pay.views.PayYYGBTView;

public abstract class PayMethodBinding extends ViewDataBinding {

    @NonNull
    public final PayItemView alipayItem;

    @NonNull
    public final PayItemView wechatItem;

    @NonNull
    public final PayItemView unionPayItem;

    @NonNull
    public final PayItemView balanceItem;
    @NonNull
    public final PayItemView couponItem;
    /**
     * jdPayView and yygbtPayView use their own view types instead of PayItemView, and they come
     * later in the constructor arguments.
     */
    @NonNull
    public final PayJDView jdPayView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final MyTextView tipText;

    @NonNull
    public final PayYYGBTView yygbtPayView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LoadView loadView;
    /**
     * Arguments are positional, and the five PayItemView rows come first in the same order as
     * their field declarations. Because they share a type, a misordered call still compiles but
     * stores each row in the wrong field.
     */
    public PayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PayItemView alipayItem, PayItemView wechatItem, PayItemView unionPayItem, PayItemView balanceItem, PayItemView couponItem
        , ImageView closeIcon, LinearLayout buttonLayout, PayJDView jdPayView
        , TextView amountText, MyTextView tipText, LoadView loadView, PayYYGBTView yygbtPayView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayItem = alipayItem;
        this.wechatItem = wechatItem;
        this.unionPayItem = unionPayItem;
        this.balanceItem = balanceItem;
        this.couponItem = couponItem;
        this.closeIcon = closeIcon;
        this.buttonLayout = buttonLayout;
        this.jdPayView = jdPayView;
        this.amountText = amountText;
        this.tipText = tipText;
        this.loadView = loadView;
        this.yygbtPayView = yygbtPayView;

    }
}
