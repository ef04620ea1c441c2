/*
 * Holds final references to the views of a price row: a price text inside its LinearLayout, a
 * flash status ImageView, a MyLinearLayout live status group with its icon, and an often-buy text.
 * A subclass finds these views and passes them to the constructor, which stores each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;

public abstract  class OnlinePriceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlashStatus;
    
    @NonNull
    public final ImageView ivLiveIcon;
    
    @NonNull
    public final MyLinearLayout llLiveStatus;
    
    @NonNull
    public final LinearLayout llOnlinePrice;
    
    @NonNull
    public final TextView tvOftenBuy;
    
    @NonNull
    public final TextView tvOnlinePrice;
    

    /**
     * The two ImageView and two TextView parameters are told apart only by position.
     * OnlinePriceItemBindingImpl passes slot 3 as ivFlashStatus, slot 5 as ivLiveIcon, slot 6 as
     * tvOftenBuy and slot 2 as tvOnlinePrice.
     */
    public OnlinePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFlashStatus
        , ImageView ivLiveIcon
        , MyLinearLayout llLiveStatus
        , LinearLayout llOnlinePrice
        , TextView tvOftenBuy
        , TextView tvOnlinePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlashStatus = ivFlashStatus;
        this.ivLiveIcon = ivLiveIcon;
        this.llLiveStatus = llLiveStatus;
        this.llOnlinePrice = llOnlinePrice;
        this.tvOftenBuy = tvOftenBuy;
        this.tvOnlinePrice = tvOnlinePrice;
    }
}
