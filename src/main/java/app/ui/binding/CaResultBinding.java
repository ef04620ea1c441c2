/*
 * Abstract data-binding holder for a result layout: an icon, an action row and five text fields
 * that a subclass finds and passes in, and that the constructor stores in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;

public abstract class CaResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MyLinearLayout llAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNote;

    /**
     * Five of the parameters are TextView, so their order must match the caller's exactly; a swap
     * still compiles and shows text in the wrong place.
     */
    public CaResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivIcon, MyLinearLayout llAction, TextView tvTitle,
                              TextView tvSubtitle, TextView tvTime, TextView tvAmount,
                              TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llAction = llAction;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
        this.tvNote = tvNote;
    }

}
