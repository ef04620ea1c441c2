/*
 * Holds final references to the views of a goods result block: a DisplayTextView result, a goods
 * RecyclerView, and three button texts with their LinearLayout container. A subclass looks up the
 * views and hands them to the constructor, which stores each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract  class GoodsResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBtnMore;
    
    @NonNull
    public final RecyclerView rvGoods;
    
    @NonNull
    public final TextView tvBtnCommon;
    
    @NonNull
    public final TextView tvBtnMore;
    
    @NonNull
    public final TextView tvBtnOther;
    
    @NonNull
    public final DisplayTextView tvResult;
    

    /**
     * The three TextView parameters are told apart only by position. For example,
     * GoodsResultBindingImpl passes slot 6 as tvBtnCommon, slot 4 as tvBtnMore and slot 5 as
     * tvBtnOther.
     */
    public GoodsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBtnMore
        , RecyclerView rvGoods
        , TextView tvBtnCommon
        , TextView tvBtnMore
        , TextView tvBtnOther
        , DisplayTextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtnMore = llBtnMore;
        this.rvGoods = rvGoods;
        this.tvBtnCommon = tvBtnCommon;
        this.tvBtnMore = tvBtnMore;
        this.tvBtnOther = tvBtnOther;
        this.tvResult = tvResult;
    }
}
