/*
 * Holds final references to nine views of one item layout: one ImageView and eight text views, two
 * of which are MyTextView. Each is assigned once after ViewDataBinding receives the root view and
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImg;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView mTvTitle;

    /**
     * mTvOrderDate and mTvOrderTime are separate TextViews, so a date and a time must each be set
     * on their own field.
     */
    @NonNull
    public final TextView mTvOrderDate;

    @NonNull
    public final TextView mTvOrderTime;

    /**
     * priceView and consumeView are MyTextView, unlike the other text fields, so MyTextView
     * methods work on them without a cast.
     */
    @NonNull
    public final MyTextView priceView;

    @NonNull
    public final MyTextView consumeView;

    @NonNull
    public final TextView playDesView;

    @NonNull
    public final TextView resultView;

    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adImg, TextView orderNoTv, TextView mTvTitle, TextView mTvOrderDate,
            TextView mTvOrderTime, MyTextView priceView, MyTextView consumeView,
            TextView playDesView, TextView resultView) {
        // The super call must come first, passing the root view and observed-field count to
        // ViewDataBinding before the nine assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.orderNoTv = orderNoTv;
        this.mTvTitle = mTvTitle;
        this.mTvOrderDate = mTvOrderDate;
        this.mTvOrderTime = mTvOrderTime;
        this.priceView = priceView;
        this.consumeView = consumeView;
        this.playDesView = playDesView;
        this.resultView = resultView;
    }
}
