/*
 * Lists AiOrder rows as two prefixed labels, the order number and the creation time. It registers
 * the scan button so that its taps reach the adapter's child-click listener together with the
 * row's position.
 */
package f.p.b.l.d.aiadapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiOrder;
import com.hz.purchase.R;

public class AiOrderAdapter extends BaseQuickAdapter<AiOrder, BaseViewHolder> {

    public AiOrderAdapter() {
        super(R.layout.item_ai_order);
        addChildClickViewIds(R.id.ivBtnScan);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiOrder data) {
        baseViewHolder.setText(R.id.tvOrderSn, "订单号：" + data.orderNumber);
        baseViewHolder.setText(R.id.tvTime, "下单时间：" + data.createTime);
    }
}
