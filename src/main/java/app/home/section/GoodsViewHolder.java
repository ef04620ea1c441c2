/*
 * Renders one goods card inside a transformers layout, coloured by a theme given at construction.
 * initView finds the card's views once, and onBind fills them from a GoodsItem. It sets the remark
 * and name, the lowest price, the picture and a click that opens the goods. It also applies theme
 * colours to the backgrounds and the price text.
 */
package app.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.LowPrice;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import com.zaaach.transformerslayout.holder.Holder;
import app.shop.core.util.GoodsNavigator;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.util2.PriceStyler;

import java.util.List;

/**
 * 轮播组件
 */
public class GoodsViewHolder extends Holder<GoodsItem> {
    public MyImageView goodsImage;
    public MyTextView titleText;

    public TextView yenText;
    public TextView integerText;
    public TextView decimalText;
    public TextView lowestPriceText;
    public TextView nameText;

    public MyRelativeLayout itemLayout;
    public MyRelativeLayout priceLayout;

    public ThemeColor themeColor;

    /**
     * themeColor is stored for onBind; initView does not use it.
     */
    public GoodsViewHolder(@NonNull View itemView, ThemeColor _themeColor) {
        super(itemView);
        this.themeColor = _themeColor;
    }

    @Override
    public void initView(View itemView) {
        lowestPriceText = itemView.findViewById(R.id.zuidi);

        goodsImage = itemView.findViewById(R.id.iv_img);
        titleText = itemView.findViewById(R.id.tvTitle);

        yenText = itemView.findViewById(R.id.textYen);
        integerText = itemView.findViewById(R.id.textInteger);
        decimalText = itemView.findViewById(R.id.textDecimal);
        nameText = itemView.findViewById(R.id.tv_name);

        itemLayout = itemView.findViewById(R.id.ll_item);
        priceLayout = itemView.findViewById(R.id.rlPrice);


    }

    @Override
    public void onBind(Context context, List<GoodsItem> dataList, @Nullable final GoodsItem goods, int position) {
        // A null item returns before any view is touched, so the card keeps whatever it showed
        // before.
        if (goods == null) return;

        titleText.setText(goods.getRemark());
        nameText.setText(goods.getName());

        // 设置价格
        LowPrice lowPrice = GoodsUtils2.lowPrice(goods);
        // Only the normalized lowest-price string is placed, and only into integerText. yenText
        // and decimalText get no text here, and PriceStyler then styles all three views.
        String price = lowPrice.price;
        integerText.setText(PriceFormatter.normalizePrice(price));

        PriceStyler.applyStyle(yenText, integerText, decimalText);

        // The picture goes through ImageLoadUtils rather than calling Glide directly.
        ImageLoadUtils.loadImage(goodsImage, goods.getPicture());

        // 实现点击事件
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsNavigator.dispatchGoodsItem(context, goods);
            }
        });

        // Each setSolidColor call is followed by applyBackground(). Title, item and price block use the theme
        // background with the arguments none, 0.5F and 0.3F.
        titleText.setSolidColor(themeColor.getBackgroundColor());
        titleText.applyBackground();

        itemLayout.setSolidColor(themeColor.getBackgroundColor(0.5F));
        itemLayout.applyBackground();


        priceLayout.setSolidColor(themeColor.getBackgroundColor(0.3F));
        priceLayout.applyBackground();

        // The lowest-price label and all three price views share the theme's font colour.
        lowestPriceText.setTextColor(themeColor.getFontColor());

        yenText.setTextColor(themeColor.getFontColor());
        integerText.setTextColor(themeColor.getFontColor());
        decimalText.setTextColor(themeColor.getFontColor());


    }

}
