/*
 * Binds label/value pairs to rows, with value1 as the title and value2 as the content. Both are
 * cast to String, so each PairBean must hold strings or null.
 */
package app.waybill.inspection.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.base.PairBean;
import com.hz.purchase.R;

public class PairInfoAdapter extends BaseQuickAdapter<PairBean, BaseViewHolder> {

    public PairInfoAdapter() {
        super(R.layout.item_waybill_goods_model_1);
    }

    @Override
    public void convert(BaseViewHolder holder, PairBean item) {
        holder.setText(R.id.tvTitle, (String) item.value1);
        // TextUtils.isEmpty treats null and "" alike, so either shows "-".
        if (TextUtils.isEmpty((String) item.value2)) {
            holder.setText(R.id.tvContent, "-");
        } else {
            holder.setText(R.id.tvContent, (String) item.value2);
        }
    }
}
