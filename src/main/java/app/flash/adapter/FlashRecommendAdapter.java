/*
 * Fills each item_flash_recommend row from a GoodsItem: the image loaded by URL, the name,
 * specification and manufacturer text, a price span that PriceFormatter builds from the price
 * GoodsUtils2.lowPrice picks, and a fixed red tint on the ivTagLabel icon.
 */
package app.flash.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;

public class FlashRecommendAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {


    public FlashRecommendAdapter() {
        super(R.layout.item_flash_recommend, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsItem data) {
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_img),data.getImg());
        holder.setText(R.id.tv_name,data.getName());
        holder.setText(R.id.tv_species,data.getSpecification());
        holder.setText(R.id.tv_company,data.getManufacturerName());

        // The amount comes from lowPrice(data).price. It is formatted as a yuan string first, then
        // turned into a span with the given size arguments, and is written to tv_price only at the
        // end of convert.
        SpannableStringBuilder priceText = PriceFormatter.buildPriceSpan(
                PriceFormatter.formatYuanString(GoodsUtils2.lowPrice(data).price),
                10,
                16,
                10,
                0);

        ImageView ivTagLabel = holder.getView(R.id.ivTagLabel);
        String lableColor = "#FF313C";
        // The same colour is applied on every bind, so a recycled row never keeps a different
        // tint.
        ivTagLabel.setImageTintList(ColorStateList.valueOf(Color.parseColor(lableColor)));


        holder.setText(R.id.tv_price, priceText);
    }




}
