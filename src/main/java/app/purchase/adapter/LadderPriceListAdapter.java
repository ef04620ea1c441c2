/*
 * Shows tiered prices as fixed-width cells, each with a selling price and a quantity range, and
 * behaves the same as LadderPriceAdapter. The constructor fixes one cell width from the screen
 * width and the tier count, and defaults the unit when it is empty. Binding sets that width,
 * colours the first price red and the rest dark grey, and writes either an open-ended or a
 * start-to-end range.
 */
package app.purchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevan.yyg.bean.base.LadderItem;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LadderPriceListAdapter extends ClickableAdapter {

    public Context hostContext;
    public List<LadderItem> items;
    public String unit;
    /**
     * Computed once; a later change to items does not recompute it.
     */
    public int itemWidth;

    public LadderPriceListAdapter(Context context, @Nullable List<LadderItem> items, String unit) {
        super(context);
        this.hostContext = context;
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // A null list is replaced by an empty one, so later calls index and size it without null
        // checks.
        this.items = items != null ? items : new ArrayList<LadderItem>();
        // More than three tiers gives 3.5 cells per screen width, e.g. 720 px / 3.5 = 205 px.
        // Otherwise the screen is divided evenly, e.g. three tiers on 720 px gives 240 px.
        if (this.items.size() > 3) {
            itemWidth = (int) (w / 3.5);
        } else {
            itemWidth = (int) (w / this.items.size());
        }
        if (TextUtils.isEmpty(unit)) {
            this.unit = "盒";
        } else {
            this.unit = unit;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(hostContext).inflate(R.layout.item_dialog_buy_ladder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        View view = holder.findView(R.id.ll_item);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        view.setLayoutParams(params);

        LadderItem item = items.get(position);

        TextView tvPrice = (TextView) holder.findView(R.id.tv_price);

        tvPrice.setText(PriceFormatter.formatYuan(item.getSellingPrice()));
        // Both colours are set explicitly because a recycled cell would otherwise keep its earlier
        // colour.
        if (position == 0) {
            tvPrice.setTextColor(Color.parseColor("#F34444"));
        } else {
            tvPrice.setTextColor(Color.parseColor("#333333"));
        }

        // An end quantity under 1 shows only the start with "起"; otherwise "start~end" is followed
        // by the unit, e.g. 5 and 20 give "5~20盒".
        if (item.getEndQuantity() < 1) {
            holder.setText2(R.id.tv_num, item.getStartQuantity() + unit + "起");
        } else {
            holder.setText2(R.id.tv_num, item.getStartQuantity() + "~" + item.getEndQuantity() + unit);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
