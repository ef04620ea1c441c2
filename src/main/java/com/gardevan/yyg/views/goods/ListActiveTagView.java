/*
 * A RelativeLayout that inflates the active-tag layout into itself and shows or hides its badges
 * from a Goods object. bindGoods sets each badge's visibility from its own field: flash sale, live
 * room, often-bought and online price. hideLiveStatus and hideFlashSale can then override the
 * first two after a bind.
 */
package com.gardevan.yyg.views.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import app.ui.binding.OnlinePriceItemBinding;
import app.util2.PriceFormatter;

public class ListActiveTagView extends RelativeLayout {
    public OnlinePriceItemBinding binding;
    public ListActiveTagView(Context context) {
        super(context);
        initBinding(context);
    }

    public ListActiveTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public ListActiveTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public void bindGoods(Goods goods){
        // An id counts as present only when it is positive; zero or a negative id hides the badge.
        if(goods.getFlashSaleId()>0){
            binding.ivFlashStatus.setVisibility(VISIBLE);
        }else{
            binding.ivFlashStatus.setVisibility(GONE);
        }
        if(goods.getLiveRoomId()>0){
            binding.llLiveStatus.setVisibility(VISIBLE);
            // The live icon resource is loaded into ivLiveIcon as an animated GIF each time the
            // badge is shown.
            Glide.with(MyApp.getInstance()).asGif().load(R.mipmap.icon_live_status).into(binding.ivLiveIcon);
        }else{
            binding.llLiveStatus.setVisibility(GONE);
        }

        if(goods.isOftenBuy()){
            binding.tvOftenBuy.setVisibility(VISIBLE);
        }else{
            binding.tvOftenBuy.setVisibility(GONE);
        }
        // The 0.009 threshold treats amounts below 0.01 as no price: 0.005 hides the row, while
        // 0.01 shows it formatted by formatYuan.
        if(goods.getOnlinePrice()>0.009){
            binding.llOnlinePrice.setVisibility(VISIBLE);
            binding.tvOnlinePrice.setText(PriceFormatter.formatYuan(goods.getOnlinePrice()));
        }else{
            binding.llOnlinePrice.setVisibility(GONE);
        }
    }

    public void hideLiveStatus(){
        binding.llLiveStatus.setVisibility(GONE);
    }
    public void hideFlashSale(){
        binding.ivFlashStatus.setVisibility(GONE);
    }

    /**
     * Attaches the inflated layout to this view and keeps the binding. Every constructor calls
     * this, so binding is set before bindGoods can run.
     */
    public final void initBinding(Context context) {
         binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                 R.layout.view_list_active_tag, this, true);
    }
}
