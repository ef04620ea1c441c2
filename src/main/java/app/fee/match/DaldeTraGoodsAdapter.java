/*
 * Renders each goods row: checkbox icon, picture, name, specification, match price, optional
 * struck-through selling price and selected quantity. The match price span uses a fourth size of
 * 14 only when matchPriceMode is above 0, and 0 otherwise. Taps on the cut, add and choose views
 * are left to the owning adapter; this adapter changes no data.
 */
package app.fee.match;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.fee.DaldeTraAmount;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class DaldeTraGoodsAdapter extends BaseQuickAdapter<DaldeTraAmount.DaldeTraAmountGoods, BaseViewHolder> {
    public DaldeTraGoodsAdapter() {
        super(R.layout.item_fee_match_detail_goods);

        // These three view ids are the ones DaldeTraAmountAdapter's child-click handler switches
        // on.
        addChildClickViewIds(R.id.ivBtnCut, R.id.ivBtnAdd, R.id.ivChoose);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DaldeTraAmount.DaldeTraAmountGoods goods) {
        ImageView chooseView = holder.getView(R.id.ivChoose);
        // Only checked == 1 shows the checked icon; 0 or any other value shows the unchecked one.
        if (goods.checked == 1){
            chooseView.setImageResource(R.drawable.icon_checkbox_check);
        }else {
            chooseView.setImageResource(R.drawable.icon_checkbox_uncheck);
        }

        ImageView imgView = holder.getView(R.id.ivImg);
        ImageLoadUtils.loadGoodsImage(imgView, goods.picture);

        holder.setText(R.id.tvName, goods.name);
        holder.setText(R.id.tvModel, goods.specification);

        // 价格显示
        holder.setText(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(goods.matchPrice), 12.0F, 14.0F, 14.0F, goods.matchPriceMode > 0 ? 14.0F : 0.0F));

        TextView oldPriceView = holder.getView(R.id.tvOriginalPrice);
        // The selling price is shown, struck through, only when it is higher than the match price;
        // an equal or lower price hides the view entirely.
        if (goods.sellingPrice > goods.matchPrice) {
            oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceView.setText(PriceFormatter.formatYuan(goods.sellingPrice));
            oldPriceView.setVisibility(View.VISIBLE);
        } else {
            oldPriceView.setVisibility(View.GONE);
        }

        // Concatenation with an empty string turns the int count into text, so 0 shows as "0".
        holder.setText(R.id.tvNum, goods.checkedNum + "");
    }
}
