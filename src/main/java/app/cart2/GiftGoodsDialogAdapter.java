/*
 * Binds gift goods in a dialog list. Each row shows name, manufacturer, image, expiry and unit
 * with specification, and marks goods that carry an error message. Price, subtotal and quantity
 * are shown according to displayMode and the item's offline flag. displayMode is fixed at
 * construction, and only the value 1 makes prices visible.
 */
package app.cart2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.AllMultiGiftGoodsInfoListBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

public class GiftGoodsDialogAdapter extends BaseQuickAdapter<AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean, BaseViewHolder> {
    public Context context;
    /**
     * 1 shows price and subtotal. Any other value keeps their space but hides them (INVISIBLE).
     */
    public int displayMode=0;

    public GiftGoodsDialogAdapter(Context context, @Nullable List<AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean> data, int displayMode) {
        super(R.layout.item_cart_maizeng_goods_in_dialog, data);
        this.context = context;
        this.displayMode=displayMode;
    }

    @Override
    public void convert(BaseViewHolder helper, AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean item) {
        // A non-null error message, even an empty one, shows the cover and the error text.
        // Otherwise both are hidden, so recycled rows are reset.
        if (item.getErrMessage() != null) {
            helper.findView(R.id.ll_cover).setVisibility(View.VISIBLE);
            helper.findView(R.id.tv_error).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_error, item.getErrMessage());
        } else {
            helper.findView(R.id.tv_error).setVisibility(View.GONE);
            helper.findView(R.id.ll_cover).setVisibility(View.GONE);
        }
        // The offline branch below sets these same two views again, so its result is what shows.
        if(displayMode!=1){
            helper.findView(R.id.tv_price_total).setVisibility(View.INVISIBLE);
            helper.findView(R.id.tv_price).setVisibility(View.INVISIBLE);
        }else{
            helper.findView(R.id.tv_price_total).setVisibility(View.VISIBLE);
            helper.findView(R.id.tv_price).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getGiftName())
                .setText(R.id.tv_company, item.getManufacturerName());
        //设置图片
        ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_icon), item.getPicture());
        TextView time = (TextView) helper.findView(R.id.tv_time);
        TextView model = (TextView) helper.findView(R.id.tv_model);
        TextView price = (TextView) helper.findView(R.id.tv_price);
        TextView price_total = (TextView) helper.findView(R.id.tv_price_total);
        TextView num = (TextView) helper.findView(R.id.tv_num);
        // Offline gifts (flag 1) hide price, subtotal and quantity entirely (GONE), and their
        // texts are not filled.
        if (item.getOfflineGifts() == 1) {
            price.setVisibility(View.GONE);
            price_total.setVisibility(View.GONE);
            num.setVisibility(View.GONE);
        } else {
            price.setVisibility(displayMode != 1 ? View.INVISIBLE : View.VISIBLE);
            price_total.setVisibility(displayMode != 1 ? View.INVISIBLE : View.VISIBLE);
            num.setVisibility(View.VISIBLE);
            price.setText(PriceFormatter.formatYuan(item.getGiftPrice()));
            // The subtotal is the unit gift price times the giveaway quantity before formatting,
            // so price 3 and quantity 4 pass 12 to formatYuan.
            price_total.setText("小计" + PriceFormatter.formatYuan(item.getGiftPrice() * item.getGiveawayQuantity()));
            num.setText("X" + item.getGiveawayQuantity());
        }
        // Expiry and specification are filled for every row, offline or not.
        ProductTextHelper.setExpiryText(time, item.getExpirationDate());
        //规格
        ProductTextHelper.setUnitText(model, item.getUnit(), item.getSpecification());
    }
}
