/*
 * Binds goods for a waterfall layout: labels, picture, name, maker, specification, a split price
 * and a struck-through retail price. The price digits are shown only when the preference key
 * shouprice exists; otherwise the price area reads 认证可见. Taps on the row and on the add button
 * reach the host through the base adapter's child click callback.
 */
package app.area.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.LowPrice;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.GoodsUtils2;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

/**
 * 专区商品：瀑布流
 */
public class FlowGoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public FlowGoodsAdapter(@Nullable List<GoodsItem> data) {
        super(R.layout.item_area_flow_goods, data);
        // Both views are registered for child clicks, so a host tells a row tap from an add tap by
        // the view id.
        addChildClickViewIds(R.id.ll_item, R.id.iv_btn_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsItem item) {

        LabelViews.showSpecialLabelList((RecyclerView) helper.getView(R.id.rlLabel), 1, item.getLabel());

        LabelViews.fillGoodsLabels((XCFlowLayout) helper.getView(R.id.fl_label), item.getLabel(), getContext());

        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_img), item.getPicture());


        // The price is split into integer and decimal views; updatePriceStyle then decides whether
        // they show it.
        LowPrice lp = GoodsUtils2.lowPrice(item);
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_company, item.getManufacturer())
                .setText(R.id.tv_guige, item.getSpecification()).setText(R.id.textInteger, PriceFormatter.getIntegerPart(lp.price)).setText(R.id.textDecimal, PriceFormatter.getDecimalPart(lp.price));

        TextView yuanTv = (TextView) helper.getView(R.id.textYen);
        TextView yuan1Tv = (TextView) helper.getView(R.id.textInteger);
        TextView yuan2Tv = (TextView) helper.getView(R.id.textDecimal);
        updatePriceStyle(yuanTv,yuan1Tv,yuan2Tv);

        TextView price_cost = (TextView) helper.findView(R.id.originprice);
        // OR keeps the view's other paint flags, and the strike is set on every bind, even when
        // the text ends up empty.
        price_cost.setPaintFlags(price_cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        try {
            // Retail price shows only above 0.009 and above the low price: 12.5 against "9.90"
            // shows, against "15" stays blank. A non-numeric or null low price throws inside
            // parseDouble and the catch blanks the text.
            if (item.getRetailPrice() != null && item.getRetailPrice() > 0.009 && item.getRetailPrice() > Double.parseDouble(lp.price)) {
                price_cost.setText(PriceFormatter.formatYuan(item.getRetailPrice()));
            } else {
                // Blanking is needed because a recycled view may still hold an earlier item's
                // price.
                price_cost.setText("");
            }
        } catch (Exception e) {
            price_cost.setText("");
        }
    }

    /**
     * 更新价格的样式
     * @param yuanTv 钱的符号 ￥
     * @param yuan1Tv 钱数字 整数部分
     * @param yuan2Tv 钱数字 小数部分
     */
    public void updatePriceStyle(TextView yuanTv,TextView yuan1Tv ,TextView yuan2Tv) {
        //价格审核 文案
        if (SPUtils.getInstance().contains("shouprice")) {
            // Reached whenever the key shouprice exists; its stored value is never read.
            yuanTv.setVisibility(View.VISIBLE);
            yuan1Tv.setVisibility(View.VISIBLE);
            yuan2Tv.setVisibility(View.VISIBLE);
        } else {
            // Without the key, the integer view is reused for the notice text, and the symbol and
            // decimal views are hidden and cleared.
            yuanTv.setVisibility(View.GONE);
            yuan1Tv.setVisibility(View.VISIBLE);
            yuan2Tv.setVisibility(View.GONE);

            yuanTv.setText("");
            yuan1Tv.setText("认证可见");
            yuan2Tv.setText("");
        }
    }
}
