/*
 * Shows cart swap goods either as a collapsed gallery of up to five thumbnails with a total count,
 * or as a full RecyclerView list. initView wires tvTitle as the toggle and starts collapsed. The
 * label text is the only state: each click reads it to show one of rvThumbs and llLeft and hide
 * the other. setData stores the list, installs a SwapGoodsAdapter over all of it and fills the
 * thumbnails, hiding the whole view when the list is null or empty. setData does not change the
 * expand state, so new data appears in whichever state the user left.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.main.cart.bean.CartSwapGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.GoodsGalleryBinding;
import app.order.adapter.SwapGoodsAdapter;

import java.util.List;

public class OrderSwapGoodsView extends LinearLayout {
    public GoodsGalleryBinding binding;
    public Context context;
    /**
     * Last list passed to setData, kept as given, including null.
     */
    public List<CartSwapGoods> swapGoods;

    public OrderSwapGoodsView(Context context) {
        super(context);
        initView(context);
    }

    public OrderSwapGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderSwapGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Static accessor returning the given view's binding.
     */
    public static GoodsGalleryBinding getBinding(OrderSwapGoodsView view) {
        return view.binding;
    }

    public void initView(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_swap_goods, this, true);
        // Expanding shows rvThumbs and hides the thumbnail row llLeft; collapsing does the
        // reverse. The arrow drawable and the label change with each step.
        binding.tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvTitle.getText().toString().equals("展开")) {
                    binding.rvThumbs.setVisibility(View.VISIBLE);
                    binding.llLeft.setVisibility(View.GONE);

                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                    binding.tvTitle.setText("收起");
                } else {
                    binding.rvThumbs.setVisibility(View.GONE);
                    binding.llLeft.setVisibility(View.VISIBLE);

                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                    binding.tvTitle.setText("展开");
                }
            }
        });

        // Sets the initial collapsed state to match the collapsed label, so the first click
        // expands.
        binding.rvThumbs.setVisibility(View.GONE);
        binding.llLeft.setVisibility(View.VISIBLE);

        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
        binding.tvTitle.setText("展开");
    }

    public void setData(List<CartSwapGoods> swapGoods) {
        this.swapGoods = swapGoods;

        if (swapGoods != null && swapGoods.size() > 0) {
            setVisibility(VISIBLE);

            // The adapter always receives the whole list; collapsing only hides the RecyclerView.
            SwapGoodsAdapter adapter= new SwapGoodsAdapter(context, swapGoods);
            binding.rvThumbs.setLayoutManager(new LinearLayoutManager(context));
            binding.rvThumbs.setAdapter(adapter);

            // Inside this branch the size is at least 1, so the count is shown whenever data is
            // present; 3 goods show a count of 3.
            if (swapGoods.size() > 0) {
                binding.tvCount.setText("共" + swapGoods.size() + "件");
                binding.tvCount.setVisibility(VISIBLE);
            } else
                binding.tvCount.setVisibility(GONE);

            // Index 0 goes to ivImage1 in ratioMain, 1 to ivImage4 in ratioTop, 2 to ivImage5 in
            // ratioBottom, 3 to ivImage2 in ratioLeft, and 4 to ivImage3. For index 4 the image
            // itself is toggled, while the others toggle their ratio container. Unused slots
            // become INVISIBLE, so the layout keeps its shape: with 2 goods, only ratioMain and
            // ratioTop show.
            if (swapGoods.size() > 4) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage3, swapGoods.get(4).pictureUrl);
                binding.ivImage3.setVisibility(VISIBLE);
            } else
                binding.ivImage3.setVisibility(INVISIBLE);
            if (swapGoods.size() > 3) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage2, swapGoods.get(3).pictureUrl);
                binding.ratioLeft.setVisibility(VISIBLE);
            } else
                binding.ratioLeft.setVisibility(INVISIBLE);
            if (swapGoods.size() > 2) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage5, swapGoods.get(2).pictureUrl);
                binding.ratioBottom.setVisibility(VISIBLE);
            } else
                binding.ratioBottom.setVisibility(INVISIBLE);
            if (swapGoods.size() > 1) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage4, swapGoods.get(1).pictureUrl);
                binding.ratioTop.setVisibility(VISIBLE);
            } else
                binding.ratioTop.setVisibility(INVISIBLE);
            if (swapGoods.size() > 0) {
                ImageLoadUtils.loadGoodsImage(binding.ivImage1, swapGoods.get(0).pictureUrl);
                binding.ratioMain.setVisibility(VISIBLE);
            } else
                binding.ratioMain.setVisibility(INVISIBLE);

        } else
            setVisibility(View.GONE);
    }
}
