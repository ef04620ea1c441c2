/*
 * Holds final references to nine views of one layout: a LinearLayout, a RecyclerView and seven
 * TextViews. Each is assigned once after the ViewDataBinding super call receives the root view and
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llResult;

    /**
     * rvResult gets no adapter or layout manager from this class, so the caller must set both
     * before rows appear.
     */
    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * The label fields are tvLable7, then tvPriceLable6 down to tvPriceLable2; there is no
     * tvPriceLable7 and no label numbered 1, so six label views in all.
     */
    @NonNull
    public final TextView tvLable7;

    @NonNull
    public final TextView tvPriceLable6;

    @NonNull
    public final TextView tvPriceLable5;

    @NonNull
    public final TextView tvPriceLable4;

    @NonNull
    public final TextView tvPriceLable3;

    @NonNull
    public final TextView tvPriceLable2;

    public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llResult, RecyclerView rvResult, TextView tvTitle, TextView tvLable7, TextView tvPriceLable6, TextView tvPriceLable5, TextView tvPriceLable4, TextView tvPriceLable3, TextView tvPriceLable2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llResult = llResult;
        this.rvResult = rvResult;
        this.tvTitle = tvTitle;
        this.tvLable7 = tvLable7;
        this.tvPriceLable6 = tvPriceLable6;
        this.tvPriceLable5 = tvPriceLable5;
        this.tvPriceLable4 = tvPriceLable4;
        this.tvPriceLable3 = tvPriceLable3;
        this.tvPriceLable2 = tvPriceLable2;
    }
}
