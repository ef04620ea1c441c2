/*
 * A RelativeLayout that inflates the name layout into itself and, through bindGoods, fills a label
 * list and a name text from a Goods object. The binding is created in every constructor, before
 * any bind call.
 */
package com.gardevan.yyg.views.goods;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import app.ui.binding.RecyclerBaseBinding;
import app.util2.LabelViews;

public class ListNameView extends RelativeLayout {
    public RecyclerBaseBinding binding;
    public ListNameView(Context context) {
        super(context);
        initBinding(context);
    }

    public ListNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public ListNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public void bindGoods(Goods goods){
        LabelViews.showSpecialLabelList(binding.recyclerView,0,goods.getLabel());
        // A null or empty name is written as an empty string rather than skipped, so a reused view
        // never keeps the previous goods' name.
        if(TextUtils.isEmpty(goods.getName())){
            binding.textView.setText("");
        }else{
            binding.textView.setText(goods.getName());
        }
    }
    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_list_name, this, true);
    }
}
