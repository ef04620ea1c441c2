/*
 * Adapts a list of HuntHintData.ItemName to rows of the item_pop_tips layout, where convert writes
 * each item's name into the row's text view.
 */
package app.purchase.hunthint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.HuntHintData;
import com.hz.purchase.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HuntHintAdapter extends BaseQuickAdapter<HuntHintData.ItemName, BaseViewHolder> {

    public HuntHintAdapter(@Nullable List<HuntHintData.ItemName> data) {
        super(R.layout.item_pop_tips, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HuntHintData.ItemName item) {
        holder.setText(R.id.item_edt_tips_text, item.getName());
    }

}
