/*
 * Lists the invalid goods of one match group, one row per CasualInvalidGoods, with image, reason,
 * name, a specification line with unit, price and quantity. The divider under the last row is
 * hidden by comparing the item's position with the data size.
 */
package app.cart2;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartMatchInvalidGoodsAdapter extends BaseQuickAdapter<CartMatchVerify.CasualInvalidGoods, BaseViewHolder> {
    public CartMatchInvalidGoodsAdapter(@Nullable List<CartMatchVerify.CasualInvalidGoods> data) {
        super(R.layout.item_fee_match_hint_goods, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CartMatchVerify.CasualInvalidGoods item) {
        //商品图片
        ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.ivImg), item.picture);
        helper.setText(R.id.tvReason,item.goodsStatusMsg);
        helper.setText(R.id.tvName,item.goodsName);
        helper.setText(R.id.tvModel,item.specification);

        // The plain specification set just above is replaced here by a composed line.
        TextView tvModel=helper.findView(R.id.tvModel);
        // With no specification a dash takes its place, so unit "box" gives "规格:- (box)".
        // Otherwise spec "10g" with unit "box" gives "规格:10g(box)".
        if(TextUtils.isEmpty(item.specification)){
            String statusMsg="规格:- "+wrapInParens(item.unit);
            tvModel.setText(statusMsg);
        }else{
            String statusMsg="规格:"+item.specification+wrapInParens(item.unit);
            tvModel.setText(statusMsg);
        }
        helper.setText(R.id.tvPrice, PriceFormatter.formatYuan(item.sellingPrice));
        helper.setText(R.id.tvNum,"x"+item.quantity);

        // hide the divider on the last item
        if(getItemPosition(item)==getData().size()-1){
            helper.setGone(R.id.vLine,true);
        }else{
            // The divider is shown again explicitly because a recycled holder may still have it
            // hidden from an earlier last row.
            helper.setGone(R.id.vLine,false);
        }
    }

    /**
     * Wraps a non-empty value in parentheses, so "box" becomes "(box)". Null or empty gives an
     * empty string, so no bare "()" appears.
     */
    public final String wrapInParens(String value) {
        return TextUtils.isEmpty(value) ? "" : "(" + value + ")";
    }




}
