/*
 * Declares twenty-two view fields for the layout dialog_vip_discount_detail, along with the static
 * inflate entry points that build it. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, no parent and no attachment, and cast the
 * result to this type. The one-argument form supplies DataBindingUtil's default component. A
 * subclass calls the constructor with the views, which passes component, root and localFields up
 * and then stores each view in its final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;


public abstract class VipDiscountDetailBinding extends ViewDataBinding {
    /**
     * clRoot and clContent are the two ConstraintLayout parameters and are adjacent, so swapping
     * them in a call still compiles.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivClose;
    /**
     * llVip to llFooter are eight LinearLayout parameters in a row, and these declarations follow
     * the same order.
     */
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llRule;

    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llExtra;

    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvValidity;
    /**
     * tvAction is the only MyTextView. It splits the ten text fields into a run of four TextViews
     * and a run of five.
     */
    @NonNull
    public final MyTextView tvAction;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvNote;

    public VipDiscountDetailBinding(Object component, View root, int localFields,
                                    ConstraintLayout clRoot,
                                    ConstraintLayout clContent,
                                    ImageView ivBadge,
                                    ImageView ivClose,
                                    LinearLayout llVip,
                                    LinearLayout llDiscount,
                                    LinearLayout llTime,
                                    LinearLayout llRule,
                                    LinearLayout llTop,
                                    LinearLayout llBottom,
                                    LinearLayout llExtra,
                                    LinearLayout llFooter,
                                    TextView tvTitle,
                                    TextView tvSubtitle,
                                    TextView tvDiscount,
                                    TextView tvValidity,
                                    MyTextView tvAction,
                                    TextView tvPrice,
                                    TextView tvOldPrice,
                                    TextView tvLimit,
                                    TextView tvExtra,
                                    TextView tvNote) {
        // Each parameter below shadows its field, so the this. prefix is what assigns the final
        // field.
        super(component, root, localFields);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.ivBadge = ivBadge;
        this.ivClose = ivClose;
        this.llVip = llVip;
        this.llDiscount = llDiscount;
        this.llTime = llTime;

        this.llRule = llRule;

        this.llTop = llTop;
        this.llBottom = llBottom;
        this.llExtra = llExtra;

        this.llFooter = llFooter;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDiscount = tvDiscount;
        this.tvValidity = tvValidity;
        this.tvAction = tvAction;
        this.tvPrice = tvPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvLimit = tvLimit;
        this.tvExtra = tvExtra;
        this.tvNote = tvNote;
    }

    /**
     * Inflate the view with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new instance.
     */
    @NonNull
    public static VipDiscountDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the two-argument form, passing the result of DataBindingUtil.getDefaultComponent(). Both entry points
        // therefore inflate the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent that will be used to
     * inflate the binding.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static VipDiscountDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and the cast throws ClassCastException if
        // this layout's binding is not of this type. With a null parent and attachToParent false,
        // the root comes back unattached, and its layout_ attributes get no parent to build
        // LayoutParams. Whoever adds the view later must supply them.
        return (VipDiscountDetailBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_vip_discount_detail,
                        null, false, bindingComponent);
    }
}
