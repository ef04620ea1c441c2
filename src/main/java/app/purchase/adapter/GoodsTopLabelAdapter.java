/*
 * Shows goods labels as one-character badges. The row layout is chosen once from a mode value at
 * construction, and convert maps three fixed label ids to a character each.
 */
package app.purchase.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GoodsTopLabelAdapter extends BaseQuickAdapter<GoodsLabel, BaseViewHolder> {

    public GoodsTopLabelAdapter(int mode) {
        super(getLayoutRes(mode));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsLabel data) {
        // For any other id the text view is not touched, so it keeps whatever text it already had.
        if (data.getId() == 6) {
            holder.setText(R.id.tv_label, "精");
        } else if (data.getId() == 24) {
            holder.setText(R.id.tv_label, "院");
        } else if (data.getId() == 241) {
            holder.setText(R.id.tv_label, "爆");
        }
    }

    /**
     *
     * @param mode 1 首页，其他值使用默认布局
     */
    public static int getLayoutRes(int mode) {
        if (mode == 1) {
            return R.layout.item_goods_top_label_home;
        } else {
            return R.layout.item_goods_top_label;
        }
    }
}
