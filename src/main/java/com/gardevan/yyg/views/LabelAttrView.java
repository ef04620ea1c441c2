/*
 * Shows a horizontal row of label chips for a goods item: the tag labels from a Label object, plus
 * an optional nation chip at the end. setGoods rebuilds the shared labels list, and the inner
 * adapter and view holder read that same list by position. The child layout and RecyclerView are
 * created on the first setGoods call that produces at least one label. A view that never receives
 * labels therefore has no children.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.Label;
import com.hz.purchase.R;

import app.util2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelAttrView extends RelativeLayout {

    /**
     * This list is shared with the adapter, which reads it directly. setGoods mutates it and then
     * either notifies the adapter or creates it.
     */
    public List<Label.Type1> labels = new ArrayList<>();
    public Context context;
    public LabelAdapter adapter;
    public RecyclerView recyclerView;

    public LabelAttrView(Context context) {
        super(context);
        this.context = context;
    }

    public LabelAttrView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public LabelAttrView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }

    /**
     * Inflates the label layout into this view, so it must run only once. setGoods ensures this by
     * calling it only while adapter is null, and adapter is assigned here.
     */
    public final void initRecyclerView() {
        View.inflate(getContext(), R.layout.layout_base_goods_label, this);
        recyclerView = findViewById(R.id.rv_label);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LabelAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setGoods(String nation, Label label) {
        // Clearing first makes each call replace the previous labels instead of adding to them.
        labels.clear();
        if (label != null && label.attributeTag != null) {
            labels.addAll(label.attributeTag);
        }
        // Example: two attribute tags plus non-empty nation text give three chips, with the nation
        // chip last and in its own fixed colour.
        if (!TextUtils.isEmpty(nation)) {
            Label.Type1 type = new Label.Type1();
            type.color = "#2BBBA1";
            type.shortName = nation;
            labels.add(type);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // When there is no adapter and the list is empty, nothing is inflated. A later call
            // that has labels will inflate the layout then.
            if (labels.size() > 0) {
                initRecyclerView();
            }
        }
    }

    public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull LabelViewHolder labelViewHolder, int i) {
            // Display order matches the order of the labels list: attribute tags first, then the
            // nation.
            labelViewHolder.bind(labels.get(i));
        }

        @NonNull
        @Override
        public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new LabelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_label, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
        }

        public void bind(Label.Type1 type1) {
            // If Color.parseColor cannot read the colour, the text is still set but the colour and
            // border steps are skipped.
            labelText.setText(type1.shortName);
            try {
                labelText.setTextColor(Color.parseColor(type1.color));
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Each bind creates a new drawable with a 1 dp border and 4 dp corners, both in
                // the label's own colour.
                gradientDrawable.setStroke(DensityUtil.dpToPx(context, 1), Color.parseColor(type1.color));
                gradientDrawable.setCornerRadius(DensityUtil.dpToPx(context, 4));
                labelText.setBackground(gradientDrawable);
            } catch (Exception e) {

            }
        }
    }
}
