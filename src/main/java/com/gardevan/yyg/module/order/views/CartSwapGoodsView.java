/*
 * Shows a cart's swapped goods as a block that toggles between up to five thumbnails with a total
 * count and a full vertical list. initView builds the layout and starts it collapsed. The title
 * tap switches modes by reading its own label, and the class keeps no other record of the state.
 * setData fills the list adapter and the thumbnails together, so a later toggle needs no
 * rebinding.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardevan.yyg.main.cart.bean.CartSwapGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.GoodsGalleryBinding;
import app.cart2.SwapGoodsAdapter;

import java.util.List;

public class CartSwapGoodsView extends LinearLayout {
    public Context context;
    public List<CartSwapGoods> goods;
    public GoodsGalleryBinding binding;

    public CartSwapGoodsView(Context context) {
        super(context);
        initView(context);
    }

    public CartSwapGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartSwapGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_swap_goods, this, true);
        binding.tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label reading 展开 (expand) means the list is hidden: the tap shows rvThumbs,
                // hides the thumbnail strip llLeft and switches label and arrow to 收起 (collapse).
                // Any other label is taken as expanded and reverses this.
                if(binding.tvTitle.getText().toString().equals("展开")){//展开图片列表
                    binding.rvThumbs.setVisibility(View.VISIBLE);
                    binding.llLeft.setVisibility(View.GONE);
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                    binding.tvTitle.setText("收起");
                }else{
                    binding.rvThumbs.setVisibility(View.GONE);
                    binding.llLeft.setVisibility(View.VISIBLE);
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                    binding.tvTitle.setText("展开");
                }
            }
        });
        // The starting views must agree with the label check above: collapsed, with the label 展开,
        // so the first tap expands.
        binding.rvThumbs.setVisibility(View.GONE);
        binding.llLeft.setVisibility(View.VISIBLE);
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
        binding.tvTitle.setText("展开");
    }

    /**
     * Keeps the caller's list by reference and builds a new SwapGoodsAdapter and layout manager on
     * every call. Null or empty input hides the whole view and leaves the earlier list and
     * thumbnails as they were.
     */
    public void setData(List<CartSwapGoods> goods){
        this.goods = goods;
        if(goods != null && goods.size() >0){
            setVisibility(View.VISIBLE);
            SwapGoodsAdapter adapter = new SwapGoodsAdapter(context,goods);
            binding.rvThumbs.setLayoutManager(new LinearLayoutManager(context));
            binding.rvThumbs.setAdapter(adapter);
            // Inside this branch the list is non-empty, so the count is shown for every list, for
            // example 共3件 (3 items in total) for three goods.
            if (goods.size() > 0) {
                binding.tvCount.setText("共" + goods.size() + "件");
                binding.tvCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvCount.setVisibility(View.GONE);
            }

            // Items fill the thumbnail slots in this order: index 0 main, 1 top, 2 bottom, 3 left,
            // and 4 ivImage3, which is toggled itself rather than through a container. Unused
            // slots go INVISIBLE so the rest keep their places; two goods show only main and top.
            if (goods.size() > 4) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage3, goods.get(4).pictureUrl);
                binding.ivImage3.setVisibility(View.VISIBLE);
            } else {
                binding.ivImage3.setVisibility(View.INVISIBLE);
            }

            if (goods.size() > 3) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage2, goods.get(3).pictureUrl);
                binding.ratioLeft.setVisibility(View.VISIBLE);
            } else {
                binding.ratioLeft.setVisibility(View.INVISIBLE);
            }

            if (goods.size() > 2) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage5, goods.get(2).pictureUrl);
                binding.ratioBottom.setVisibility(View.VISIBLE);
            } else {
                binding.ratioBottom.setVisibility(View.INVISIBLE);
            }

            if (goods.size() > 1) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage4, goods.get(1).pictureUrl);
                binding.ratioTop.setVisibility(View.VISIBLE);
            } else {
                binding.ratioTop.setVisibility(View.INVISIBLE);
            }

            if (goods.size() > 0) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage1, goods.get(0).pictureUrl);
                binding.ratioMain.setVisibility(View.VISIBLE);
            } else {
                binding.ratioMain.setVisibility(View.INVISIBLE);
            }
        }else{
            setVisibility(View.GONE);
        }
    }
}
