/*
 * Holds final references to eight views of one layout: an ImageView, a ConstraintLayout and six
 * TextViews. Each is set once in the constructor after the ViewDataBinding super call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout cLayoutContainerBg;

    /**
     * mLeftWinCount and mLeftWaterDat lack the mTv prefix of the other Left fields but are
     * TextViews all the same.
     */
    @NonNull
    public final TextView mLeftWinCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView mTvLeftCleanZoo;

    @NonNull
    public final TextView mTvLeftMissed;

    @NonNull
    public final TextView mTvLeftTotal;

    @NonNull
    public final TextView mLeftWaterDat;

    public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout cLayoutContainerBg, TextView mLeftWinCount, TextView tvTitle, TextView mTvLeftCleanZoo, TextView mTvLeftMissed, TextView mTvLeftTotal, TextView mLeftWaterDat) {
        // The super call must come first, giving ViewDataBinding the root view and observed-field
        // count before the eight assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.cLayoutContainerBg = cLayoutContainerBg;
        this.mLeftWinCount = mLeftWinCount;
        this.tvTitle = tvTitle;
        this.mTvLeftCleanZoo = mTvLeftCleanZoo;
        this.mTvLeftMissed = mTvLeftMissed;
        this.mTvLeftTotal = mTvLeftTotal;
        this.mLeftWaterDat = mLeftWaterDat;
    }
}
