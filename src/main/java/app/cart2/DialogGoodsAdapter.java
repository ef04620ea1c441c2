/*
 * Binds exchangeable goods in a dialog list. Each row shows name, manufacturer, current and
 * struck-through original price, quantity, expiry, unit and specification, image and labels. An
 * add or a cut button is shown based on the item's error, purchase and exchange state. A hideCover
 * flag set at construction controls the cover view on every row.
 */
package app.cart2;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CanExchangeGoodsListBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.LabelViews;
import app.util2.PriceFormatter;

import java.util.List;

public class DialogGoodsAdapter extends BaseQuickAdapter<CanExchangeGoodsListBean, BaseViewHolder> {
    public boolean hideCover;
    public DialogGoodsAdapter(@Nullable List<CanExchangeGoodsListBean> data,boolean hideCover) {
        super(R.layout.item_cart_huangou_goods_in_dialog, data);
        // Fixed for the adapter's life: true hides ll_cover on every row and false shows it.
        this.hideCover=hideCover;
        // Registering these IDs sends their taps to the child click listener set on the base
        // adapter, together with the row position. This class handles neither click itself.
        addChildClickViewIds(R.id.iv_btn_add, R.id.iv_btn_cut);
    }

    @Override
    public void convert(BaseViewHolder helper, CanExchangeGoodsListBean item) {
        View cover = helper.findView(R.id.ll_cover);
        cover.setVisibility(hideCover?View.GONE:View.VISIBLE);
        TextView time = (TextView) helper.findView(R.id.tv_time);
        TextView model = (TextView) helper.findView(R.id.tv_model);
        //有效期
        ProductTextHelper.setExpiryText(time, item.getExpirationDate());
        //规格
        ProductTextHelper.setUnitText(model, item.getUnit(), item.getSpecification());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_company, item.getManufacturerName())
                .setText(R.id.tv_price, PriceFormatter.formatYuan(item.getPrice()))
                .setText(R.id.tv_price_cost, PriceFormatter.formatYuan(item.getOriginalPrice()))
                .setText(R.id.tv_num, "X" + item.getQuantity());
        //设置图片
        ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_icon), item.getPicture());
        //划线
        TextView priceCost = (TextView) helper.findView(R.id.tv_price_cost);
        // OR-ing adds strike-through while keeping the existing paint flags. Every row sets it, so
        // recycling never leaves it off.
        priceCost.setPaintFlags(priceCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //标签
        RecyclerView labelView = (RecyclerView) helper.findView(R.id.rlLabel);
        LabelViews.showSpecialLabelList(labelView, 0, item.getOrdinaryLabel());

        // The first matching case wins. Any error message, even an empty one, shows the invalid
        // marker and hides both buttons. Otherwise, goods that cannot be purchased hide both
        // buttons, purchasable goods already exchanged show only cut, and the rest show only add.
        // Each branch sets every view it touches, so recycled rows get no stale visibility.
        if (item.getErrMessage() != null) {
            helper.findView(R.id.tv_shixiao_goods).setVisibility(View.VISIBLE);
            helper.findView(R.id.iv_btn_add).setVisibility(View.GONE);
            helper.findView(R.id.iv_btn_cut).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.tv_shixiao_goods).setVisibility(View.GONE);
            if (!item.isCanPurchase()) {
                helper.findView(R.id.iv_btn_add).setVisibility(View.GONE);
                helper.findView(R.id.iv_btn_cut).setVisibility(View.GONE);
            } else {
                if (item.isAlreadyExchange()) {
                    helper.findView(R.id.iv_btn_add).setVisibility(View.GONE);
                    helper.findView(R.id.iv_btn_cut).setVisibility(View.VISIBLE);
                } else {
                    helper.findView(R.id.iv_btn_add).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv_btn_cut).setVisibility(View.GONE);
                }
            }
        }
    }
}
