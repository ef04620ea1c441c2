/*
 * Holds fixed references to the sixteen views of one banner header layout, so callers can reach
 * each view directly instead of looking it up. The constructor hands the root view and local field
 * count to ViewDataBinding, then stores each view it is given in one final field. Nothing
 * reassigns these fields afterwards. The class is abstract, so instances come from a concrete
 * subclass that supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.youth.banner.Banner;

public abstract class BannerHeaderBinding extends ViewDataBinding {
    /**
     * bannerTop is the only field of the third-party Banner type; every other field is a platform,
     * ConstraintLayout or MyTextView view.
     */
    @NonNull
    public final Banner bannerTop;

    @NonNull
    public final ConstraintLayout bannerBottom;

    @NonNull
    public final ImageView imgFinancialStatus;

    @NonNull
    public final LinearLayout llProportion;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llResultNum;

    @NonNull
    public final LinearLayout layoutInstruction;

    @NonNull
    public final LinearLayout llBottomBtn;

    /**
     * layoutBottomBtn is a RelativeLayout and llBottomBtn a LinearLayout; they are distinct views,
     * so code must use whichever field matches the container it means to change.
     */
    @NonNull
    public final RelativeLayout layoutBottomBtn;

    @NonNull
    public final TextView tvBottomBtn;

    @NonNull
    public final TextView tvInstructionBtn;

    @NonNull
    public final TextView tvResultNum;

    /**
     * tvPrice is the only MyTextView here, while the other text fields are plain TextView, so
     * MyTextView methods work on it without a cast.
     */
    @NonNull
    public final MyTextView tvPrice;

    @NonNull
    public final TextView tvProportion;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvStoreName;

    public BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerTop, ConstraintLayout bannerBottom, ImageView imgFinancialStatus, LinearLayout llProportion, LinearLayout llPrice, LinearLayout llResultNum, LinearLayout layoutInstruction, LinearLayout llBottomBtn, RelativeLayout layoutBottomBtn, TextView tvBottomBtn, TextView tvInstructionBtn, TextView tvResultNum, MyTextView tvPrice, TextView tvProportion, TextView tvRemaining, TextView tvStoreName) {
        // Java requires the super call first. ViewDataBinding keeps the root view and sizes its
        // table of observed local fields from _localFieldCount before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.imgFinancialStatus = imgFinancialStatus;
        this.llProportion = llProportion;
        this.llPrice = llPrice;
        this.llResultNum = llResultNum;
        this.layoutInstruction = layoutInstruction;
        this.llBottomBtn = llBottomBtn;
        this.layoutBottomBtn = layoutBottomBtn;
        this.tvBottomBtn = tvBottomBtn;
        this.tvInstructionBtn = tvInstructionBtn;
        this.tvResultNum = tvResultNum;
        this.tvPrice = tvPrice;
        this.tvProportion = tvProportion;
        this.tvRemaining = tvRemaining;
        this.tvStoreName = tvStoreName;
    }
}
