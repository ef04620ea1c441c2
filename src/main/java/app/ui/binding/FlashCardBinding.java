/*
 * Holds typed references to the twelve views of the view_flash_card layout and offers static
 * factories that inflate it. The three-argument inflate() fills in DataBindingUtil's default
 * component and delegates to the four-argument form. That form inflates R.layout.view_flash_card
 * through ViewDataBinding.inflateInternal and casts the result back to this type. The constructor
 * only stores each view after the base class records the component, root and local field count.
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
import com.gardevan.yyg.views.SeckillTimeView;
import com.hz.purchase.R;

public abstract class FlashCardBinding extends ViewDataBinding {
    
    @NonNull
    public final SeckillTimeView countdownView;
    
    @NonNull
    public final MyImageView imageView;
    
    @NonNull
    public final LinearLayout leftLayout;
    
    @NonNull
    public final MyLinearLayout cardContainer;
    
    @NonNull
    public final TextView priceText;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView subText;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView tipText;
    
    @NonNull
    public final TextView valueText;
    
    /**
     * rootLayout1 is stored as rootLayout. Five TextView parameters sit side by side, so a
     * subclass that swaps two of them compiles but binds the wrong text fields.
     */
    public FlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout1, MyImageView imageView, MyLinearLayout cardContainer,
        LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView recyclerView,
        SeckillTimeView countdownView, TextView titleText, TextView valueText, TextView subText,
        TextView priceText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout1;
        this.imageView = imageView;
        this.cardContainer = cardContainer;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.countdownView = countdownView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subText = subText;
        this.priceText = priceText;
        this.tipText = tipText;
    }
    
    @NonNull
    public static FlashCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent() returns whatever component was last set as DataBindingUtil's
        // default, and that can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    @Deprecated
    @NonNull
    public static FlashCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on the binding created for view_flash_card being a FlashCardBinding.
        // With attachToRoot true and a non-null root, the inflated view is added to root. With a
        // null root, no parent layout params are applied.
        return (FlashCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_flash_card, root, attachToRoot,
            _bindingComponent);
    }
}
