/*
 * Fills one row of item_cart_huangou_goods_in_order for each exchangeable goods bean: name,
 * manufacturer, price formatted in yuan, and quantity prefixed with "X". It also forces the
 * tv_huan marker visible, loads the goods picture, and shows the red-packet line only when its
 * text is present. Expiry and unit texts are handed to ProductTextHelper, which hides them when
 * the value is blank or "-". Taps on iv_btn_add are registered as child clicks, and whoever sets
 * the adapter's child click listener handles them.
 */
package app.cart2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.AllExchangeGoodsInfoListBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

public class ExchangeGoodsAdapter2 extends BaseQuickAdapter<AllExchangeGoodsInfoListBean.AllExchangeGoodsInfoListBeans, BaseViewHolder> {


    public ExchangeGoodsAdapter2(@Nullable List<AllExchangeGoodsInfoListBean.AllExchangeGoodsInfoListBeans> data) {
        super(R.layout.item_cart_huangou_goods_in_order, data);
        // Registers the add button so its taps reach the adapter's child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.iv_btn_add);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, AllExchangeGoodsInfoListBean.AllExchangeGoodsInfoListBeans bean) {


        baseViewHolder.setText(R.id.tv_name, bean.getExchangeGoodsName())
                .setText(R.id.tv_company, bean.getManufacturerName())
                .setText(R.id.tv_price, PriceFormatter.formatYuan(bean.getExchangePrice()))
                .setText(R.id.tv_num, "X" + bean.getExchangeQuantity());

        // Set on every bind, so even a recycled row always shows the marker.
        baseViewHolder.findView(R.id.tv_huan).setVisibility(View.VISIBLE);
        ImageLoadUtils.loadGoodsImage((ImageView) baseViewHolder.getView(R.id.iv_icon), bean.getPicture());

        //返红包
        if (TextUtils.isEmpty(bean.returnRedPacketDesc)) {
            //不显示金额
            baseViewHolder.setGone(R.id.llRedBack, true);
        } else {
            baseViewHolder.setGone(R.id.llRedBack, false);
            baseViewHolder.setText(R.id.tvRedBack, bean.returnRedPacketDesc);

        }

        TextView tvTime = (TextView) baseViewHolder.findView(R.id.tv_time);
        TextView tvModel = (TextView) baseViewHolder.findView(R.id.tv_model);
        // The expiry is hidden for null, empty or "-" and coloured by TimeUtils.isWithinDays. The
        // unit line is hidden when the unit is null, empty or "-".
        ProductTextHelper.setExpiryText(tvTime, bean.getExpirationDate());
        ProductTextHelper.setUnitText(tvModel, bean.getUnit(), bean.getSpecification());

    }
}
