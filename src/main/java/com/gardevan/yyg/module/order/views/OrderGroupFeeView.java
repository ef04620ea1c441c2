/*
 * Shows an order's casual goods as a collapsible block. setData copies
 * OrderDetail.getCasualGoods() into the shared goods list and resets the block to collapsed.
 * setExpanded switches between two forms: a compact footer of up to five thumbnails plus a count,
 * and a full RecyclerView list fed from that same goods list. The tvContent label doubles as the
 * expand state, so toggleExpand reads its text to pick the next state. The view hides itself when
 * the detail is null or has no casual goods, and initView must have run before any other method
 * because they all use binding and adapter.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.goods.OrderDetail;
import com.gardevan.yyg.bean.goods.OrderGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.ProductInfoBinding;
import app.order.adapter.OrderFeeAdapter;
import app.util2.TextDrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupFeeView extends LinearLayout {
    public Context context;
    public ProductInfoBinding binding;
    public OrderFeeAdapter adapter;
    /**
     * Working copy shared by the collapsed thumbnails and the expanded adapter; setData refills
     * this list in place, so the object passed to adapter.setList is always this same list.
     */
    public List<OrderGoods> goods = new ArrayList<>();

    public OrderGroupFeeView(Context context) {
        super(context);
        initView(context);
    }

    public OrderGroupFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderGroupFeeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;

        // Inflating with attachToRoot true adds the layout as this view's child, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_goods, this, true);
        binding.tvFoot.setText("随心配商品");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(manager);
        adapter = new OrderFeeAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.tvDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Clicking the label flips between the two states; the label text is the only record of
        // which state is current.
        binding.tvContent.setOnClickListener((v) -> toggleExpand(v));
    }

    public void setData(OrderDetail orderDetail) {
        if (orderDetail != null) {
            List<OrderGoods> goods = orderDetail.getCasualGoods();
            // A null or empty list takes the hide branch and leaves the previous contents of goods
            // untouched.
            if (goods != null && goods.size() > 0) {
                this.goods.clear();
                this.goods.addAll(goods);

                // A single item needs no expanded list, so the toggle is offered only from two
                // items up; 1 item hides it, 2 items show it.
                if (this.goods.size() > 1)
                    binding.tvContent.setVisibility(View.VISIBLE);
                else
                    binding.tvContent.setVisibility(View.GONE);

                // Each new data set starts collapsed, which also reloads the footer thumbnails
                // from the new goods.
                setExpanded(false);

                setVisibility(View.VISIBLE);
            } else
                setVisibility(View.GONE);
        } else
            setVisibility(View.GONE);
    }

    /**
     * A non-empty hint shows the announcement and starts its marquee with a 2000 delay argument; a
     * null or empty hint makes it INVISIBLE, so it still keeps its space in the layout.
     */
    public void setTbvHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            binding.tvAnnouncement.setVisibility(VISIBLE);
            binding.tvAnnouncement.setText(hint);
            binding.tvAnnouncement.startMarqueeDelayed(2000);
        } else
            binding.tvAnnouncement.setVisibility(View.INVISIBLE);
    }

    // The toggle label reads "展开" while the list is collapsed
    private void toggleExpand(View v) {
        if (binding.tvContent.getText().toString().equals("展开"))
            setExpanded(true);
        else
            setExpanded(false);
    }

    /**
     * Expanded state gives the full goods list to the adapter, shows the list and hides the
     * footer; collapsed state hides the list, shows the footer and fills its five thumbnail slots
     * from goods indices 0 to 4.
     */
    public void setExpanded(boolean isExpand) {
        if (isExpand) {
            TextDrawableUtils.setRightDrawable(binding.tvContent, R.drawable.icon_up_2, 16.0F, 16.0F);
            binding.tvContent.setText("收起");
            // The adapter is only given data and refreshed here, on expanding, not in setData.
            adapter.setList(goods);
            adapter.notifyDataSetChanged();

            binding.recyclerView.setVisibility(VISIBLE);
            binding.footerLayout.setVisibility(GONE);
        } else {
            TextDrawableUtils.setRightDrawable(binding.tvContent, R.drawable.icon_down_2, 16.0F, 16.0F);
            binding.tvContent.setText("展开");

            binding.recyclerView.setVisibility(GONE);
            binding.footerLayout.setVisibility(VISIBLE);

            // Each empty slot becomes INVISIBLE rather than GONE, so the filled thumbnails keep
            // their positions. With 3 goods, ratioLayout1 to 3 show items 0 to 2, and ratioLayout4
            // and 5 stay invisible.
            if (goods.size() > 4) {
                loadGoodsPicture(binding.pictureShow, goods.get(4));
                binding.ratioLayout5.setVisibility(View.VISIBLE);
            } else
                binding.ratioLayout5.setVisibility(View.INVISIBLE);

            if (goods.size() > 3) {
                loadGoodsPicture(binding.iconState, goods.get(3));
                binding.ratioLayout4.setVisibility(View.VISIBLE);
            } else
                binding.ratioLayout4.setVisibility(View.INVISIBLE);

            if (goods.size() > 2) {
                loadGoodsPicture(binding.iconShow, goods.get(2));
                binding.ratioLayout3.setVisibility(View.VISIBLE);
            } else
                binding.ratioLayout3.setVisibility(View.INVISIBLE);

            if (goods.size() > 1) {
                loadGoodsPicture(binding.decorationContent, goods.get(1));
                binding.ratioLayout2.setVisibility(View.VISIBLE);
            } else
                binding.ratioLayout2.setVisibility(View.INVISIBLE);

            if (goods.size() > 0) {
                loadGoodsPicture(binding.contentImg, goods.get(0));
                binding.ratioLayout1.setVisibility(View.VISIBLE);
            } else
                binding.ratioLayout1.setVisibility(View.INVISIBLE);

            // The count appears only when the items exceed the five slots: 7 goods show five
            // thumbnails plus a count of 7, while exactly 5 goods show no count.
            if (goods.size() > 5) {
                binding.tvDescription.setText("共" + goods.size() + "件");
                binding.tvDescription.setVisibility(View.VISIBLE);
            } else
                binding.tvDescription.setVisibility(GONE);
        }

    }

    /**
     * Loads the picture URL of the given goods item into the image view through the shared image
     * loader.
     */
    public void loadGoodsPicture(ImageView imageView, OrderGoods goods) {
        ImageLoadUtils.loadGoodsImage(imageView, goods.getPicture());
    }
}
