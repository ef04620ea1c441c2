/*
 * Turns each AiReceipt into a notice built from the user's name and the order number. Both are
 * placed in brackets, after a greeting and on a second line, and the notice uses the qualification
 * row layout and its tvResult view.
 */
package f.p.b.l.d.aiadapters;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiReceipt;
import com.hz.purchase.R;

public class AiReceiptAdapter extends BaseQuickAdapter<AiReceipt, BaseViewHolder> {

    public AiReceiptAdapter() {
        super(R.layout.item_ai_main_qual);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiReceipt data) {
        String nick = data.userName;
        String sn = data.orderNumber;
        String info = "尊贵的" + AppConfig.getAppName() + "会员【" + nick + "】:"
                + "\n"
                + "您还有一笔含麻订单【" + sn + "】未回执，须将回执返回我司后，方可再次购买含麻商品。";
        baseViewHolder.setText(R.id.tvResult, info);
    }
}
