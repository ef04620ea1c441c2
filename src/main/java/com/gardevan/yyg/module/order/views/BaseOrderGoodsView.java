/*
 * Shows an order's goods as an expandable block: collapsed, up to five thumbnails and an item
 * count; expanded, a vertical RecyclerView of full rows. setData copies the items into goodsList
 * and calls refreshExpandState, which picks the mode from the shared expanded flag. Tapping
 * tvContent flips that flag by reading the label it currently shows. Subclasses do the per-item
 * work through four abstract hooks: bindImage fills a thumbnail, bindItem fills a row, and
 * onItemClick and onAddClick receive the taps that GoodsViewHolder routes to them.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

import app.ui.binding.ProductInfoBinding;
import app.util2.TextDrawableUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrderGoodsView extends LinearLayout {
    public Context context;
    public ProductInfoBinding binding;
    public GoodsAdapter adapter;
    /**
     * Owned copy of the items, read by the adapter, the thumbnail slots and the count label;
     * setData replaces its contents, never the reference.
     */
    public List<Object> goodsList = new ArrayList<>();
    /**
     * Starts collapsed and is not reset by setData, so new data appears in whichever mode was last
     * chosen.
     */
    public boolean expanded = false;

    public BaseOrderGoodsView(Context context) {
        super(context);
        initView(context);
    }

    public BaseOrderGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseOrderGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor and inflates view_order_goods attached to this view, so binding
     * and the single adapter exist before any other method is called.
     */
    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_goods, this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GoodsAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.tvDescription.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvContent.setOnClickListener(this::onExpandClick);
    }

    /**
     * The new state comes from the label text, not from expanded: a label reading 展开 (expand)
     * means the block is collapsed, so the tap expands it; any other text collapses it.
     */
    private void onExpandClick(View view) {
        if("展开".equals(binding.tvContent.getText().toString())) {
            expanded = true;
        } else {
            expanded = false;
        }
        refreshExpandState();
    }

    /**
     * Expanded mode shows the list, hides the thumbnail footer and notifies the adapter so rows
     * rebind against the current goodsList; collapsed mode only refills the thumbnails and leaves
     * the list alone.
     */
    public void refreshExpandState() {
        if(expanded) {
            TextDrawableUtils.setRightDrawable(binding.tvContent, R.drawable.icon_up_2,16.0F, 16.0F);
            binding.tvContent.setText("收起");
            adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(VISIBLE);
            binding.footerLayout.setVisibility(GONE);
        }else {
            TextDrawableUtils.setRightDrawable(binding.tvContent, R.drawable.icon_down_2,16.0F, 16.0F);
            binding.tvContent.setText("展开");
            binding.recyclerView.setVisibility(GONE);
            binding.footerLayout.setVisibility(VISIBLE);

            // Thumbnail slots map onto the first five items, slot 1 to index 0 up to slot 5 to
            // index 4. Missing slots become INVISIBLE rather than GONE, so the others keep their
            // places: with 3 items, slots 1 to 3 show and 4 and 5 stay blank.
            if (goodsList.size() > 4) {
                bindImage(binding.pictureShow, goodsList.get(4));
                binding.ratioLayout5.setVisibility(VISIBLE);
            } else {
                binding.ratioLayout5.setVisibility(INVISIBLE);
            }

            if (goodsList.size() > 3) {
                bindImage(binding.iconState, goodsList.get(3));
                binding.ratioLayout4.setVisibility(VISIBLE);
            } else {
                binding.ratioLayout4.setVisibility(INVISIBLE);
            }

            if (goodsList.size() > 2) {
                bindImage(binding.iconShow, goodsList.get(2));
                binding.ratioLayout3.setVisibility(VISIBLE);
            } else {
                binding.ratioLayout3.setVisibility(INVISIBLE);
            }

            if (goodsList.size() > 1) {
                bindImage(binding.decorationContent, goodsList.get(1));
                binding.ratioLayout2.setVisibility(VISIBLE);
            } else {
                binding.ratioLayout2.setVisibility(INVISIBLE);
            }

            if (goodsList.size() > 0) {
                bindImage(binding.contentImg, goodsList.get(0));
                binding.ratioLayout1.setVisibility(VISIBLE);
            } else {
                binding.ratioLayout1.setVisibility(INVISIBLE);
            }

            // The count appears only beyond five items, when some have no thumbnail: 7 items give
            // 共7件 (7 items in total), while exactly 5 hide it.
            if (goodsList.size() > 5) {
                binding.tvDescription.setText("共" + goodsList.size() + "件");
                binding.tvDescription.setVisibility(VISIBLE);
            } else {
                binding.tvDescription.setVisibility(GONE);
            }
        }
    }

    /**
     * Items are copied, so later edits to the caller's list are not seen, and a null list throws
     * at addAll. An empty list hides the whole view, though the refresh still blanks every slot.
     */
    public void setData(List<Object> goods) {
        goodsList.clear();
        goodsList.addAll(goods);
        if(goods.size()>0){
            setVisibility(VISIBLE);
        }else{
            setVisibility(GONE);
        }
        refreshExpandState();
    }

    public void setTbvHint(String content){
        // Null or empty content makes the announcement INVISIBLE, so it keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(content)) {
            binding.tvAnnouncement.setVisibility(VISIBLE);
            binding.tvAnnouncement.setText(content);
            binding.tvAnnouncement.startMarqueeDelayed(2000);
        }else{
            binding.tvAnnouncement.setVisibility(INVISIBLE);
        }
    }

    /**
     * bindImage fills a collapsed-mode thumbnail and bindItem fills an expanded-mode row; both get
     * raw elements of goodsList and must handle whatever type was put there.
     */
    public abstract void bindImage(ImageView thumbImage, Object obj);
    public abstract void bindItem(GoodsViewHolder holder, Object obj);
    /**
     * Both click hooks are called from GoodsViewHolder.onClick with the element the tapped row
     * last showed.
     */
    public abstract void onItemClick(Object obj);
    public abstract void  onAddClick(Object obj);

    /**
     * Holds the views of one item_place_goods row and keeps the element it last showed in item, so
     * a click reports the right element after the row is recycled.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecyclerView labelRecycler;
        public GoodsFromView fromView;
        public RecyclerView giftRecycler;
        public ImageView iconView;
        public TextView nameText;
        public LinearLayout redBackLayout;
        public TextView redBackText;
        public TextView companyText;
        public TextView modelText;
        public TextView dateText;
        public TextView moneyText;
        public TextView realMoneyText;
        public TextView onlinePriceText;
        public TextView outNumText;
        public TextView numText;
        public View divider;

        public View giftLayout;
        public View giftTop;
        public ImageView addButton;
        public XCFlowLayout labelFlow;
        public Object item;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            labelRecycler = itemView.findViewById(R.id.rlLabel);
            fromView = itemView.findViewById(R.id.v_from);
            giftRecycler = itemView.findViewById(R.id.rv_order_detail_gift);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            redBackLayout = itemView.findViewById(R.id.llRedBack);
            redBackText = itemView.findViewById(R.id.tvRedBack);
            companyText = itemView.findViewById(R.id.tv_company);
            modelText = itemView.findViewById(R.id.tv_model);
            dateText = itemView.findViewById(R.id.tv_date);
            moneyText = itemView.findViewById(R.id.tv_money);
            realMoneyText = itemView.findViewById(R.id.tv_money_real);
            onlinePriceText = itemView.findViewById(R.id.tvOnlinePrice);
            outNumText = itemView.findViewById(R.id.tvOutNum);
            numText = itemView.findViewById(R.id.tv_num);
            divider =itemView.findViewById(R.id.v_div);
            giftLayout = itemView.findViewById(R.id.ll_zp);
            giftTop = itemView.findViewById(R.id.iv_zp_top);
            addButton = itemView.findViewById(R.id.iv_btn_add);
            labelFlow = itemView.findViewById(R.id.v_label);
            // The row area and the add button share this holder as listener; onClick tells them
            // apart by view id.
            itemView.findViewById(R.id.v_btn_item).setOnClickListener(this);
            addButton.setOnClickListener(this);
        }

        public void bind(int position) {
            // Only the first row drops its divider, so rows are separated without a leading line.
            if(position == 0){
                divider.setVisibility(GONE);
            }else{
                divider.setVisibility(VISIBLE);
            }
           // item is stored before bindItem runs, so a later click reports the same element the
           // row displays.
           item = goodsList.get(position);
           bindItem( this, item);
        }

        @Override
        public void onClick(View v) {
            // Taps on any other view are ignored.
            switch (v.getId()) {
                case R.id.v_btn_item:
                    onItemClick(item);
                    break;
                case R.id.iv_btn_add:
                    onAddClick(item);
                    break;
            }
        }
    }
    
    /**
     * Has no state of its own: count and contents come from goodsList, so a change shows only
     * after notifyDataSetChanged, which refreshExpandState sends in expanded mode.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<GoodsViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            holder.bind(position);
        }

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_place_goods, parent, false);
            return new GoodsViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }
    }
}
