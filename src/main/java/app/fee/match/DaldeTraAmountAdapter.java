/*
 * Shows one row per partition item, each with a header (partition name plus a coloured progress
 * line) and a nested goods list driven by a DaldeTraGoodsAdapter. Taps on the add, cut and choose
 * buttons in the nested list become calls on the DaldeTraCallback listener. Add and cut compute a
 * new quantity with RangeStepUtils from the goods' minimum quantity, purchase limit and step.
 * Choose flips the checked flag. The adapter never changes the goods itself: updated data must
 * come back through setItems, which rebinds every row. With no listener set, the taps do nothing.
 */
package app.fee.match;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.fee.DaldeTraAmount;
import com.hz.purchase.R;

import daldetra.callback.DaldeTraCallback;
import app.util2.PriceFormatter;
import app.util2.RangeStepUtils;
import app.util2.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DaldeTraAmountAdapter extends RecyclerView.Adapter<DaldeTraAmountAdapter.AmountGroupHolder> {
    public Context context;
    /**
     * Stays null until setItems is called; getItemCount treats null as an empty list.
     */
    public List<DaldeTraAmount.DaldeTraAmountItem> items;
    public DaldeTraCallback listener;

    public DaldeTraAmountAdapter(Context context) {
        this.context = context;
    }

    public void setListener(DaldeTraCallback listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list reference and redraws every row, so later edits to that list show
     * only after another notify.
     */
    public void setItems(List<DaldeTraAmount.DaldeTraAmountItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @NonNull
    @Override
    public AmountGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fee_match_detail_group, parent, false);
        return new AmountGroupHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AmountGroupHolder holder, int position) {
        // items is non-null here, because getItemCount returns 0 while it is null and no row is
        // bound.
        holder.bindGroup(items.get(position));
    }

    public class AmountGroupHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView infoView;
        public RecyclerView goodsList;

        /**
         * Created once per holder and reused each time the holder is rebound; bindGroup only swaps
         * its data.
         */
        public DaldeTraGoodsAdapter goodsAdapter;

        public AmountGroupHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvAreaName);
            infoView = itemView.findViewById(R.id.tvAreaInfo);
            goodsList = itemView.findViewById(R.id.rvGoods);

            goodsAdapter = new DaldeTraGoodsAdapter();
            // The handler reads goodsAdapter at click time, so a position always maps to the goods
            // this holder currently shows.
            goodsAdapter.setOnItemChildClickListener(this::onGoodsChildClick);

            goodsList.setAdapter(goodsAdapter);
        }

        private void onGoodsChildClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes the nested goods list, not the outer partition list.
            DaldeTraAmount.DaldeTraAmountGoods goods = goodsAdapter.getItem(position);
            switch (view.getId()){
                case R.id.ivBtnAdd:{
                    if (listener == null) return;
                    // The step is minimumQuantity when addType is 0 and 1 otherwise; for example
                    // addType 0 with minimum 3 gives step 3, addType 1 gives step 1. The result is
                    // sent as the new quantity.
                    int addStep = RangeStepUtils.ceilToStep(goods.minimumQuantity, goods.purchaseLimit,
                            goods.addType == 0 ? goods.minimumQuantity : 1, goods.checkedNum);
                    // The checked flag is passed through unchanged; only the quantity differs
                    // between add and cut.
                    listener.setBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, addStep, goods.checked);
                    break;
                }
                case R.id.ivBtnCut:{
                    if (listener == null) return;
                    // Uses the same bounds and step as add but rounds with floorToStep, so cut
                    // moves the quantity down.
                    int cutStep = RangeStepUtils.floorToStep(goods.minimumQuantity, goods.purchaseLimit,
                            goods.addType == 0 ? goods.minimumQuantity : 1, goods.checkedNum);
                    listener.setBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, cutStep, goods.checked);
                    break;
                }
                case R.id.ivChoose:{
                    if(listener == null) return;
                    // Keeps the current quantity and toggles selection: checked 0 becomes 1, and
                    // any other value becomes 0.
                    listener.updateBounds(goods.casualId, goods.casualPartitionId, goods.goodsId, goods.checkedNum,
                            goods.checked==0?1:0);
                }
            }
        }

        public final void bindGroup(DaldeTraAmount.DaldeTraAmountItem item) {
            nameView.setText(item.partitionName);

            SpannableStringBuilder span = new SpannableStringBuilder();

            // threshold 0 selects a money message using thresholdValue and checkedValue formatted
            // as yuan; any other value selects an item-count message using thresholdNum and
            // checkedNum.
            if (item.threshold == 0) {
                // A thresholdValue below 0.01 counts as no threshold, so only the selected amount
                // is shown; for example 0.005 takes this branch and 0.01 does not.
                if (item.thresholdValue < 0.01) {
                    span.append(SpanUtils.colorText("当前分区已选 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.checkedValue), Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText("", Color.parseColor("#0F131A")));
                } else {
                    span.append(SpanUtils.colorText("当前分区需选购 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.thresholdValue), Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText("，已选 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.checkedValue), Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText("", Color.parseColor("#0F131A")));
                }
            } else {
                // A thresholdNum of 0 or less means no required count, so only the selected count
                // is shown.
                if (item.thresholdNum < 1) {
                    span.append(SpanUtils.colorText("当前分区已选 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(item.checkedNum + "", Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText(" 件商品", Color.parseColor("#0F131A")));
                } else {
                    span.append(SpanUtils.colorText("当前分区需选 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(item.thresholdNum + "", Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText(" 件商品，已选 ", Color.parseColor("#0F131A")));
                    span.append(SpanUtils.colorText(item.checkedNum + "", Color.parseColor("#FF3853")));
                    span.append(SpanUtils.colorText(" 件商品", Color.parseColor("#0F131A")));
                }
            }

            infoView.setText(span);

            // Passes the whole goods range as a subList view, which replaces the nested adapter's
            // data for this row.
            goodsAdapter.setNewData(item.goods.subList(0, item.goods.size()));
        }
    }
}
