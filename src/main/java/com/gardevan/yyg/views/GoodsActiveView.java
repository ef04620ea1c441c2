/*
 * Shows a horizontal strip of activity label icons for one goods entry. setGoods refills the
 * shared labels list, which the inner adapter reads directly. The layout and RecyclerView are
 * inflated only on the first call that brings at least one label, and later calls just notify the
 * adapter. Until that first call the view has no children.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.Label;
import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsActiveView extends RelativeLayout {

    public List<Label.Type1> labels = new ArrayList<>();
    public Context context;
    public ActiveAdapter adapter;

    public GoodsActiveView(Context context) {
        super(context);
        this.context = context;
    }

    public GoodsActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GoodsActiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public RecyclerView recyclerView;

    /**
     * Runs at most once: setGoods reaches it only while adapter is null, and it sets adapter. The
     * new adapter reads labels, which setGoods has already filled, so no notify is needed.
     */
    public final void initRecyclerView() {

        RelativeLayout.inflate(getContext(), R.layout.layout_goods_img_active, this);
        recyclerView = findViewById(R.id.rv_active);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ActiveAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setGoods(Goods goods){
        // Cleared even when goods is null, so a null or label-free goods empties a strip that is
        // already showing.
        labels.clear();

        if (goods != null && goods.getGoodsLabelVoList() != null) {
            if (goods.getGoodsLabelVoList().activityTag != null) {
                labels.addAll(goods.getGoodsLabelVoList().activityTag);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            if (labels.size() > 0) {
                initRecyclerView();
            }
        }
    }

    /**
     * An inner, non-static class, so it reads the outer labels list and context; labels should
     * only change together with a notify call.
     */
    public class ActiveAdapter extends RecyclerView.Adapter<ActiveItemViewHolder> {

        @NonNull
        @Override
        public ActiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_active_item, parent, false);
            return new ActiveItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ActiveItemViewHolder holder, int position) {
            holder.bind(labels.get(position));
        }


        @Override
        public int getItemCount() {
            return labels.size();
        }
    }

    public class ActiveItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public ActiveItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
        }

        /**
         * Loads the label's imgUrl into the icon; each row shows only that image.
         */
        public void bind(Label.Type1 url) {
            ImageLoadUtils.loadImage(icon, url.imgUrl);
        }
    }


}
