/*
 * Shows a popup listing the promotion items that have a checked quantity, with the goods total and
 * discount from a DaldeTraAmount snapshot. show attaches the popup to a parent container and keeps
 * references to the snapshot's checked items in selectedItems. While showing is true, updateGoods
 * and refresh change those same objects in place and redraw the adapter. hide detaches the popup
 * and drops the adapter's callback, so show must run again with a fresh snapshot before later
 * updates take effect.
 */
package com.gardevan.yyg.module.feem.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gardevan.yyg.bean.fee.DaldeTraAmount;

import app.ui.binding.DaldeTraDetailsBinding;
import app.fee.match.DaldeTraAmountAdapter;
import daldetra.callback.DaldeTraCallback;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销明细弹窗
 */
public class DaldeTraDetailsView extends RelativeLayout {

    public Context context;

    /**
     * Set true by show and false by hide; updateGoods and refresh do nothing while it is false.
     */
    public boolean showing = false;

    public DaldeTraDetailsBinding binding;

    public DaldeTraAmountAdapter adapter;

    /**
     * Holds the same item objects as the snapshot passed to show, not copies, so field writes made
     * here are also seen through that snapshot.
     */
    public List<DaldeTraAmount.DaldeTraAmountItem> selectedItems = new ArrayList<>();

    public DaldeTraDetailsView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Shared by all three constructors; inflates the layout into this view and wires both close
     * controls to hide.
     */
    public final void init(Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DaldeTraDetailsBinding.inflate(inflater, this, true);
        binding.closeIcon.setOnClickListener(this::onBackgroundClick);
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        adapter = new DaldeTraAmountAdapter(context);
        binding.detailsRecyclerView.setAdapter(adapter);
    }

    private void onBackgroundClick(View view) {
        hide();
    }

    private void onCloseClick(View view) {
        hide();
    }

    /**
     * Calling show while the popup is already attached acts as a toggle: it hides the popup and
     * returns without reading details.
     */
    public void show(ViewGroup parent, final DaldeTraAmount details, DaldeTraCallback callback) {
        if (getParent() != null) {
            hide();
            return;
        }
        selectedItems.clear();
        // A null details, or one with no item whose checkedNum is above zero, leaves selectedItems
        // empty, so the popup is not shown; this also guarantees details is non-null when
        // goodsAmount is read below.
        if (details != null) {
            for (DaldeTraAmount.DaldeTraAmountItem item : details.detail) {
                if (item.checkedNum > 0) {
                    selectedItems.add(item);
                }
            }
        }
        if (selectedItems.isEmpty()) {
            hide();
            return;
        }
        showing = true;
        // Clears every other child of parent, so the popup is the container's only content.
        parent.removeAllViews();
        parent.addView(this);
        adapter.setListener(callback);
        adapter.setItems(selectedItems);
        binding.titleView.setText(PriceFormatter.formatYuan(details.goodsAmount));
        binding.noDataView.setText(PriceFormatter.formatYuan(details.discount));
    }

    /**
     * Linear search by the pair casualId and partitionId; returns the first match or null, and
     * expects main and its detail list to be non-null.
     */
    public final DaldeTraAmount.DaldeTraAmountItem findItem(final DaldeTraAmount main, int casualId, int partitionId) {
        for (DaldeTraAmount.DaldeTraAmountItem item : main.detail) {
            if (item.casualId == casualId && item.partitionId == partitionId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Goods match on casualId, on goodsId, and on categoryId compared against casualPartitionId;
     * every matching goods entry in every selected item gets the new count and status. For
     * example, updateGoods(3, 7, 42, 2, 1) sets checkedNum 2 and checked 1 on goods 42 of
     * partition 7 in casual 3.
     */
    public void updateGoods(int casualId, int categoryId, int goodsId, int count, int status) {
        if (!showing) {
            return;
        }
        if (selectedItems.isEmpty()) {
           return;
        }
        for (DaldeTraAmount.DaldeTraAmountItem item : selectedItems) {
            for (DaldeTraAmount.DaldeTraAmountGoods goods : item.goods) {
                if (goods.casualId == casualId
                    && goods.casualPartitionId == categoryId
                    && goods.goodsId == goodsId) {
                    goods.checkedNum = count;
                    goods.checked = status;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only items already selected are updated. An item missing from the new snapshot keeps its old
     * values, and an item newly checked in it is not added until show runs again.
     */
    public void refresh(final DaldeTraAmount details) {
        if (!showing) {
            return;
        }
        if (details != null) {
            binding.titleView.setText(PriceFormatter.formatYuan(details.goodsAmount));
            binding.noDataView.setText(PriceFormatter.formatYuan(details.discount));
            for (DaldeTraAmount.DaldeTraAmountItem item : selectedItems) {
                DaldeTraAmount.DaldeTraAmountItem newItem = findItem(details, item.casualId, item.partitionId);
                if (newItem != null) {
                    item.checkedNum = newItem.checkedNum;
                    item.checkedValue = newItem.checkedValue;
                    item.thresholdNum = newItem.thresholdNum;
                    item.thresholdValue = newItem.thresholdValue;
                }
            }
            adapter.setItems(selectedItems);
        }
    }

    /**
     * Returns early when not attached, so repeated calls are harmless; removing the listener keeps
     * the adapter from calling back after the popup closes.
     */
    public final void hide() {
        if (getParent() == null) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
        adapter.setListener(null);
    }

    public DaldeTraDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaldeTraDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
