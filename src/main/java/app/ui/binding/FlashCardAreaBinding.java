/*
 * Holds the views of the flash card area layout and creates the binding by inflating
 * R.layout.view_area_flash_card. inflate picks the default DataBindingComponent and forwards to
 * inflateInternal, which asks ViewDataBinding to inflate the layout and casts the result to this
 * type. The fields are final and are set once by the concrete subclass constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public abstract class FlashCardAreaBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerView;
    @NonNull
    public final MyImageView imageBack;
    @NonNull
    public final MyLinearLayout flashCardContainer;

    @NonNull
    public final RecyclerView cardRecycler;
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;

    /**
     * Five arguments are TextView and are matched only by position, so swapping any two compiles
     * and puts each view into the other's field.
     */
    public FlashCardAreaBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, MyImageView imageBack, View dividerView
            , MyLinearLayout flashCardContainer, LinearLayout bottomLayout, RecyclerView cardRecycler
            , TextView titleText, TextView subtitleText, TextView countText, TextView priceText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageBack = imageBack;
        this.dividerView = dividerView;
        this.flashCardContainer = flashCardContainer;

        this.cardRecycler = cardRecycler;
        this.bottomLayout = bottomLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    @NonNull
    public static FlashCardAreaBinding inflate(
            @NonNull LayoutInflater inflater, //布局填充对象
            @Nullable ViewGroup root, //绑定的父View
            boolean attachToRoot) {
        // Using the default component means a binding created this way gets whatever component was
        // set with DataBindingUtil.setDefaultComponent, or none.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlashCardAreaBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not a
        // FlashCardAreaBinding subtype. As with LayoutInflater, attachToRoot true with a non-null
        // root adds the inflated view to root, and with a null root the flag has no effect.
        return (FlashCardAreaBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.view_area_flash_card
                , root
                , attachToRoot
                , bindingComponent
        );
    }

}
