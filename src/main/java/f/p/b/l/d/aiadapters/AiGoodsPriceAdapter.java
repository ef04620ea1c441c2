/*
 * Shows an AiGoodsPrice row with its generic name and specification, the reference and detection
 * prices as labelled text, and a selling price labelled with the app name. A selling price under
 * 0.01 is replaced by placeholder text instead of a number. The add button's image reflects
 * canBuy, and its taps reach the adapter's child-click listener.
 */
package f.p.b.l.d.aiadapters;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiGoodsPrice;
import com.hz.purchase.R;

public class AiGoodsPriceAdapter extends BaseQuickAdapter<AiGoodsPrice, BaseViewHolder> {

    public AiGoodsPriceAdapter() {
        super(R.layout.item_ai_goods_price);
        addChildClickViewIds(R.id.ivBtnAdd);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiGoodsPrice data) {
        baseViewHolder.setText(R.id.tvGoodsName, data.generalName);
        baseViewHolder.setText(R.id.tvModel, data.specification);
        baseViewHolder.setText(R.id.tvReferencePrice, "联动参考价：" + PriceFormatter.formatYuan(data.linkageReferencePrice));
        baseViewHolder.setText(R.id.tvPrice2, "检测价：" + PriceFormatter.formatYuan(data.detectionPrice));
        baseViewHolder.setText(R.id.tvPriceTag, AppConfig.getAppName() + "售价：");
        // With this threshold, 0.005 shows the placeholder while 0.01 is formatted as a price; the
        // last size argument is 12f only when hasQi() is true.
        if (data.sellingPrice < 0.01) {
            baseViewHolder.setText(R.id.tvPrice, "定价中");
        } else {
            CharSequence price = PriceFormatter.buildPriceSpan(PriceFormatter.formatPrice(data.sellingPrice),
                    12f,
                    17f,
                    12f,
                    data.hasQi() ? 12f : -1f);
            baseViewHolder.setText(R.id.tvPrice, price);
        }

        ImageView ivBtn = (ImageView) baseViewHolder.getView(R.id.ivBtnAdd);
        if (data.canBuy) {
            ivBtn.setImageResource(R.drawable.icon_list_goods_add);
        } else {
            ivBtn.setImageResource(R.drawable.icon_list_goods_add_un);
        }
    }
}
