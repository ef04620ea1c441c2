/*
 * Holds typed references to the views of a filter-style panel: a root LinearLayout, a RadioGroup
 * with two RadioButtons, two RecyclerViews, seven TextViews and a DisplayTextView. The class is
 * abstract and has no binding logic. A concrete ViewDataBinding subclass looks the views up and
 * passes them to the constructor, which stores each in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class FilterPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvTabs;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final DisplayTextView tvDisplay;

    /**
     * obj, view and i go unchanged to ViewDataBinding, where i is the count of observed local
     * fields. Every other argument maps to the field of the same name, so the caller must keep the
     * positional order.
     */
    public FilterPanelBinding(Object obj, View view, int i,
                              LinearLayout llRoot, RadioButton rbFirst, RadioButton rbSecond, RadioGroup rgType,
                              RecyclerView rvTabs, RecyclerView rvItems,
                              TextView tvTitle, TextView tvSubtitle, TextView tvPrice, TextView tvOldPrice,
                              TextView tvCount, TextView tvTag, TextView tvAction,
                              DisplayTextView tvDisplay) {
        super(obj, view, i);
        this.llRoot = llRoot;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rgType = rgType;
        this.rvTabs = rvTabs;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvCount = tvCount;
        this.tvTag = tvTag;
        this.tvAction = tvAction;
        this.tvDisplay = tvDisplay;
    }
}
